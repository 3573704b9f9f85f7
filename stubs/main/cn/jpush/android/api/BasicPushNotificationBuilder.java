// Stand-in for JPush's BasicPushNotificationBuilder (a push service that can't run here): it holds
// how the app wants its notifications built.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Nothing here builds notifications from these fields, unlike JPush.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
