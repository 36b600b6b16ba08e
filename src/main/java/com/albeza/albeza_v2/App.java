/*
 * Runs start-up setup once per process. After SuperApplication's own onCreate, it centres toasts
 * and calls UserData.getUserDataInSP. It then turns on custom-fragment screen adaptation, installs
 * a global RxJava error handler, creates the network and library singletons, writes two domain
 * strings, and finally gives RetrofitManager its base URL. initApiUrl picks that URL from an int
 * preference stored under RoutePaths.TEST_KEY. getAppContext gives static code the context that
 * SuperApplication keeps.
 */
package com.albeza.albeza_v2;

import android.content.Context;
import android.view.Gravity;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.constant.RoutePaths;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LibraryInitializer;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.autosize.AutoSizeConfig;

public class App extends SuperApplication {

    @Override
    public void onCreate() {

        super.onCreate();
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        UserData.getUserDataInSP();
        AutoSizeConfig.getInstance().setCustomFragment(true);

        initRxJavaErrorHandler();

        NetUtil.getInstance(getApplicationContext());

        LibraryInitializer.init(getApplicationContext());

        /**保存各种服务域名*/
        saveDomainConfig();
        initApiUrl();
    }
    private void saveDomainConfig() {
        // Both keys are rewritten on every start, so any value saved earlier under them is
        // replaced.
        PreferenceHelper.putString("key_currentuse_domain_A", "https://api-one.example");
        PreferenceHelper.putString("key_currentuse_domain_B", "https://api-two.example");
    }

    private void initShareConfig() {

        Config.DEBUG = true;//测试
        com.umeng.socialize.c.a_2.a = false;
        UMShareAPI.get(this);
        PlatformConfig.setWeixin(getResources().getString(R.string.str_appid), getResources().getString(R.string.str_appsecret));
    }

    /**初始化接口*/
    private void initApiUrl() {
        // An absent value reads as 0. A stored 4 picks the qa-api URL, and 1 picks the staging-api
        // URL. A 0, a 2 or any other number, such as 3, picks the api-one URL.
        int test_key = PreferenceHelper.getInt(RoutePaths.TEST_KEY, 0);
        switch (test_key) {
            case 4:
                RetrofitManager.getInstance().initConfig("https://qa-api.example/front/");
                break;
            case 0:
                RetrofitManager.getInstance().initConfig("https://api-one.example/front/");
                break;
            case 1:
                RetrofitManager.getInstance().initConfig("https://staging-api.example/front/");
                break;
            case 2:
                RetrofitManager.getInstance().initConfig("https://api-one.example/front/");
                break;
            default:
                RetrofitManager.getInstance().initConfig("https://api-one.example/front/");
                break;
        }
    }


    public static Context getAppContext() {
        return SuperApplication.getContext();
    }

    private void initRxJavaErrorHandler()
    {
        // RxJava sends errors that no subscriber can receive to this handler. With no handler set,
        // it passes them to the thread's uncaught-exception handler, which normally ends the app.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> onRxError(e));
    }

    private static void onRxError(Throwable e) throws Exception
    {
        e.printStackTrace();
        Logger.d("MyApplication setRxJavaErrorHandler " + e.getMessage());

    }

}
