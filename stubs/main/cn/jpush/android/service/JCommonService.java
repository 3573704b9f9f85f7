// Stand-in for JPush's JCommonService (a push service that can't run here): the service the app
// extends to host push. A notification the service shows or the user opens reaches the app's
// receiver as a JPushMessageReceiver broadcast carrying its type and extras.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    /** A notification arrives: the receiver's onNotifyMessageArrived. */
    public static void showNotification(Context context, int type, String extras) {
        // Shows no system notification; only the broadcast is sent.
        JPushMessageReceiver.send(context, JPushMessageReceiver.event("arrived")
                .putExtra("type", type).putExtra("extras", extras));
    }

    /** The user opens a notification: the receiver's onNotifyMessageOpened. */
    public static void openNotification(Context context, int type, String extras) {
        JPushMessageReceiver.send(context, JPushMessageReceiver.event("opened")
                .putExtra("type", type).putExtra("extras", extras));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
