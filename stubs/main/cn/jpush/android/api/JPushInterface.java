// Stand-in for JPush's JPushInterface (a push service that can't run here): the calls the app makes
// to set push up. init registers the device once, keeping its registration id for the install, and
// tells the app's receiver through JPushMessageReceiver's broadcasts.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String PREFS = "cn.jpush.android";
    private static boolean debugMode;
    private static BasicPushNotificationBuilder defaultBuilder;

    public static void setDebugMode(boolean debug) {
        // Only stored; no debug logging follows here.
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("registrationId")) {
            // The id is made locally from a random UUID, never issued by JPush's servers, and
            // registering never fails.
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registrationId", id).commit();
            JPushMessageReceiver.send(context, JPushMessageReceiver.event("register").putExtra("registrationId", id));
            JPushMessageReceiver.send(context, JPushMessageReceiver.event("command")
                    .putExtra("cmd", "register").putExtra("errorCode", 0));
        }
        JPushMessageReceiver.send(context, JPushMessageReceiver.event("connected").putExtra("connected", true));
    }

    /** The id init registered for this install, or "" before that. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registrationId", "");
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }
}
