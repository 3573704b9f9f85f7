/*
 * Wraps a response whose data holds a single token string. getData() returns null when no data was
 * filled, so check it before reading the token.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class GetQiniuRootBean extends ApiResponse {


    private GetQiniuBean data;

    public GetQiniuBean getData() {
        return data;
    }

    public class GetQiniuBean {

        private String token;

        public String getToken() {
            return token;
        }
    }


}
