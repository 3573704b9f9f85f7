// Stand-in for the AMap SDK's MarkerOptions (AMap is a map renderer/device SDK that isn't served
// here): the setters map.proxy.MarkerOptionsCreator calls, each keeping its value in a field.
package com.amap.api.maps.model;

import java.util.ArrayList;

public final class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    /**
     * The anchor starts at (0, 0) and visible at false, unlike AMap's MarkerOptions, whose anchor
     * defaults to (0.5, 1.0), the bottom centre, and whose markers start visible.
     */
    public float anchorU;
    public float anchorV;
    public int infoWindowOffsetX;
    public int infoWindowOffsetY;
    public boolean visible;
    public boolean draggable;
    public boolean gps;
    public boolean flat;
    public boolean autoOverturnInfoWindow;
    public boolean infoWindowEnable;
    public boolean belowMaskLayer;
    public String i; // set directly by the creator
    public int period;
    public ArrayList<BitmapDescriptor> icons;
    public float zIndex;
    public float alpha;
    public int displayLevel;
    public float rotateAngle;
    public BitmapDescriptor icon;

    public MarkerOptions G(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions M(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions L(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions c(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    public MarkerOptions K(int x, int y) {
        this.infoWindowOffsetX = x;
        this.infoWindowOffsetY = y;
        return this;
    }

    public MarkerOptions N(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions g(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions J(boolean gps) {
        this.gps = gps;
        return this;
    }

    public MarkerOptions I(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions d(boolean autoOverturnInfoWindow) {
        this.autoOverturnInfoWindow = autoOverturnInfoWindow;
        return this;
    }

    public MarkerOptions w(boolean infoWindowEnable) {
        this.infoWindowEnable = infoWindowEnable;
        return this;
    }

    public MarkerOptions e(boolean belowMaskLayer) {
        this.belowMaskLayer = belowMaskLayer;
        return this;
    }

    public MarkerOptions F(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions v(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        return this;
    }

    public MarkerOptions O(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions b(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions f(int displayLevel) {
        this.displayLevel = displayLevel;
        return this;
    }

    public MarkerOptions H(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    public MarkerOptions u(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
