// Stand-in for cn.jpush.android.service.PluginXiaomiPlatformsReceiver, JPush's Xiaomi plugin (not
// served): it passes what Xiaomi's push service delivers on to the app as JPush broadcasts, so the
// app's JPushMessageReceiver gets them as JPush messages.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class PluginXiaomiPlatformsReceiver {

    private static final String TAG = "JPush-Xiaomi";

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MSG_ID, message.getMessageId())
                .putExtra(JPushInterface.EXTRA_TITLE, message.getTitle())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message.getContent())
                .putExtra(JPushInterface.EXTRA_EXTRA, new JSONObject(message.getExtra()).toString());
        send(context, intent);
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        send(context, notification(JPushInterface.ACTION_NOTIFICATION_OPENED, message));
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        send(context, notification(JPushInterface.ACTION_NOTIFICATION_RECEIVED, message));
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.d(TAG, "command " + message.getCommand() + " result " + message.getResultCode());
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.d(TAG, "register result " + message.getResultCode() + " " + message.getCommandArguments());
    }

    private static Intent notification(String action, MiPushMessage message) {
        return new Intent(action)
                .putExtra(JPushInterface.EXTRA_MSG_ID, message.getMessageId())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, message.getNotifyId())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, message.getTitle())
                .putExtra(JPushInterface.EXTRA_ALERT, message.getDescription())
                .putExtra(JPushInterface.EXTRA_EXTRA, new JSONObject(message.getExtra()).toString());
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
