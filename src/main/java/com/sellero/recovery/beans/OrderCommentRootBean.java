/*
 * Holds the detail behind an order's comment: data bundles the order as an OrderCommentBean, the
 * comment as a CommentsInfoBean and an address as an AddressBean. Each part can be null, so
 * callers check before reading.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class OrderCommentRootBean extends ApiResponse {


    private OrderCommentDataBean data;

    public OrderCommentDataBean getData() {
        return data;
    }


    public class OrderCommentDataBean {

        /**
         * All three parts are read through getters only. Nothing here links them, for example by
         * matching orderId.
         */
        private OrderCommentBean orderInfo;
        private CommentsInfoBean commentsInfo;
        private AddressBean addressInfo;


        public OrderCommentBean getOrderInfo() {
            return orderInfo;
        }


        public CommentsInfoBean getCommentsInfo() {
            return commentsInfo;
        }


        public AddressBean getAddressInfo() {
            return addressInfo;
        }

    }

    public class CommentsInfoBean {

        /**
         * price, clothing, language, status and time are floats that read 0 when absent, so a
         * missing value looks like 0.
         */
        private float price;
        private float clothing;
        private String createTime;
        private String memberId;
        private String description;
        private float language;
        private String orderId;
        private String id;
        /**
         * status is a float in this bean, unlike the int status in OrderCommentBean.
         */
        private float status;
        private float time;
        /**
         * image is an array returned as the same instance. It is null when no images were filled.
         */
        private String[] image;


        public float getPrice() {
            return price;
        }


        public float getClothing() {
            return clothing;
        }


        public String getCreateTime() {
            return createTime;
        }


        public String getMemberId() {
            return memberId;
        }


        public String getDescription() {
            return description;
        }


        public float getLanguage() {
            return language;
        }


        public String getOrderId() {
            return orderId;
        }


        public String getId() {
            return id;
        }


        public float getStatus() {
            return status;
        }


        public float getTime() {
            return time;
        }


        public String[] getImage() {
            return image;
        }
    }
}
