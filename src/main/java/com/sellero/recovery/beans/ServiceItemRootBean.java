/*
 * Holds a service response whose data bean pairs a list of ServiceItemBean entries with a
 * categoryIds array. Each entry is read-only except for isChoice, the one field with a setter.
 * AllServiceItemBindingImpl binds an entry's name into a text view.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class ServiceItemRootBean extends ApiResponse {

    private ServiceItemDataBean data;

    public ServiceItemDataBean getData() {
        return data;
    }

    public class ServiceItemDataBean {
        private List<ServiceItemBean> serviceData;

        public List<ServiceItemBean> getServiceData() {
            return serviceData;
        }

        /**
         * categoryIds is kept apart from each entry's own categoryId. Nothing in this class keeps
         * the two consistent.
         */
        private String[] categoryIds;

        public String[] getCategoryIds() {
            return categoryIds;
        }
    }


    /**
     * Non-static inner class of the root bean, not of the data bean, so each entry needs an
     * enclosing ServiceItemRootBean.
     */
    public class ServiceItemBean {
        /**
         * 选中
         */
        private boolean isChoice;

        /**
         * Starts false, and only setChoice changes it; every other field of the entry is read-only
         * here.
         */
        public boolean isChoice() {
            return isChoice;
        }

        /**
         * The setter name drops the "is" prefix: setChoice writes isChoice.
         */
        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        private String categoryId;
        private String name;
        private String description;
        private int type;
        private int detailType;
        private String parentId;
        private String image;
        private int sort;

        public String getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }

        public int getDetailType() {
            return detailType;
        }

        public String getParentId() {
            return parentId;
        }

        public String getImage() {
            return image;
        }

        public int getSort() {
            return sort;
        }
    }


}
