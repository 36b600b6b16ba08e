// Stand-in for com.umeng.socialize.PlatformConfig of the UMeng share SDK (not served): it keeps the
// app id and secret each share platform is registered with.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    /** Registered keys per platform name: [appId, appSecret]. */
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("WEIXIN", new String[]{appId, appSecret});
    }

}
