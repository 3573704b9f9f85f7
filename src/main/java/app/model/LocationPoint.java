/*
 * Holds longitude and latitude as strings. The constructor takes longitude first, then latitude.
 */
package app.model;

public class LocationPoint {
    public String longitude;
    public String latitude;

    public LocationPoint(String longitude, String latitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
