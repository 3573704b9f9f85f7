// Stand-in for the AMap SDK's IGroundOverlay (AMap is a map renderer/device SDK that isn't served
// here): the one call map.proxy.GroundOverlayProxy makes.
package com.autonavi.amap.mapcore.interfaces;

import android.os.RemoteException;

public interface IGroundOverlay {
    boolean equalsRemote(IGroundOverlay other) throws RemoteException;
}
