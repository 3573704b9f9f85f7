/*
 * Holds one page of messages: data gives an int count and total plus a list of MessageBean
 * entries. Each entry has a description, id, title, send time and status.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class MessageListRootBean extends ApiResponse {


    private MessageListBean data;


    public MessageListBean getData() {
        return data;
    }


    public class MessageListBean {

        private int count;
        private int total;
        /**
         * The getter returns this list itself, which is null when the field was not filled.
         */
        private List<MessageBean> messageData;


        public int getCount() {
            return count;
        }


        public int getTotal() {
            return total;
        }


        public List<MessageBean> getMessageData() {
            return messageData;
        }
    }

    public class MessageBean {

        private String description;
        private String id;
        private String title;
        private String sendTime;
        /**
         * Status is a string here, unlike the int status fields in other beans of this package.
         */
        private String status;


        public String getDescription() {
            return description;
        }


        public String getId() {
            return id;
        }


        public String getTitle() {
            return title;
        }


        public String getSendTime() {
            return sendTime;
        }

        public String getStatus() {
            return status;
        }
    }


}
