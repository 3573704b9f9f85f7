// Stand-in for the AMap SDK's CircleOptions (AMap is a map renderer/device SDK that isn't served
// here): the setters map.proxy.CircleOptionsCreator calls, each keeping its value in a field.
package com.amap.api.maps.model;

public final class CircleOptions {
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public int zIndex;
    public boolean visible;
    public String a; // set directly by the creator

    public CircleOptions a(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions j(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions l(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public CircleOptions k(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public CircleOptions b(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions n(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public CircleOptions m(boolean visible) {
        this.visible = visible;
        return this;
    }
}
