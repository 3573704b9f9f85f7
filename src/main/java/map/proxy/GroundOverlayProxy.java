/*
 * Wraps an IGroundOverlay so that equality is decided by the wrapped overlay's equalsRemote, with
 * RemoteException rethrown unchecked as RuntimeRemoteException. hashCode takes the overlay's
 * ordinary hashCode rather than a remote call.
 */
package map.proxy;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.interfaces.IGroundOverlay;

/**
 * 地面覆盖物的代理类
 */

public final class GroundOverlayProxy {
    public IGroundOverlay overlay;

    public GroundOverlayProxy(IGroundOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GroundOverlayProxy)) {
            return false;
        }
        try {
            return this.overlay.equalsRemote(((GroundOverlayProxy)object).overlay);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * 重写hashCode
     */
    @Override
    public int hashCode()  {
        return this.overlay.hashCode();
    }
}
