// Stand-in for the AMap SDK's IPoint (AMap is a map renderer/device SDK that isn't served here): a
// marker's point in map units, which map.proxy only passes along.
package com.autonavi.amap.mapcore;

public class IPoint {
}
