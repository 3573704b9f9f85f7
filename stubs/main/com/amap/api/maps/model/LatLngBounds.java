// Stand-in for the AMap SDK's LatLngBounds (AMap is a map renderer/device SDK that isn't served
// here): a version and two corners, parcelled and read back by map.proxy.LatLngBoundsCreator.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import map.proxy.LatLngBoundsCreator;

public final class LatLngBounds implements Parcelable {
    public static final LatLngBoundsCreator CREATOR = new LatLngBoundsCreator();

    private final int versionCode;
    public final LatLng b; // south-west corner
    public final LatLng c; // north-east corner

    public LatLngBounds(int versionCode, LatLng southwest, LatLng northeast) {
        this.versionCode = versionCode;
        this.b = southwest;
        this.c = northeast;
    }

    public int b() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        LatLngBoundsCreator.writeLatLngBounds(this, out, flags);
    }
}
