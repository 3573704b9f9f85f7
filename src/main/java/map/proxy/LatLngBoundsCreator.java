/*
 * Writes and reads a LatLngBounds as an int followed by two parcelable points, in the same order
 * on both sides.
 */
package map.proxy;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class LatLngBoundsCreator implements Parcelable.Creator<LatLngBounds> {

    public static void writeLatLngBounds(LatLngBounds latLngBounds, Parcel out, int flags){
        // The int from b() comes first and is read back as versionCode; then field b and field c
        // follow, read back as southwest and northeast.
        out.writeInt(latLngBounds.b());
        out.writeParcelable(latLngBounds.b, flags);
        out.writeParcelable(latLngBounds.c, flags);
    }

    @Override
    public LatLngBounds createFromParcel(Parcel parcel) {
        LatLng southwest = null;
        LatLng northeast = null;
        int versionCode = parcel.readInt();
        try{
            southwest = parcel.readParcelable(LatLngBounds.class.getClassLoader());
            northeast = parcel.readParcelable(LatLngBounds.class.getClassLoader());
        }catch (BadParcelableException e){
            e.printStackTrace();
        }
        return new LatLngBounds(versionCode, southwest, northeast);
    }

    @Override
    public LatLngBounds[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
