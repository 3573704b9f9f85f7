/*
 * Writes and reads a VisibleRegion as an int followed by five parcelables, in the same order on
 * both sides.
 */
package map.proxy;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * 创建VisibleRegion对象
 */
public class VisibleRegionCreator implements Parcelable.Creator<VisibleRegion> {

    public static void writeVisibleRegion(VisibleRegion visibleRegion, Parcel out, int flags){
        // The int from a() comes first and is read back as versionCode; fields b, c, d_3, e and f
        // follow and are read back as nearLeft, nearRight, farLeft, farRight and latLngBounds.
        out.writeInt(visibleRegion.a());
        out.writeParcelable(visibleRegion.b, flags);
        out.writeParcelable(visibleRegion.c, flags);
        out.writeParcelable(visibleRegion.d_3, flags);
        out.writeParcelable(visibleRegion.e, flags);
        out.writeParcelable(visibleRegion.f, flags);
    }

    @Override
    public VisibleRegion createFromParcel(Parcel parcel) {
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds latLngBounds = null;
        int versionCode = parcel.readInt();
        try{
            nearLeft = parcel.readParcelable(LatLng.class.getClassLoader());
            nearRight = parcel.readParcelable(LatLng.class.getClassLoader());
            farLeft = parcel.readParcelable(LatLng.class.getClassLoader());
            farRight = parcel.readParcelable(LatLng.class.getClassLoader());
            latLngBounds = parcel.readParcelable(LatLngBounds.class.getClassLoader());
        }catch(BadParcelableException e){
            e.printStackTrace();
        }
        return new VisibleRegion(versionCode, nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    @Override
    public VisibleRegion[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
