// Stand-in for the AMap SDK's LatLng (AMap is a map renderer/device SDK that isn't served here): a
// point in degrees, parcelled as longitude then latitude, the order map.proxy.LatLngCreator reads.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import map.proxy.LatLngCreator;

public final class LatLng implements Parcelable {
    public static final LatLngCreator CREATOR = new LatLngCreator();

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(longitude);
        out.writeDouble(latitude);
    }
}
