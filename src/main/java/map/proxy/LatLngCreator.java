/*
 * Reads a LatLng from two doubles, longitude first and latitude second, then passes them to the
 * constructor in latitude, longitude order.
 */
package map.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * 创建 LatLng 对象
 */

public class LatLngCreator implements Parcelable.Creator<LatLng> {

    @Override
    public LatLng createFromParcel(Parcel parcel) {
        double longitude = parcel.readDouble();
        double latitude = parcel.readDouble();
        return new LatLng(latitude, longitude);
    }

    @Override
    public LatLng[] newArray(int size) {
        return new LatLng[size];
    }
}
