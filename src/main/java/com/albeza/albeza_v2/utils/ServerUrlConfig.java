package com.albeza.albeza_v2.utils;

import com.albeza.albeza_v2.api.RetrofitManager;

/**
 * 当前服务器地址
 */
public class ServerUrlConfig {

    /**
     * The base URL the API client was built with (ends in "front/").
     */
    public static String getBaseUrl() {
        // The URL is read on every call, so it follows whatever client RetrofitManager holds at
        // that moment.
        return RetrofitManager.getInstance().getBaseUrl();
    }
}
