/*
 * Holds two lists of the same CommunityBean type, myList and list. Each item is a name and id pair
 * plus a local selection flag.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class ContractCommunityRootBean extends ApiResponse {

    private ContractCommunityDataBean data;

    public ContractCommunityDataBean getData() {
        return data;
    }

    public class ContractCommunityDataBean {
        private List<CommunityBean> myList;
        private List<CommunityBean> list;

        public List<CommunityBean> getMyList() {
            return myList;
        }

        public List<CommunityBean> getList() {
            return list;
        }
    }

    public class CommunityBean {
        private String communityName;
        private String communityId;
        /**
         * The only mutable field in this file. It starts false unless filled otherwise and is
         * changed only through setChoice, so it can hold state that the response did not set.
         */
        private boolean isChoice = false;

        public String getCommunityName() {
            return communityName;
        }

        public String getCommunityId() {
            return communityId;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }
    }

}
