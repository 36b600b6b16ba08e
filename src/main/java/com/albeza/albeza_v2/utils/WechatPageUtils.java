/*
 * Launches a released WeChat mini program by its original id and page path through the shared
 * WeiXinAuthApi handle. It returns false without sending a request when the id is empty or WeChat
 * is not installed.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.api.WeiXinAuthApi;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * 打开微信小程序/公众号页面：ghId 为原始 id，pageUrl 为页面路径。
 */
public final class WechatPageUtils {

    private WechatPageUtils() {
    }

    public static boolean openGhPage(Context context, String ghId, String pageUrl) {
        if (TextUtils.isEmpty(ghId)) return false;
        if (!WeiXinAuthApi.isCheckWXAPPInstalled()) return false;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ghId;
        req.path = pageUrl;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return WeiXinAuthApi.getWXAPI().sendReq(req);
    }
}
