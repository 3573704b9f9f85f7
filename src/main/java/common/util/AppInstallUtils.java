/*
 * Static helpers over the device: a per-install client id kept in private preferences, hiding the
 * soft keyboard for a view's window, and checks for two payment apps by package name.
 */
package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

/**
 * What the app asks of the device: its install id, the soft keyboard, and which payment apps are installed.
 */
public class AppInstallUtils {

    /** The id that identifies this install to the server: made once, then kept in preferences. */
    public static String getClientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app_install", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientId", null);
        // First call only: a random UUID is made and saved with apply, which writes in the
        // background; later calls read it back, and clearing the app's data yields a new id.
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString("clientId", clientId).apply();
        }
        return clientId;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies its window token; flag 0 hides the keyboard without conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Only presence matters: getPackageInfo throws NameNotFoundException when the package
            // is absent or not visible to this app, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
