/*
 * Holds the login result: data carries an int login count and string member id, nickname, phone
 * and token, readable only through getters.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class LoginRootBean extends ApiResponse {


    private LoginBean data;


    public LoginBean getData() {
        return data;
    }

    public class LoginBean {

        /**
         * Reads 0 when absent, which cannot be told apart from a real count of zero.
         */
        private int loginTimes;
        private String memberId;
        private String nickName;
        private String phone;
        /**
         * The token is returned exactly as filled, with no trimming or checks.
         */
        private String token;


        public int getLoginTimes() {
            return loginTimes;
        }


        public String getMemberId() {
            return memberId;
        }


        public String getNickName() {
            return nickName;
        }


        public String getPhone() {
            return phone;
        }


        public String getToken() {
            return token;
        }


    }
}
