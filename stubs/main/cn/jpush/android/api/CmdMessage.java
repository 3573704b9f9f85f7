// Stand-in for JPush's CmdMessage (a push service that can't run here): the result of a command
// such as registering, handed to JPushMessageReceiver.onCommandResult.
package cn.jpush.android.api;

public class CmdMessage {
    public String cmd;
    public int errorCode;
}
