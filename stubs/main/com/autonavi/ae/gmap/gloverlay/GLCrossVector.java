// Stand-in for the AMap SDK's GLCrossVector (AMap is a map renderer/device SDK that isn't served
// here): map.proxy.CrossVectorStyle only holds its AVectorCrossAttr.
package com.autonavi.ae.gmap.gloverlay;

public class GLCrossVector {
    public static class AVectorCrossAttr {
    }
}
