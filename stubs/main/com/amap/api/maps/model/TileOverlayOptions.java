// Stand-in for the AMap SDK's TileOverlayOptions (AMap is a map renderer/device SDK that isn't
// served here): what map.proxy.TileOverlayOptionsCreator gives it, kept in fields.
package com.amap.api.maps.model;

import map.proxy.TileProvider;

public final class TileOverlayOptions {
    public final int zIndex;
    public TileProvider tileProvider;
    public final boolean visible;
    public final float fadeIn;
    public int memCacheSize;
    public int diskCacheSize;
    public String diskCacheDir;
    public boolean memoryCacheEnabled;
    public boolean diskCacheEnabled;

    public TileOverlayOptions(int zIndex, TileProvider tileProvider, boolean visible, float fadeIn) {
        this.zIndex = zIndex;
        this.tileProvider = tileProvider;
        this.visible = visible;
        this.fadeIn = fadeIn;
    }

    public TileOverlayOptions n(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions l(int memCacheSize) {
        this.memCacheSize = memCacheSize;
        return this;
    }

    public TileOverlayOptions c(int diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        return this;
    }

    public TileOverlayOptions a(String diskCacheDir) {
        this.diskCacheDir = diskCacheDir;
        return this;
    }

    public TileOverlayOptions m(boolean memoryCacheEnabled) {
        this.memoryCacheEnabled = memoryCacheEnabled;
        return this;
    }

    public TileOverlayOptions b(boolean diskCacheEnabled) {
        this.diskCacheEnabled = diskCacheEnabled;
        return this;
    }
}
