// Stand-in for the AMap SDK's MyLocationStyle (AMap is a map renderer/device SDK that isn't served
// here): the setters map.proxy.MyLocationStyleCreator calls, each keeping its value in a field.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public BitmapDescriptor myLocationIcon;
    public float anchorU;
    public float anchorV;
    public int radiusFillColor;
    public int strokeColor;
    public float strokeWidth;
    public int myLocationType;
    public long interval;
    public boolean showMyLocation;

    public MyLocationStyle l(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle a(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    public MyLocationStyle n(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
        return this;
    }

    public MyLocationStyle p(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public MyLocationStyle q(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public MyLocationStyle m(int myLocationType) {
        this.myLocationType = myLocationType;
        return this;
    }

    public MyLocationStyle j(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle o(boolean showMyLocation) {
        this.showMyLocation = showMyLocation;
        return this;
    }
}
