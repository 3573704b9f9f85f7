/*
 * Holds a list of share records with summary figures. count is an int, while total and totalAmount
 * are strings. Each BusinessCardUserBean carries a buy number, nickname and creation time, all as
 * strings.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class BusinessCardRootBean extends ApiResponse {


    private BusinessCardDataBean data;


    public BusinessCardDataBean getData() {
        return data;
    }


    public class BusinessCardDataBean {

        private int count;
        /**
         * Unlike count, total is a string and is not parsed or checked here.
         */
        private String total;
        private List<BusinessCardUserBean> shareData;
        private String totalAmount;


        public int getCount() {
            return count;
        }

        public String getTotal() {
            return total;
        }

        public List<BusinessCardUserBean> getShareData() {
            return shareData;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }

    public class BusinessCardUserBean {

        /**
         * Kept as a string, so callers must parse it before summing.
         */
        private String buyNumber;
        private String nickName;
        private String createTime;

        public String getBuyNumber() {
            return buyNumber;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

    }


}
