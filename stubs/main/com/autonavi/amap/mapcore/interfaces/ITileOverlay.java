// Stand-in for the AMap SDK's ITileOverlay (AMap is a map renderer/device SDK that isn't served
// here): the calls map.proxy.TileOverlayProxy makes.
package com.autonavi.amap.mapcore.interfaces;

public interface ITileOverlay {
    boolean equalsRemote(ITileOverlay other);

    int hashCodeRemote();
}
