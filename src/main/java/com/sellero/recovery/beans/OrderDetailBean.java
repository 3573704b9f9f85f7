/*
 * Holds one order's details as private fields: identifiers, int status and type codes, prices and
 * weight kept as strings, reservation and address data with string coordinates, member data,
 * remarks and two separate image collections. Most fields have only getters. setStatus is the only
 * setter on the outer class, so nothing else in this class changes an outer field once the bean is
 * filled. OrderDetailRootBean reaches this type through its data bean's getOrderInfo.
 */
package com.sellero.recovery.beans;

import java.util.List;

public class OrderDetailBean {

    private String id;
    private String serialNumber;
    private int orderType;
    private int status;
    private String rewardStatus;
    private int returnDay;
    /**
     * commission is an int, but orderPrice, rewardPrice and orderActualPrice are strings, so a
     * caller has to parse the prices before doing arithmetic with them.
     */
    private int commission;
    private String categoryName;
    private String categoryId;
    private String orderPrice;
    private String weight;
    private String rewardPrice;
    private int deliveryType;
    private String reserveDate;
    private String address;
    private String province;
    private String city;
    /**
     * Latitude and longitude are strings, so a caller parses them before any numeric use, for
     * example computing a distance.
     */
    private String lat;
    private String lng;
    private String createTime;
    private String statusText;
    private String updateTime;
    private String memberNickName;
    private String memberImage;
    private String reservePhone;
    private int commentStatus;
    private String distance;
    /**
     * orderImage2 below is a separate list whose entries pair an image string with an int type.
     * Nothing in this class keeps the two image collections in step.
     */
    private String[] orderImage;
    private String orderActualPrice;
    private String[] recoveryCategoryName;
    private String recoveryRemarks;

    private String recoveryTime;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean. It is
     * null if the field was never filled.
     */
    public List<OrderImage2> getOrderImage2() {
        return orderImage2;
    }

    /**
     * Non-static inner class, so each entry is tied to an enclosing OrderDetailBean, and creating
     * one with new needs such an instance.
     */
    public class OrderImage2 {
        private String image;
        private int type;

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Declared after the inner class but is an ordinary instance field; its position in the file
     * has no effect.
     */
    private List<OrderImage2> orderImage2;

    public String getReserveDate() {
        return reserveDate;
    }



    public String getOrderActualPrice() {
        return orderActualPrice;
    }

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public int getReturnDay() {
        return returnDay;
    }

    public int getCommission() {
        return commission;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getWeight() {
        return weight;
    }


    public String getRewardPrice() {
        return rewardPrice;
    }

    public int getDeliveryType() {
        return deliveryType;
    }


    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public String getMemberImage() {
        return memberImage;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns the array reference itself, so writing to its elements changes this bean's data.
     */
    public String[] getOrderImage(){return orderImage;}

    public String[] getRecoveryCategoryName() {
        return recoveryCategoryName;
    }

    public String getRecoveryRemarks() {
        return recoveryRemarks;
    }

    public String getRecoveryTime() {
        return recoveryTime;
    }


    /**
     * Updates status only. statusText is not touched, so after this call the two values can
     * disagree.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
