/*
 * Keeps the application context in a static field; getContext returns null until init has run
 * once.
 */
package common.base;

import android.content.Context;

/**
 * Holds the application context, set once by the Application.
 */
public class AppContextHolder {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
