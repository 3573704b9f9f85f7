/*
 * Mutable pair of two strings, distanceId and name, with plain accessors and no checks. A new
 * instance holds null in both until the setters run.
 */
package com.sellero.recovery.beans;

public class DistanceBean {

    private String distanceId;
    private String name;

    public String getDistanceId() {
        return distanceId;
    }

    public String getName() {
        return name;
    }

    public void setDistanceId(String distanceId) {
        this.distanceId = distanceId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
