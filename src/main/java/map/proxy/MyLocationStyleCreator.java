/*
 * Rebuilds a MyLocationStyle from a parcel read in a fixed order: a descriptor, two floats, two
 * ints, a float, an int, a long and a boolean array.
 */
package map.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.MyLocationStyle;

public class MyLocationStyleCreator implements Parcelable.Creator<MyLocationStyle> {
    @Override
    public MyLocationStyle createFromParcel(Parcel parcel)
    {
        MyLocationStyle style = new MyLocationStyle();
        style.l(parcel.readParcelable(BitmapDescriptor.class.getClassLoader()));
        style.a(parcel.readFloat(), parcel.readFloat());
        style.n(parcel.readInt());
        style.p(parcel.readInt());
        style.q(parcel.readFloat());
        style.m(parcel.readInt());
        style.j(parcel.readLong());
        // The written array must hold exactly seven entries, or readBooleanArray throws; only the
        // first entry reaches the style, through o.
        boolean[] flags = new boolean[7];
        parcel.readBooleanArray(flags);
        style.o(flags[0]);
        return style;
    }

    @Override
    public MyLocationStyle[] newArray(int size)
    {
        return new MyLocationStyle[size];
    }
}
