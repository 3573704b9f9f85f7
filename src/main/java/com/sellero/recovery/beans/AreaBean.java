/*
 * Read-only name and value pair for one entry of the area filter.
 */
package com.sellero.recovery.beans;

/**
 * Area filter entry; value is sent back as areaId.
 */
public class AreaBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
