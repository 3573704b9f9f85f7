/*
 * Shows short toasts, either from text or from a string resource id, at once.
 */
package common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, of a text or of a string resource.
 */
public class ToastUtils {

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
