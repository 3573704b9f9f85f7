/*
 * Pairs a CrossVectorStyle with its CrossVectorOverlay and forwards remove, visibility and data
 * calls, each skipped silently while the overlay is null.
 */
package map.proxy;

import com.autonavi.ae.gmap.gloverlay.CrossVectorOverlay;

public class CrossVectorOverlayHolder {
	public CrossVectorOverlay overlay = null;
	public CrossVectorStyle style = null;
	
	public CrossVectorOverlayHolder(CrossVectorStyle style, CrossVectorOverlay overlay) {
		super();
		this.style = style;
		this.overlay = overlay;
	}

	public void remove() {
		if (overlay != null) {
			overlay.remove();
		}
	}
	
	public void setVisible(boolean visible) {
		if (overlay != null) {
			overlay.setVisible(visible);
		}
	}
	
	public void setData(byte[] buffer) {
		// A null buffer is ignored, leaving the overlay's current data as it was.
		if (buffer != null) {
			if (overlay != null) {
				overlay.setData(buffer);
			}
		}
	}
}
