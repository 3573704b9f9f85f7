// Stand-in for the AMap SDK's VisibleRegion (AMap is a map renderer/device SDK that isn't served
// here): the four corners of the screen and their bounds, as map.proxy.VisibleRegionCreator names them.
package com.amap.api.maps.model;

public final class VisibleRegion {
    private final int versionCode;
    public final LatLng b; // near left
    public final LatLng c; // near right
    public final LatLng d_3; // far left
    public final LatLng e; // far right
    public final LatLngBounds f;

    public VisibleRegion(int versionCode, LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight,
            LatLngBounds bounds) {
        this.versionCode = versionCode;
        this.b = nearLeft;
        this.c = nearRight;
        this.d_3 = farLeft;
        this.e = farRight;
        this.f = bounds;
    }

    public int a() {
        return versionCode;
    }
}
