// Stand-in for the AMap SDK's CrossVectorOverlay (AMap is a map renderer/device SDK that isn't served
// here): keeps what map.proxy.CrossVectorOverlayHolder gives it instead of drawing it.
package com.autonavi.ae.gmap.gloverlay;

public class CrossVectorOverlay {
    public boolean visible;
    public byte[] data;
    public boolean removed;

    public void remove() {
        removed = true;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
