/*
 * Holds one page of reception-hall data: total and count integers, a list of OrderBean entries,
 * and lists of areas and categories. Each list getter returns the stored list directly, and it is
 * null if that field was never filled.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class ReceptionHallRootBean extends ApiResponse {

    private ReceptionHallBean data;

    public ReceptionHallBean getData() {
        return data;
    }


    public class ReceptionHallBean {

        private int total;
        private int count;
        private List<OrderBean> orderData;

        public List<OrderBean> getOrderData() {
            return orderData;
        }

        private List<AreaBean> area;
        private List<CategoryBean> category;

        public List<AreaBean> getArea() {
            return area;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public int getTotal() {
            return total;
        }

        public int getCount() {
            return count;
        }
    }
}
