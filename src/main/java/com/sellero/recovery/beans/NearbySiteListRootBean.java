/*
 * Holds one page of sites: data gives an int count and total plus a list of NearbySiteListBean
 * entries with location, contact, opening-hour and status fields. Everything is read-only through
 * getters, and both nested classes are inner classes.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class NearbySiteListRootBean extends ApiResponse {


    private NearbySiteBean data;


    public NearbySiteBean getData() {
        return data;
    }

    public class NearbySiteBean {

        private int count;
        private int total;
        /**
         * The getter returns this list itself and gives null when the field was not filled.
         */
        private List<NearbySiteListBean> stationData;


        public int getCount() {
            return count;
        }


        public int getTotal() {
            return total;
        }


        public List<NearbySiteListBean> getStationData() {
            return stationData;
        }

    }

    public class NearbySiteListBean {

        /**
         * priceTables is a single string. Any structure inside it is left to callers to parse.
         */
        private String priceTables;
        private String createTime;
        private String province;
        private String city;
        private String address;
        /**
         * distance is a long here, while OrderBean keeps distance as a string. It reads 0 when
         * absent.
         */
        private long distance;
        private String name;
        /**
         * lng and lat are strings, so map or distance code must parse them to numbers first.
         */
        private String lng;
        /**
         * operatingDate, operatingStatus and status are ints that read 0 when absent. Their codes
         * are not defined here.
         */
        private int operatingDate;
        private String image;
        /**
         * operatingTime, operatingStartTime and operatingEndTime are three separate strings.
         * Nothing here keeps them consistent.
         */
        private String operatingTime;
        private String description;
        private String id;
        private String area;
        private int operatingStatus;
        private String phone;
        private String lat;
        private int status;
        private String operatingStartTime;
        private String operatingEndTime;
        private String agentId;


        public String getPriceTables() {
            return priceTables;
        }


        public String getCreateTime() {
            return createTime;
        }


        public String getProvince() {
            return province;
        }


        public String getCity() {
            return city;
        }


        public String getAddress() {
            return address;
        }


        public long getDistance() {
            return distance;
        }

        public String getName() {
            return name;
        }

        public String getLng() {
            return lng;
        }


        public int getOperatingDate() {
            return operatingDate;
        }


        public String getImage() {
            return image;
        }


        public String getOperatingTime() {
            return operatingTime;
        }


        public String getDescription() {
            return description;
        }


        public String getId() {
            return id;
        }


        public String getArea() {
            return area;
        }


        public int getOperatingStatus() {
            return operatingStatus;
        }


        public String getPhone() {
            return phone;
        }


        public String getLat() {
            return lat;
        }


        public int getStatus() {
            return status;
        }


        public String getOperatingStartTime() {
            return operatingStartTime;
        }

        public String getOperatingEndTime() {
            return operatingEndTime;
        }


        public String getAgentId() {
            return agentId;
        }


    }
}
