/*
 * Reads a Tile from three ints and a byte array, in the order width, height, z, data. The raw
 * Creator methods delegate to the typed helpers createTile and newTileArray.
 */
package map.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.Tile;

/**
 * 创建Tile对象
 */

public class TileCreator implements Parcelable.Creator {

    public Tile createTile(Parcel parcel) {
        int width = parcel.readInt();
        int height = parcel.readInt();
        int z = parcel.readInt();
        byte[] data = parcel.createByteArray();

        return new Tile(width, height, z, data);
    }

    public Tile[] newTileArray(int size) {
        return new Tile[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createTile(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newTileArray(size);
    }
}
