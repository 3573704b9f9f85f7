// Stand-in for the AMap SDK's Tile (AMap is a map renderer/device SDK that isn't served here): one
// tile image's size, zoom and bytes, as map.proxy.TileCreator reads them.
package com.amap.api.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final int z;
    public final byte[] data;

    public Tile(int width, int height, int z, byte[] data) {
        this.width = width;
        this.height = height;
        this.z = z;
        this.data = data;
    }

    public static Tile a(int width, int height, byte[] data) {
        return new Tile(width, height, 0, data);
    }
}
