// Stand-in for the AMap SDK's GroundOverlayOptions (AMap is a map renderer/device SDK that isn't
// served here): what map.proxy.GroundOverlayOptionsCreator gives it, kept in fields.
package com.amap.api.maps.model;

public final class GroundOverlayOptions {
    public final int zIndex;
    public BitmapDescriptor image;
    public final LatLng location;
    public final float width;
    public final float height;
    public final LatLngBounds bounds;
    public final float anchorU;
    public final float anchorV;
    public final boolean visible;
    public final float rotate;
    public final float tilt;
    public final float transparency;

    public GroundOverlayOptions(int zIndex, BitmapDescriptor image, LatLng location, float width, float height,
            LatLngBounds bounds, float anchorU, float anchorV, boolean visible, float rotate, float tilt,
            float transparency) {
        this.zIndex = zIndex;
        this.image = image;
        this.location = location;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.visible = visible;
        this.rotate = rotate;
        this.tilt = tilt;
        this.transparency = transparency;
    }

    public GroundOverlayOptions k(BitmapDescriptor image) {
        this.image = image;
        return this;
    }
}
