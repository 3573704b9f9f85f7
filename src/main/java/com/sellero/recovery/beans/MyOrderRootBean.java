/*
 * Holds one page of orders: data gives an int count and total plus a list of the top-level
 * OrderBean class rather than a nested type, so the same order model is shared with code outside
 * this file.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class MyOrderRootBean extends ApiResponse {


    private MyOrderBean data;


    public MyOrderBean getData() {
        return data;
    }


    public class MyOrderBean {

        private int count;
        private int total;
        private List<OrderBean> orderData;


        public int getCount() {
            return count;
        }


        public int getTotal() {
            return total;
        }


        public List<OrderBean> getOrderData() {
            return orderData;
        }

    }
}
