/*
 * Lazily builds one shared WeChat SDK handle, registered with the app id read from resources, and
 * uses it to check whether the WeChat app is installed, showing a toast when it is not.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;

import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2_gangshua.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinAuthApi {
    private static String mWXAPPID;
    private static IWXAPI mWXAPI;

    /**
     * 注册具体的应用
     */
    private static void registerToWeiXin(Context ctx) {
        mWXAPI = WXAPIFactory.createWXAPI(ctx, mWXAPPID, true);
        mWXAPI.registerApp(mWXAPPID);

    }

    /**
     * 获取WXAPI
     */
    public static IWXAPI getWXAPI() {
        // The app id is loaded just before registering, because registerToWeiXin reads it from the
        // static field.
        if (mWXAPI == null) {
            mWXAPPID=App.getAppContext().getResources().getString(R.string.str_appid);
            registerToWeiXin(App.getAppContext());
        }
        return mWXAPI;
    }

    /**
     * 检查是否已安装微信
     */
    public static boolean isCheckWXAPPInstalled() {
        if (!getWXAPI().isWXAppInstalled()) {
            ToastUtils.showToast(R.string.threepartybase_weixin_register_fail);
            return false;
        }
        return true;
    }
}
