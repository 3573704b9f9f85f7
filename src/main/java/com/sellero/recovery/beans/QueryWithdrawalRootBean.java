/*
 * Holds a withdrawal query result: minimum and ceiling bounds, an amount, a QR code string,
 * remarks and an isShow flag. The bounds and the amount are strings, so a caller comparing them
 * has to parse them first.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class QueryWithdrawalRootBean extends ApiResponse{

    private QueryWithdrawalDataBean data;
    public QueryWithdrawalDataBean getData() {
        return data;
    }

    public class QueryWithdrawalDataBean{
        private String minimum;
        private String ceiling;
        private String amount;
        private String qrCode;
        private String remarks;
        private boolean isShow;

        public String getAmount() {
            return amount;
        }

        public String getCeiling() {
            return ceiling;
        }

        public String getMinimum() {
            return minimum;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getRemarks() {
            return remarks;
        }

        /**
         * The field has no setter, so it stays false unless something writes into it directly.
         */
        public boolean isShow() {
            return isShow;
        }
    }
}
