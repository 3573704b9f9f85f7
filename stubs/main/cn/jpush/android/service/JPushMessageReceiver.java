// Stand-in for JPush's JPushMessageReceiver (a push service that can't run here): the push events
// reach the app as broadcasts of RECEIVE_MESSAGE to its own package (the manifest registers the
// app's subclass for it), and onReceive turns each into its callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** A broadcast of the named event ("register", "connected", "command", "arrived", "opened"). */
    public static Intent event(String name) {
        return new Intent(ACTION).putExtra("event", name);
    }

    public static void send(Context context, Intent event) {
        String pkg = context.getPackageName();
        context.sendBroadcast(event.addCategory(pkg).setPackage(pkg));
    }

    /**
     * Only these five events reach callbacks; custom messages and tag or alias results, which the
     * library hands to onMessage and its other callbacks, never arrive here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        if ("register".equals(event)) {
            onRegister(context, intent.getStringExtra("registrationId"));
        } else if ("connected".equals(event)) {
            onConnected(context, intent.getBooleanExtra("connected", false));
        } else if ("command".equals(event)) {
            CmdMessage message = new CmdMessage();
            message.cmd = intent.getStringExtra("cmd");
            message.errorCode = intent.getIntExtra("errorCode", 0);
            onCommandResult(context, message);
        } else if ("arrived".equals(event) || "opened".equals(event)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationType = intent.getIntExtra("type", 0);
            message.notificationExtras = intent.getStringExtra("extras");
            if ("arrived".equals(event)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
