// Stand-in for com.umeng.socialize.b.c_2, the shrunken name of the UMeng share SDK's SHARE_MEDIA
// (not served): the platform a share goes to, as the share listener reports it.
package com.umeng.socialize.b;

public enum c_2 {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String appPackage;

    c_2(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the platform's app, which a share is handed to. */
    public String getAppPackage() {
        return appPackage;
    }
}
