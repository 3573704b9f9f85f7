/*
 * Rebuilds TileOverlayOptions from a parcel in a fixed order: z-index, a provider value, a
 * visibility byte, fade-in, memory and disk sizes, a disk path and two more flag bytes.
 */
package map.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.TileOverlayOptions;

/**
 * 创建TileOverlayOptions对象
 */

public class TileOverlayOptionsCreator implements Parcelable.Creator<TileOverlayOptions> {

    @Override
    public TileOverlayOptions createFromParcel(Parcel parcel) {
        int zIndex = parcel.readInt();
        // readValue returns the stored object, which is cast to this package's TileProvider; a
        // written null comes back as null.
        TileProvider tileProvider = (TileProvider)parcel.readValue(TileProvider.class.getClassLoader());
        boolean visible = parcel.readByte() != 0;
        float fadeIn = parcel.readFloat();
        int memorySize = parcel.readInt();
        int diskSize = parcel.readInt();
        String diskPath = parcel.readString();
        boolean isUseMem = parcel.readByte() != 0;
        boolean isUseDisk = parcel.readByte() != 0;

        // The constructor receives null for the provider; n is called afterwards only when a
        // provider was read, so a null leaves the constructor's value.
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions(zIndex, null, visible, fadeIn);
        if(tileProvider != null) {
            tileOverlayOptions.n(tileProvider);
        }

        tileOverlayOptions.l(memorySize);
        tileOverlayOptions.c(diskSize);
        tileOverlayOptions.a(diskPath);
        tileOverlayOptions.m(isUseMem);
        tileOverlayOptions.b(isUseDisk);

        return tileOverlayOptions;
    }

    @Override
    public TileOverlayOptions[] newArray(int size) {
        return new TileOverlayOptions[size];
    }
}
