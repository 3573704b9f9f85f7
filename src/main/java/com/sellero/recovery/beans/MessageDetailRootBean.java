/*
 * Answer of a message detail request: the shared ApiResponse fields plus data holding the
 * message's title and description, read only through getters.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class MessageDetailRootBean extends ApiResponse {

    private MessageDetailBean data;

    public MessageDetailBean getData() {
        return data;
    }

    public class MessageDetailBean {

        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
