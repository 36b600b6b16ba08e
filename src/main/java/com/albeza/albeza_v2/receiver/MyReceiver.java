/*
 * Handles broadcasts from the JPush SDK by branching on the intent action: registration, custom
 * messages, rich-push callbacks and connection changes are only logged, while received and opened
 * notifications are parsed further. For those two, the EXTRA_EXTRA string is read as JSON and its
 * "exParams" field is parsed again as a second JSON object, whose "type" ("surveyOrder",
 * "defeated" or other) picks the handling. On an opened notification, UserData's stored login
 * state decides whether the login screen is started. Every failure inside onReceive, such as
 * malformed JSON, is caught and printed rather than thrown. The static describeExtras helper
 * flattens a bundle into readable text, and requestOverlayPermission checks the
 * draw-over-other-apps permission.
 */
package com.albeza.albeza_v2.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * 通知ID存储名称
     **/
    private static final String NOTIFY_ID_EXTRA_KEY = "PUSH_NOTIFY_ID";
    /**
     * 通知名称存储名称
     **/
    private static final String NOTIFY_NAME_EXTRA_KEY = "PUSH_NOTIFY_NAME";


    /**
     * Tag shared by every Log call in onReceive and describeExtras.
     */
    private static final String LOG_TAG = "JIGUANG-Example";
    private NotificationManager notificationManager;
    private static final int NOTIFICATION_ID = 1;
    CustomDialog dialog;

    /**
     * Each branch reads from the extras bundle. If the intent has none, getExtras returns null,
     * and the exception raised on the first read is absorbed by the catch at the end.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.d(LOG_TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the SDK did not supply an ID.
                int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
                String notificationTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                String notificationContent = bundle.getString(JPushInterface.EXTRA_ALERT);
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知的标题: " + notificationTitle);
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知的内容: " + notificationContent);
                // Expected shape is {"exParams": ...}. The inner value may be a JSON string or a
                // nested object, because optString returns the text of a nested object too, so the
                // second parse handles both.
                String exParams = bundle.getString(JPushInterface.EXTRA_EXTRA);
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知的扩展参数exParams: " + exParams);

                if (!TextUtils.isEmpty(exParams)) {
                    JSONObject jObject = new JSONObject(exParams);
                    // optString yields "" for a missing key, so the empty check below covers both
                    // an absent and an empty exParams.
                    String param = jObject.optString("exParams");
                    if (TextUtils.isEmpty(param)) {
                        //如果是简单的通知，把title 和intro传过去
                        launchWithArgs(context, null, null, notificationTitle, notificationContent);
                        return;
                    }

                    JSONObject obj = new JSONObject(param);
                    String type = obj.optString("type");
                    // TextUtils.equals is null-safe. optString never returns null here, so an
                    // absent "type" compares as "" and falls to the final else.
                    if (TextUtils.equals(type, "surveyOrder")) {//任务型推送
                        String orderNo = obj.optString("orderNo");
                        String ownStatus = obj.optString("ownStatus");
                    } else if (TextUtils.equals(type, "defeated")) {
                        //拒绝，退回
                        String acqInstNo = obj.optString("acqIntoNo");
                    } else {//其他类型预留
                        // Any type other than the two known ones is handled like a plain
                        // notification, passing only title and content.
                        launchWithArgs(context, null, null, notificationTitle, notificationContent);
                    }
                } else {
                    // No extras at all: handled like a plain notification.
                    launchWithArgs(context, null, null, notificationTitle, notificationContent);
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                String notificationTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                String notificationContent = bundle.getString(JPushInterface.EXTRA_ALERT);
                String exParams = bundle.getString(JPushInterface.EXTRA_EXTRA);
                if (!TextUtils.isEmpty(exParams)) {
                    JSONObject jObject = new JSONObject(exParams);
                    // Unlike the received branch, there is no empty check here. A missing exParams
                    // gives "", and parsing "" throws JSONException, so the catch below ends
                    // handling with nothing started.
                    String param = jObject.optString("exParams");
                    JSONObject obj = new JSONObject(param);
                    String type = obj.optString("type");
                    if (TextUtils.equals(type, "surveyOrder")) {
                        //任务型推送
                        if (UserData.getUserDataInSP().isLogin()) {
                            String orderNo = obj.optString("orderNo");
                            String ownStatus = obj.optString("ownStatus");
                            Bundle b = new Bundle();
                            b.putString("orderNo", orderNo);
                            b.putString("ownStatus", ownStatus);
                            b.putString("agentNode", "");
                        } else {
                            startLoginActivity(context);
                        }

                    } else if (TextUtils.equals(type, "defeated")) {
                        //拒绝，退回
                        if (UserData.getUserDataInSP().isLogin()) {
                            String acqIntoNo = obj.optString("acqIntoNo");
                            Bundle b = new Bundle();
                            b.putString("acqIntoNo", acqIntoNo);
                        } else {
                            startLoginActivity(context);
                        }

                    }
                }
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Log.d(LOG_TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the SDK omits the connection flag.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Log.w(LOG_TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(LOG_TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A receiver context is not an Activity, so NEW_TASK is required to start one. CLEAR_TOP
     * removes activities above an existing LoginAppAct in that task.
     */
    private void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginAppAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }


    private void handleBundle(Context context, Bundle bundle) {
    }


    private void launchWithArgs(Context context, Class<?> targetClass, Bundle bundle, String... args) {
    }

    /**
     * 悬浮窗权限申请
     */
    private boolean requestOverlayPermission(Context context) {
        // canDrawOverlays exists only from API 23 (M). Below that, the permission is granted at
        // install, so true is returned directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否拥有悬浮窗权限
            if (!Settings.canDrawOverlays(context)) {
                //没有悬浮窗权限,打开系统设置,让用户打开悬浮窗权限开关
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                // NEW_TASK is needed because the settings screen is started from the application
                // context, not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
                // Returns false immediately after opening settings. The user's choice is not
                // awaited, so a caller must check again later to learn the outcome.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    // 拼接所有的 intent extra 数据
    private static String describeExtras(Bundle bundle) {
        // Produces one "\nkey:..., value:..." line per bundle entry, so the result starts with a
        // newline, and an empty bundle yields "".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Non-string extras are read with their typed getters, because getString on an int or
            // boolean entry would return null.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty EXTRA_EXTRA is logged and contributes no line.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(LOG_TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    // Each top-level JSON key becomes its own line under the EXTRA_EXTRA key. For
                    // example, {"a":"1","b":"2"} adds "value: [a - 1]" and "value: [b - 2]".
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The JSONObject constructor fails before any key is appended, so unparsable
                    // extras add no lines at all.
                    Log.e(LOG_TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
