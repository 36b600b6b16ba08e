/*
 * Builds the common parameter map sent with API requests. It holds fixed flags, the app and team
 * numbers from string resources, the client version, phone model and OS version, and the stored
 * token and auth code when they are present. A new map is built on every call, so a caller can add
 * its own entries without affecting later calls. getVersionName reads the installed package's
 * version name separately.
 */
package com.albeza.albeza_v2.api;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.AppVersionUtils;

import java.util.HashMap;
import java.util.Map;

public final class ApiUtils {
    /**
     * 接口公用参数
     */
    public static synchronized Map<String, Object> getPubParams() {
        // The method is synchronized on the class, so concurrent callers build their maps one at a
        // time.
        Map<String, Object> map = new HashMap<>();
        map.put("superPushTag", "1");
        map.put("mbsc_phoneOS", "0");

        String appNo = AppContext.getContext().getResources().getString(R.string.lib_app_no);
        String teamId = AppContext.getContext().getResources().getString(R.string.lib_team_id);

        // The same app number string is sent under both appType and appNo.
        map.put("appType", appNo);
        map.put("appNo", appNo);
        map.put("teamId", teamId);
        // 渠道标识
        map.put("channel", "");
        // 最大的流水号，可传空
        map.put("mbsSeqNo", "");
        // 区划码，可传空
        map.put("divNo", "");
        // 透传字段，可传空
        map.put("tradeId", "");
        // 商户编码，可传空
        map.put("merchantNo", "");
        // 终端类型
        map.put("posName", "");
        map.put("mbsc_phoneOS", "0");
        map.put("clientVersion", AppVersionUtils.getAppVersion(AppContext.getContext()));
        map.put("phone_model", AppVersionUtils.getPhoneModel(SuperApplication.getInstance()));
        map.put("os_version", AppVersionUtils.getOsVersion());

        // Token and authCode are added only when they are non-empty, so a request without a stored
        // login carries neither key.
        if (!TextUtils.isEmpty(UserData.getUserDataInSP().getToken())) {
            map.put("token", UserData.getUserDataInSP().getToken());
        }
        if (!TextUtils.isEmpty(UserData.getUserDataInSP().getAuthCode())) {
            map.put("authCode", UserData.getUserDataInSP().getAuthCode());
        }
        return map;
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }


    /**
     * Returns "unknow" if the package manager cannot find this app's own package.
     */
    public static String getVersionName() {
        String versionName = "unknow";
        try {
            versionName = AppContext.getContext().getPackageManager().getPackageInfo(
                    AppContext.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
