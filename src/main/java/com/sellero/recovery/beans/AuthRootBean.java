/*
 * Read-only response holder: data wraps an AuthDataBean, which in turn wraps one AuthInfoBean with
 * identity fields, two image strings and integer status codes. There are no setters, so values
 * change only by filling the fields directly.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

/**
 * Response wrapper. Gson fills the data bean and the nested beans by their fields.
 */
public class AuthRootBean extends ApiResponse {


    /**
     * Stays null when not filled, so callers chaining getData().getAuthInfo() must check each
     * level.
     */
    private AuthDataBean data;


    public AuthDataBean getData() {
        return data;
    }


    /**
     * This is an inner (non-static) class, so each instance belongs to an enclosing AuthRootBean.
     * The same holds for AuthInfoBean.
     */
    public class AuthDataBean {


        private AuthInfoBean authInfo;


        public AuthInfoBean getAuthInfo() {
            return authInfo;
        }
    }

    public class AuthInfoBean {

        /**
         * The three int fields default to 0 when absent, so 0 cannot be told apart from a missing
         * value.
         */
        private int systemTransactionStatus;
        private String imageTwo;
        private String imageOne;
        private String phone;
        /**
         * Times and dates are kept as unparsed strings. Any formatting or comparison is left to
         * callers.
         */
        private String createTime;
        private String memberId;
        private String name;
        private int gender;
        private String idNumber;
        private String birthday;
        private String startDate;
        private String id;
        private int status;

        public int getSystemTransactionStatus() {
            return systemTransactionStatus;
        }

        public String getImageTwo() {
            return imageTwo;
        }

        public String getImageOne() {
            return imageOne;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
