/*
 * Order record as it appears inside a comment response. It has the same fields as OrderBean,
 * except that recoveryCategoryName is a single string and orderImage is an array. Values are
 * read-only apart from status and statusText, and getDistanceStr formats distance the same way
 * OrderBean does.
 */
package com.sellero.recovery.beans;

import android.text.TextUtils;

public class OrderCommentBean {

    private String weight;
    private String memberImage;
    private String recoveryCategoryName;
    private int deliveryType;
    private String serialNumber;
    private String recoveryTime;
    private String reserveDate;
    /**
     * Prices and weight are strings, so any arithmetic needs parsing first.
     */
    private String rewardPrice;
    private String province;
    private String address;
    private String lng;
    /**
     * orderImage is an array. The getter returns this array itself, so changes made to it show up
     * in the bean.
     */
    private String[] orderImage;
    private String createTime;
    private String statusText;
    private String rewardStatus;
    private String orderActualPrice;
    private String distance;
    private String reservePhone;
    private String id;
    private String orderPrice;
    /**
     * commentStatus, deliveryType, orderType, returnDay and status are ints that read 0 when
     * absent, so a missing value looks like 0.
     */
    private int commentStatus;
    private int orderType;
    /**
     * lat and lng are strings and are not parsed or checked here.
     */
    private String lat;
    private String city;
    private String categoryName;
    private String memberNickName;
    private int returnDay;
    private String categoryId;
    private int status;

    public String getWeight() {
        return weight;
    }

    public String getMemberImage() {
        return memberImage;
    }

    public String getRecoveryCategoryName() {
        return recoveryCategoryName;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getRecoveryTime() {
        return recoveryTime;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public String getRewardPrice() {
        return rewardPrice;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public String getLng() {
        return lng;
    }

    public String[] getOrderImage() {
        return orderImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public String getOrderActualPrice() {
        return orderActualPrice;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns an empty string for a null, empty or "0" distance; otherwise it returns distance
     * plus "m", so "1200" gives "1200m".
     */
    public String getDistanceStr() {
        return TextUtils.isEmpty(distance) || "0".equals(distance) ? "" : distance + "m";
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public String getId() {
        return id;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getLat() {
        return lat;
    }

    public String getCity() {
        return city;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public int getReturnDay() {
        return returnDay;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * setStatus leaves statusText unchanged. Callers must set both to keep them consistent.
     */
    public void setStatus(int status) {
        this.status = status;
    }


    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
