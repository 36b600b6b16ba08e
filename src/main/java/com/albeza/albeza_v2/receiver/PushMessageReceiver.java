/*
 * Receives JPush SDK callbacks through JPushMessageReceiver. Most callbacks only log their
 * arguments; the notification-tap callback carries the work. On a tap, notificationExtras is
 * parsed as JSON, its "exParams" value is parsed again, and Gson maps that inner object onto a
 * JPush bean. handlePush then uses the static MainAutoActivity.resumed flag: when the main screen
 * is resumed, JPushIntentRouter handles the data at once. Otherwise, SplashActivity is started and
 * the bean is stored in the shared JPushData instance. The remaining helpers build launcher-style
 * intents for the splash or login screens and choose between a given intent and the splash intent
 * by the same resumed flag.
 */
package com.albeza.albeza_v2.receiver;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2.utils.JPushIntentRouter;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";
    /**
     * 通知ID存储名称
     **/
    private static final String NOTIFY_ID_KEY = "PUSH_NOTIFY_ID";
    /**
     * 通知名称存储名称
     **/
    private static final String NOTIFY_NAME_KEY = "PUSH_NOTIFY_NAME";

    private NotificationManager notificationManager;
    private static final int NOTIFICATION_ID = 1;
    /**
     * 268435456 is 0x10000000, the value of Intent.FLAG_ACTIVITY_NEW_TASK.
     */
    private static final int NEW_TASK_FLAG = 268435456;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.d("PushMessageReceiver===========onMessage [onMessage] " + customMessage);
        // Custom (pass-through) messages are only logged. Only their extra field is written out,
        // by logMessage.
        logMessage(customMessage.extra);
    }

    private void logMessage(String msg) {
        Logger.d("PushMessageReceiver=================msg::" + msg);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage msg) {
        Logger.d("PushMessageReceiver==[onNotifyMessageOpened] " + msg);
        Logger.d("PushMessageReceiver==[==onNotifyMessageOpened] " + msg);
        String title = msg.notificationTitle;
        String intro = msg.notificationContent;
        String extras = msg.notificationExtras;
        Logger.d("PushMessageReceiver========msg:" + extras);
        // Stays null if parsing fails before the Gson step. handlePush is then never reached.
        JPush mJPush = null;
        try {
            JSONObject jObject = new JSONObject(extras);
            String param = jObject.optString("exParams");
            // A missing exParams gives "", and parsing it throws JSONException. The tap is then
            // only logged, with no screen started.
            JSONObject obj = new JSONObject(param);
            //Gson实体类再转一层
            mJPush = new Gson().fromJson(obj.toString(), JPush.class);
            Logger.d("PushMessageReceiver========mJPush:" + new Gson().toJson(mJPush));
            //处理推送
            handlePush(context, mJPush);

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.d("PushMessageReceiver========e.printStackTrace():" + e.toString());
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.d("PushMessageReceiver=================onMultiActionClicked::");

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage msg) {
        Logger.d("PushMessageReceiver=================onNotifyMessageArrived::");

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage msg) {
        Logger.d("PushMessageReceiver=================onNotifyMessageDismiss::");
    }

    @Override
    public void onRegister(Context context, String s) {
        Logger.d(TAG, "PushMessageReceiver=============" + "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Logger.d(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.d(TAG, "[onCommandResult] " + cmdMessage);
    }

    private Intent createSplashIntent(Context context) {
        // ACTION_MAIN with CATEGORY_LAUNCHER plus RESET_TASK_IF_NEEDED makes the start behave like
        // tapping the app icon. An existing task is brought forward rather than duplicated.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        intent.setComponent(new ComponentName(context, SplashActivity.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        return intent;
    }

    /**
     * Returns the splash intent only when needReload is true and MainAutoActivity is not resumed.
     * For example, (needReload=true, resumed=false) gives the splash intent, while (true, true) or
     * (false, either) returns the given intent unchanged.
     */
    private Intent resolveIntent(Context context, Intent intent, boolean needReload) {
        if (needReload) {
            if (MainAutoActivity.resumed) {
                return intent;
            } else {
                return createSplashIntent(context);
            }
        } else {
            return intent;
        }
    }

    /**
     * Same decision as resolveIntent, but also stores the push bean in JPushData when it falls
     * back to the splash intent, so the data outlives this callback.
     */
    private Intent resolveIntentWithPush(Context context, Intent intent, boolean needReload, JPush mJPush) {
        if (needReload) {
            if (MainAutoActivity.resumed) {
                return intent;
            } else {
                //设置push数据
                JPushData.getInstance().setJPushDataBean(mJPush);
                return createSplashIntent(context);
            }
        } else {
            return intent;
        }
    }

    /**
     * Launcher-style intent like createSplashIntent, but targeting LoginAppAct.
     */
    private Intent createLoginIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, LoginAppAct.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    private void startIfNotNull(Context context, Intent intent) {
        // A null intent is silently skipped rather than passed to startActivity.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    private void startLoginActivity(Context context) {
        // Started through the application context, so NEW_TASK is required. CLEAR_TOP removes
        // activities above an existing LoginAppAct.
        Intent intent = new Intent(context, LoginAppAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }

    /**
     * 点击通知之后处理业务逻辑
     *
     * @param context
     * @param mJPush
     */
    private void handlePush(Context context, JPush mJPush) {
        // Null means the extras did not map to a bean; nothing is started.
        if (mJPush == null) {
            return;
        }

        // MainAutoActivity.resumed is a static flag shared with that activity. It picks between
        // routing directly and going through the splash screen.
        if (MainAutoActivity.resumed) {
            JPushIntentRouter.handlePushData(context, mJPush);
        } else {
            // 应用未在前台时先启动闪屏页，并暂存推送数据
            startIfNotNull(context, createSingleTopMainIntent(context));
            // The bean is kept in the shared JPushData instance, because the splash intent itself
            // carries no push data.
            JPushData.getInstance().setJPushDataBean(mJPush);
        }
    }

    private Intent createSingleTopMainIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP with NEW_TASK clears activities above an existing SplashActivity in its task,
        // instead of stacking a second splash on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

}
