/*
 * Logs ARouter navigation outcomes; when a route is interrupted it navigates to
 * /login/loginapp_act instead.
 */
package com.albeza.albeza_v2.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.orhanobut.logger.Logger;

public class NavigationLogCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {
        Logger.d("找到了");
    }

    @Override
    public void onLost(Postcard postcard) {
        Logger.d("找不到了");
    }

    @Override
    public void onArrival(Postcard postcard) {
        Logger.d("跳转成功了");
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Logger.v(postcard.getPath());
        Bundle bundle = postcard.getExtras();
        // The interrupted postcard's extras go along, so the login screen receives the parameters
        // of the blocked route.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/loginapp_act").with(bundle).navigation();
    }

}
