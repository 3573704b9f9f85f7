/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package base.util;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class DebugLog {
    private static final String TAG = "FeiRecovery";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
