/*
 * Wraps an order-detail response whose data bean holds an OrderDetailBean, an AddressBean and an
 * amount string, all read through getters with no setters. OrderDetailDataBean is a non-static
 * inner class, so its instances belong to an enclosing root bean.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class OrderDetailRootBean extends ApiResponse {

    private OrderDetailDataBean data;

    public OrderDetailDataBean getData() {
        return data;
    }



    public class OrderDetailDataBean {

        private OrderDetailBean orderInfo;
        private AddressBean addressInfo;
        private String amount;

        public AddressBean getAddressInfo() {
            return addressInfo;
        }

        public String getAmount() {
            return amount;
        }

        public OrderDetailBean getOrderInfo() {
            return orderInfo;
        }
    }
}
