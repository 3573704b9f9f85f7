/*
 * Mutable holder for cross-vector attributes and a bitmap, both null until set; each setter
 * returns this, so calls chain, e.g. new CrossVectorStyle().setAttrs(a).setBitmap(b).
 */
package map.proxy;

import android.graphics.Bitmap;

import com.autonavi.ae.gmap.gloverlay.GLCrossVector;

public class CrossVectorStyle {
	public GLCrossVector.AVectorCrossAttr attrs = null;
	public Bitmap bitmap = null;
	
	public CrossVectorStyle() {
		super();
	}

	public GLCrossVector.AVectorCrossAttr getAttrs() {
		return attrs;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public CrossVectorStyle setAttrs(GLCrossVector.AVectorCrossAttr attrs) {
		this.attrs = attrs;
		return this;
	}

	public CrossVectorStyle setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		return this;
	}
	
}
