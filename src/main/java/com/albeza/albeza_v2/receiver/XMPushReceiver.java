/*
 * Receives Xiaomi push callbacks and passes each one, with its arguments unchanged, to JPush's
 * PluginXiaomiPlatformsReceiver. One plugin receiver is created with this object and reused by all
 * five overridden callbacks. Messages, taps, arrivals, command results and registration results
 * from the Xiaomi channel therefore end up in JPush's own handling, where the JPush receivers in
 * this package take over.
 */
package com.albeza.albeza_v2.receiver;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * 接收小米推送回调，并转发给极光的小米插件接收器
 */

public class XMPushReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {
    /**
     * Created together with this receiver object and shared by every callback below, so each
     * forwarded call goes to the same plugin instance.
     */
    final PluginXiaomiPlatformsReceiver pluginReceiver = new PluginXiaomiPlatformsReceiver();
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        pluginReceiver.onReceivePassThroughMessage(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        pluginReceiver.onNotificationMessageClicked(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        pluginReceiver.onNotificationMessageArrived(context, miPushMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        pluginReceiver.onCommandResult(context, miPushCommandMessage);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        pluginReceiver.onReceiveRegisterResult(context, miPushCommandMessage);
    }
}
