/*
 * Reads the installed app's versionName from the package manager, with an empty string if the
 * lookup fails.
 */
package base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version as the package manager reports it.
 */
public class VersionUtil {

    /** The package's versionName, or "" if the package manager doesn't know it. */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
