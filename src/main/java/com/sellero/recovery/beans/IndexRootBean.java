/*
 * Holds the index data: four IndexMenuBean entries (myBill, nearbyOrder, myOrder, myWallet), one
 * business banner and a list of banners. All of it is read-only through getters.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class IndexRootBean extends ApiResponse {


    private IndexDataBean data;


    public IndexDataBean getData() {
        return data;
    }


    public class IndexDataBean {

        /**
         * Four fields share IndexMenuBean, each just a desc and name pair. Any of them is null
         * when absent.
         */
        private IndexMenuBean myBill;
        private BannerBean businessBanner;
        private IndexMenuBean nearbyOrder;
        /**
         * businessBanner is a single BannerBean, while bannerData is a list of the same type. The
         * getter returns this list itself.
         */
        private List<BannerBean> bannerData;
        private IndexMenuBean myOrder;
        private IndexMenuBean myWallet;


        public IndexMenuBean getMyBill() {
            return myBill;
        }


        public BannerBean getBusinessBanner() {
            return businessBanner;
        }


        public IndexMenuBean getNearbyOrder() {
            return nearbyOrder;
        }


        public List<BannerBean> getBannerData() {
            return bannerData;
        }


        public IndexMenuBean getMyOrder() {
            return myOrder;
        }


        public IndexMenuBean getMyWallet() {
            return myWallet;
        }


    }

    public class IndexMenuBean {

        private String desc;
        private String name;


        public String getDesc() {
            return desc;
        }


        public String getName() {
            return name;
        }


    }

    public class BannerBean {

        private String image;
        /**
         * sort, type and urlType are ints that read 0 when absent. Nothing here orders the list by
         * sort.
         */
        private int sort;
        private String name;
        private int type;
        private int urlType;
        private String createTime;
        /**
         * url is a raw string. urlType is kept beside it, but this class does not use it to
         * interpret the url.
         */
        private String url;


        public String getImage() {
            return image;
        }


        public int getSort() {
            return sort;
        }


        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }


        public int getUrlType() {
            return urlType;
        }


        public String getCreateTime() {
            return createTime;
        }


        public String getUrl() {
            return url;
        }


    }
}
