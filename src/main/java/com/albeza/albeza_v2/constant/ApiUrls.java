/*
 * Holds base URLs for the app's backends as string constants: a core service, a points (score)
 * service and an agent front service in production, staging and live forms, plus fixed LAN hosts
 * for testing. Nothing here picks one; callers choose the constant for their target environment.
 */
package com.albeza.albeza_v2.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiUrls {
    /**
     * SOURCE retention means the compiler discards this annotation, so it never reaches class
     * files or run-time reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UrlAnnotation {
    }

    //Github开源网络路径
    public static final String GITHUB_API_URL = "https://api.github.com/";

    /**
     * The four CORE_* URLs end without a slash while every other URL here ends with one, so a
     * caller appending a path to a CORE_* value must add the separator itself.
     */
    public static final String CORE_URL = "https://api-prod.example";
    public static final String CORE_MAIN_URL = "https://api-main.example";
    //测试环境
    public static final String CORE_TEST_URL = "https://api-staging.example";

    public static final String CORE_LIVE_URL = "https://api-live.example";
    //积分
    public static final String SCORE_LIVE_URL = "http://points-live.example/vipScore/";
    //积分测试环境
    public static final String SCORE_TEST_URL = "https://points-staging.example/vipScore/";
    //积分域名
    public static final String SCORE_URL = "https://points-prod.example/vipScore/";

    //代理商版
    public static final String FRONT_LIVE_URL = "https://api-live.example/front/";
    //测试环境域名(代理商版)
    public static final String FRONT_TEST_URL = "https://api-staging.example/front/";
    //代理商版
    public static final String FRONT_URL = "https://api-prod.example/front/";

    //测试登录环境
    public static final String LOGIN_TEST_URL = "http://192.168.1.183:5567/";
    //APP测试环境域名
    public static final String APP_TEST_URL = "http://192.168.1.141:26007/";
    //局域网环境
    public static final String LAN_URL_4_33 = "http://192.168.4.33:8090/";
    //局域网环境
    public static final String LAN_URL_4_27 = "http://192.168.4.27:8090/";
    //局域网环境
    public static final String LAN_URL_4_28 = "http://192.168.4.28:8090/";

    //收益测试环境域名ip
    public static final String INCOME_TEST_URL = "http://192.168.3.21:8080/";
    //本地环境
    public static final String LAN_URL_3_42 = "http://192.168.3.42:8080/";
    public static final String CORE2_FRONT_URL = "http://192.168.3.25:8666/core2/front/";


}
