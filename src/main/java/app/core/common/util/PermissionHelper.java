/*
 * Sends a screen whose permission request was refused to EasyPermissions' settings dialog, built
 * fresh on each call.
 */
package app.core.common.util;

import android.app.Activity;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * What a screen does when the user refuses the permissions it asked for.
 */
public class PermissionHelper {

    /** Shows EasyPermissions' dialog that leads the user to the app's settings to grant them. */
    public static void handleDenied(Activity activity) {
        // The dialog needs a live activity to show in.
        new AppSettingsDialog.Builder(activity).build().show();
    }
}
