// Stand-in for JPush's NotificationMessage (a push service that can't run here): a notification
// as JPushMessageReceiver hands it to the app, with its type and extras (a JSON text).
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationType;
    public String notificationExtras;
}
