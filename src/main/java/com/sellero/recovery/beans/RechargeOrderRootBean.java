/*
 * Carries one orderId string inside an inner data bean, exposed only through getters.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class RechargeOrderRootBean extends ApiResponse {
    private RechargeOrderDataBean data;

    public RechargeOrderDataBean getData() {
        return data;
    }

    public class RechargeOrderDataBean{
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
