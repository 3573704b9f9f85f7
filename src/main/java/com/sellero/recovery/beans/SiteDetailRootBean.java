/*
 * Wraps a site detail response whose inner bean holds a single stationInfo. Its type is
 * NearbySiteListRootBean.NearbySiteListBean rather than a type of its own.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class SiteDetailRootBean extends ApiResponse{

    private SiteDetailBean data;

    public SiteDetailBean getData() {
        return data;
    }

    public   class SiteDetailBean{

        private NearbySiteListRootBean.NearbySiteListBean stationInfo;

        public NearbySiteListRootBean.NearbySiteListBean getStationInfo() {
            return stationInfo;
        }
    }

}
