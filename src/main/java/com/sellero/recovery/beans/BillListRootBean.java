/*
 * Holds one page of bills: data carries a count, a total and a list of BillBean records, each
 * exposed only through getters. Both nested classes are inner classes, tied to an enclosing
 * BillListRootBean.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class BillListRootBean extends ApiResponse {

    private BillListDataBean data;


    public BillListDataBean getData() {
        return data;
    }


    public class BillListDataBean {

        /**
         * count and total are kept as sent. Nothing here checks them against the size of
         * billsData.
         */
        private int count;
        private int total;
        private List<BillBean> billsData;

        public int getCount() {
            return count;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, which is null when no list was filled.
         */
        public List<BillBean> getBillsData() {
            return billsData;
        }
    }

    public class BillBean {

        private String paymentTime;
        private String id;
        /**
         * Amount stays a string, so no rounding happens here. Callers parse it before any
         * arithmetic.
         */
        private String amount;
        private String paymentType;
        private String remarks;
        private String completeTime;
        /**
         * source is the only int field in BillBean and reads 0 when absent. type and status stay
         * strings.
         */
        private int source;
        private String createTime;
        private String memberId;
        private String orderId;
        private String type;
        private String status;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAmount() {
            return amount;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public int getSource() {
            return source;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCompleteTime() {
            return completeTime;
        }
    }
}
