package com.albeza.albeza_v2.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.f.a.j;

public class NavigationLogCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {
        j.a((Object) "找到了");
    }

    @Override
    public void onLost(Postcard postcard) {
        j.a((Object) "找不到了");
    }

    @Override
    public void onArrival(Postcard postcard) {
        j.a((Object) "跳转成功了");
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        j.d(postcard.getPath());
        Bundle bundle = postcard.getExtras();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/loginapp_act").with(bundle).navigation();
    }

}
