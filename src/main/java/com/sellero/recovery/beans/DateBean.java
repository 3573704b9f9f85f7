/*
 * Mutable pair of two strings, dateId and name, set and read through plain accessors with no
 * validation. Both stay null until set.
 */
package com.sellero.recovery.beans;

public class DateBean {

    private String dateId;
    private String name;

    public String getDateId() {
        return dateId;
    }

    public String getName() {
        return name;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
