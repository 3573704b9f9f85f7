/*
 * Holds the IMultiPointOverlay passed in, in a public mutable field, with no forwarding methods.
 */
package map.proxy;

import com.autonavi.amap.mapcore.interfaces.IMultiPointOverlay;

public class MultiPointOverlayProxy {
  public IMultiPointOverlay overlay;

  public MultiPointOverlayProxy(IMultiPointOverlay multiPointOverlay) {
    this.overlay = multiPointOverlay;
  }
}
