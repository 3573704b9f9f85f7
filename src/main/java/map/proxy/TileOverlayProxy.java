/*
 * Wraps an ITileOverlay so that equals and hashCode are answered by the overlay's equalsRemote and
 * hashCodeRemote, called directly with no RemoteException handling.
 */
package map.proxy;

import com.autonavi.amap.mapcore.interfaces.ITileOverlay;

/**
 * 地图切片层的代理
 */

public final class TileOverlayProxy {
    public ITileOverlay overlay;

    public TileOverlayProxy(ITileOverlay overlay) {
        this.overlay = overlay;
    }

    /**
     * 比较对象
     *
     * @param object 要比较的对象
     * @return 是否相等
     */
    @Override
    public boolean equals(Object object)  {
        // Null and other types return false before the overlay is consulted.
        if (!(object instanceof TileOverlayProxy)) {
            return false;
        }
        return this.overlay.equalsRemote(((TileOverlayProxy)object).overlay);
    }

    /**
     * 返回hash码
     */
    @Override
    public int hashCode() {
        return this.overlay.hashCodeRemote();
    }

}
