/*
 * ARouter route interceptor registered as login with priority 6; it logs each route's path and
 * lets every navigation through, so it never interrupts a route.
 */
package com.albeza.albeza_v2.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.orhanobut.logger.Logger;

/**
 * 路由拦截器
 */
@Interceptor(name = "login", priority = 6)
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        //这里可以对路由路径进行拦截和处理,如果需要跳过,调用onContinue,
        //不想跳过,调用onInterrupt
        Logger.d(postcard.getPath());
        interceptorCallback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        // Setup only writes a log line; the interceptor keeps no state.
        Logger.d("路由登录拦截器初始化成功");
    }
}
