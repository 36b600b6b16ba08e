// Stand-in for cn.jpush.android.ups.JPushUPSManager of the JPush Android SDK (not served). The real
// SDK registers the device with JPush's servers and answers with the registration id. No push
// service is reachable here, so the id is made on the device: one random id per app install, kept
// in the app's preferences, handed to the callback with return code 0.
package cn.jpush.android.ups;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class JPushUPSManager {

    public static final String PREFS = "jpush_ups";
    public static final String KEY_TOKEN = "registration_id";

    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     UPSRegisterCallBack callBack) {
        if (TextUtils.isEmpty(appKey)) {
            if (callBack != null) {
                callBack.onResult(new TokenResult(null, -1));
            }
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        if (callBack != null) {
            callBack.onResult(new TokenResult(token, 0));
        }
    }
}
