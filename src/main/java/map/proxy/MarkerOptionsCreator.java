/*
 * Rebuilds a MarkerOptions by reading the parcel in one fixed order and handing each value to a
 * setter: position, two strings, two floats, two ints, seven flags, a string, an int, an icon
 * list, four more values and an optional descriptor. The writer must produce exactly this
 * sequence.
 */
package map.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * 创建MarkerOptions对象
 */
public class MarkerOptionsCreator implements Parcelable.Creator<MarkerOptions> {
    @Override
    public MarkerOptions createFromParcel(Parcel parcel)
    {
        MarkerOptions options = new MarkerOptions();
        options.G(parcel.readParcelable(LatLng.class.getClassLoader()));
        options.M(parcel.readString());
        options.L(parcel.readString());
        // Java evaluates arguments left to right, so the first float read becomes the first
        // argument.
        options.c(parcel.readFloat(), parcel.readFloat());
        options.K(parcel.readInt(), parcel.readInt());
        // readBooleanArray needs the written array to hold exactly seven entries, or it throws.
        boolean[] flags = new boolean[7];
        parcel.readBooleanArray(flags);
        options.N(flags[0]);
        options.g(flags[1]);
        options.J(flags[2]);
        options.I(flags[3]);
        options.d(flags[4]);
        options.w(flags[5]);
        options.e(flags[6]);
        options.i = parcel.readString();
        options.F(parcel.readInt());
        options.v(parcel.readArrayList(BitmapDescriptor.class.getClassLoader()));
        options.O(parcel.readFloat());
        options.b(parcel.readFloat());
        options.f(parcel.readInt());
        options.H(parcel.readFloat());
        BitmapDescriptor bitmapDescriptor = parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
        // A null descriptor skips u, leaving the options as built so far.
        if (bitmapDescriptor != null) {
            options.u(bitmapDescriptor);
        }
        return options;
    }

    @Override
    public MarkerOptions[] newArray(int size)
    {
        return new MarkerOptions[size];
    }
}
