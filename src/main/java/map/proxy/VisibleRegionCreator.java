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

    /**
     * Writes the version int, then five parcelables in fixed order. createFromParcel reads them
     * back in this same order, so the two must change together.
     */
    public static void writeVisibleRegion(VisibleRegion visibleRegion, Parcel out, int flag){
        out.writeInt(visibleRegion.a());
        out.writeParcelable(visibleRegion.b, flag);
        out.writeParcelable(visibleRegion.c, flag);
        out.writeParcelable(visibleRegion.d_3, flag);
        out.writeParcelable(visibleRegion.e, flag);
        out.writeParcelable(visibleRegion.f, flag);
    }

    @Override
    public VisibleRegion createFromParcel(Parcel parcel) {
        LatLng latLng1 = null;
        LatLng latLng2 = null;
        LatLng latLng3 = null;
        LatLng latLng4 = null;
        LatLngBounds latLngBounds = null;
        int versionCode = parcel.readInt();
        // If a parcelable fails to unmarshal, the trace is printed and the values not yet read
        // stay null. A VisibleRegion is still built from whatever was read.
        try{
            latLng1 = parcel.readParcelable(LatLng.class.getClassLoader());
            latLng2 = parcel.readParcelable(LatLng.class.getClassLoader());
            latLng3 = parcel.readParcelable(LatLng.class.getClassLoader());
            latLng4 = parcel.readParcelable(LatLng.class.getClassLoader());
            latLngBounds = parcel.readParcelable(LatLngBounds.class.getClassLoader());
        }catch(BadParcelableException e){
            e.printStackTrace();
        }
        return new VisibleRegion(versionCode, latLng1, latLng2, latLng3, latLng4, latLngBounds);
    }

    @Override
    public VisibleRegion[] newArray(int i) {
        return new VisibleRegion[i];
    }
}
