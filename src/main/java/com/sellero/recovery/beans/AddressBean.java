/*
 * Read-only holder of an order's contact name, phone, address text and coordinates; nothing here
 * sets the fields, so they keep whatever the object was built with.
 */
package com.sellero.recovery.beans;

/**
 * Contact address of an order; lat and lng are strings and may be empty.
 */
public class AddressBean {

    private String address;
    private String lat;
    private String lng;
    private String name;
    private String phone;

    public String getAddress() {
        return address;
    }

    /**
     * Coordinates come back as the stored strings; callers parse them and must allow for empty
     * values.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
