// Stand-in for the AMap SDK's IMultiPointOverlay (AMap is a map renderer/device SDK that isn't served
// here): map.proxy.MultiPointOverlayProxy only holds one.
package com.autonavi.amap.mapcore.interfaces;

public interface IMultiPointOverlay {
}
