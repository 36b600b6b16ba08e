/*
 * Turns a push into a page: only a push of type control with a non-empty link starts
 * WebViewRichTxtAct. The link goes in as canps_query, and intent_flag is set to that same key. Any
 * other push, or a null context or push, does nothing.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;

/**
 * 主界面已在运行时，按推送内容打开对应页面。
 * "control" 类型带 link 的推送以 canps_query 打开 WebViewRichTxtAct，其余类型停留在当前页面。
 */
public final class JPushIntentRouter {

    private JPushIntentRouter() {
    }

    public static void handlePushData(Context context, JPush jPush) {
        if (context == null || jPush == null) return;
        if (!"control".equals(jPush.getType())) return;
        String link = jPush.getLink();
        if (TextUtils.isEmpty(link)) return;
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("canps_query", link);
        bundle.putString("intent_flag", "canps_query");
        Intent intent = new Intent(context, WebViewRichTxtAct.class);
        // NEW_TASK lets this start from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
