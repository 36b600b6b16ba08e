/*
 * Handles a tap on a push notification. handleIntent reads the JPush payload from the intent's
 * data URI or else the JMessageExtra extra, parses it as JSON, reports the open to JPushInterface,
 * and decodes the nested exParams object into a JPush bean. If MainAutoActivity.resumed is set,
 * handlePush hands the bean to JPushIntentRouter. Otherwise it opens WebViewRichTxtAct for a
 * control message with a link, or starts SplashActivity and stores the bean in the JPushData
 * singleton. The activity finishes after dispatching.
 */
package com.albeza.albeza_v2.jiguang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import c.a.a.a.a_2;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.utils.JPushIntentRouter;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理用户点击通知后打开的消息
 */
@Route(path = "/jiguang/OpenClickActivity")
public class OpenClickActivity extends Activity {

    private static final String TAG = "OpenClickActivity";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }
    private void handleIntent() {
        Logger.e(TAG + "-->用户点击打开了通知",new Object[0]);
        //从intent data获取jpush信息
        String data = null;
        if(getIntent().getData()!=null){
            data = getIntent().getData().toString();
        }
        //从extras获取jpush信息
        if(TextUtils.isEmpty(data)){
            if(getIntent().getExtras()!=null){
                data = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        Logger.e(TAG + "-->msg content is " + data,new Object[0]);
        // Without a payload nothing is parsed or reported.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject nObject = new JSONObject(data);
            String msgId = nObject.optString(KEY_MSG_ID);
            // A missing rom_type yields 0, which getPlatformName reports as jpush; the value is
            // narrowed to a byte for reportNotificationOpened.
            byte platform = (byte) nObject.optInt(KEY_ROM_TYPE);
            String title = nObject.optString(KEY_TITLE);
            String content = nObject.optString(KEY_CONTENT);
            String extras = nObject.optString(KEY_EXTRAS);
            new StringBuilder()
                    .append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(title)).append("\n")
                    .append("content:").append(String.valueOf(content)).append("\n")
                    .append("extras:").append(String.valueOf(extras)).append("\n")
                    .append("platform:").append(getPlatformName(platform));
            //上报点击行为
            JPushInterface.reportNotificationOpened(this, msgId, platform);
            a_2.a(TAG + "-->========extras:" + extras);
            // n_extras is itself a JSON string whose exParams field holds another JSON string. If
            // either is missing, optString gives an empty string, the JSONObject constructor
            // throws, and the catch below skips handlePush.
            JSONObject jsonObject = new JSONObject(extras);
            String exParams = jsonObject.optString("exParams");
            JSONObject jsonObject1 = new JSONObject(exParams);
            Gson gson = new Gson();
            JPush mJPush = gson.fromJson(jsonObject1.toString(),JPush.class);
            a_2.a(TAG + "-->========mJPush:"+new Gson().toJson(mJPush));
            handlePush(this, mJPush);
        } catch (JSONException e) {
           Logger.e(TAG + "-->parse notification error",new Object[0]);
        }
    }
    //处理push内容
    private void handlePush( Context context, JPush mJPush) {
        Logger.d(TAG + "-->=========NotificationToDoJPushData");
        if(mJPush ==null) return;
        if (MainAutoActivity.resumed) {
            //主页面已在运行，直接交给推送路由处理
            JPushIntentRouter.handlePushData(context, mJPush);
        }else {
            String type = mJPush.getType();
            if ("control".equals(type)) {
                Logger.d(TAG + "-->=========Type_control:"+type);
                String link = mJPush.getLink();
                Logger.d(TAG + "-->=========linkValue:"+link);
                if (!TextUtils.isEmpty(link)) {
                    //link作为canps_query传给WebViewRichTxtAct
                    Bundle bundle = new Bundle();
                    // WebViewRichTxtAct gets an empty title, the link under canps_query, and
                    // intent_flag set to canps_query.
                    bundle.putString("title", "");
                    bundle.putString("canps_query", link);
                    bundle.putString("intent_flag", "canps_query");
                    Intent indent = new Intent(context, WebViewRichTxtAct.class);
                    indent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    indent.putExtras(bundle);
                    startIntentIfNotNull(context, indent);

                } else {
                    startIntentIfNotNull(context, buildSplashIntent(context));
                    JPushData.getInstance().setJPushDataBean(mJPush);
                }
            } else {
                startIntentIfNotNull(context, buildSplashIntent(context));
                JPushData.getInstance().setJPushDataBean(mJPush);
            }
        }
        Logger.d("NotificationToDoJPushData========finish();");
        // Finishing removes this pass-through screen once the message has been dispatched.
        finish();
    }
    private Intent buildSplashIntent(Context context) {
        Intent intent;
        intent = new Intent(context, SplashActivity.class);
        // setFlags replaces any other flags; with CLEAR_TOP, if a SplashActivity is already in the
        // task, the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private void startIntentIfNotNull(Context context, Intent intent) {
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Maps JPush rom_type codes to channel names, for example 2 to huawei and 8 to fcm; 0 and any
     * unlisted code give jpush.
     */
    private String getPlatformName(byte platform) {
        switch (platform) {
        case 1:
            return "xiaomi";
        case 2:
            return "huawei";
        case 4:
            return "oppo";
        case 5:
            return "vivo";
        case 3:
            return "meizu";
        case 8:
            return "fcm";
        case 0:
        default:
            return "jpush";
        }
    }
}
