/*
 * Answer of a pre-order request: the shared ApiResponse fields plus data, whose fields hold the
 * payment strings exactly as received, with only getters and no checks.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class PreOrderRootBean extends ApiResponse {

    private PreOrderBean data;

    public PreOrderBean getData() {
        return data;
    }

    /**
     * complete reads false when absent. alipayStr is used for Alipay, the other strings for WeChat Pay.
     */
    public class PreOrderBean {

        /**
         * A primitive, so a missing value reads as false rather than null.
         */
        private boolean complete;
        private String alipayStr;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a string, unparsed.
         */
        private String timestamp;
        private String sign;

        public boolean isComplete() {
            return complete;
        }

        public String getAlipayStr() {
            return alipayStr;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
