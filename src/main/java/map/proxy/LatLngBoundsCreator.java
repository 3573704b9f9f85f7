package map.proxy;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class LatLngBoundsCreator implements Parcelable.Creator<LatLngBounds> {

    /**
     * Writes the version int and then two LatLng parcelables. createFromParcel reads them back in
     * the same order.
     */
    public static void writeLatLngBounds(LatLngBounds latLngBounds, Parcel out, int flag){
        out.writeInt(latLngBounds.b());
        out.writeParcelable(latLngBounds.b, flag);
        out.writeParcelable(latLngBounds.c, flag);
    }

    @Override
    public LatLngBounds createFromParcel(Parcel parcel) {
        LatLng latLng1 = null;
        LatLng latLng2 = null;
        int versionCode = parcel.readInt();
        // On BadParcelableException the trace is printed and any point not yet read stays null.
        // The bounds are still constructed.
        try{
            latLng1 = parcel.readParcelable(LatLngBounds.class.getClassLoader());
            latLng2 = parcel.readParcelable(LatLngBounds.class.getClassLoader());
        }catch (BadParcelableException e){
            e.printStackTrace();
        }
        return new LatLngBounds(versionCode, latLng1, latLng2);
    }

    @Override
    public LatLngBounds[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
