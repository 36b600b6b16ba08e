/*
 * Static shortcuts that return the theme, home items and start page URL held by the AppConfigData
 * singleton, so callers need not fetch the instance themselves.
 */
package com.albeza.albeza_v2.utils;

import com.albeza.albeza_v2.api.AppConfigData;

import java.util.List;

public class AppConfigHelper {

    public static String getTheme2(){
        return AppConfigData.getInstance().getTheme();
    }

    public static List<AppConfigData.HomeBean> getHomeItems(){
        return AppConfigData.getInstance().getHome();
    }

    public static String getStartPageUrl2(){
        return AppConfigData.getInstance().getStartPageUrl();
    }

}
