// Stand-in for cn.jpush.android.api.JPushInterface of the JPush Android SDK (not served: Maven
// Central's io.github.jpush:jiguang-sdk is JPush's server-side Java SDK, without cn.jpush.android):
// the broadcast actions and extras the SDK speaks in, its debug switch, and the report of an
// opened notification.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    static final String TAG = "JPush";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Reports that the user opened the notification msgId that came through platform. */
    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
        if (debugMode) {
            Log.d(TAG, "notification opened: msgId=" + msgId + " platform=" + platform);
        }
    }

    /** The registration id that JPushUPSManager.registerToken made for this install, or "" before it. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(cn.jpush.android.ups.JPushUPSManager.PREFS, Context.MODE_PRIVATE)
                .getString(cn.jpush.android.ups.JPushUPSManager.KEY_TOKEN, "");
    }
}
