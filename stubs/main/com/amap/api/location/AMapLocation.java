// Stand-in for the AMap location SDK's AMapLocation (a device SDK that isn't served here): an Android
// Location with AMap's error code (0 = a fix) and error text.
package com.amap.api.location;

import android.location.Location;

/**
 * Has no address or city fields, unlike the SDK's AMapLocation.
 */
public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
        errorInfo = "success";
    }

    public AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
