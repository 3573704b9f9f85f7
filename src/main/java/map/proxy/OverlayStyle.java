/*
 * Mutable set of four color ints plus a separate alpha, each with a getter and setter that store
 * values without checks.
 */
package map.proxy;

/**
 * 覆盖物的颜色样式
 */

public class OverlayStyle {
    /**
     * Each default has 0xFF in its top byte, which in Android's ARGB color ints means fully
     * opaque, so the defaults carry no translucency of their own.
     */
    public int defaultColor = 0xFF92000A;		// 默认颜色
    public int accentColor = 0xFFEA0312;		// 强调颜色
    public int strokeColor = 0xFF00A209;		// 描边颜色
    public int fillColor = 0xFFFF7508;			// 填充颜色

    /**
     * Defaults to 0.8; setAlpha stores any float without clamping it to 0..1.
     */
    public float alpha = 0.8f;

    public float getAlpha() {
        return alpha;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getFillColor() {
        return fillColor;
    }

}
