// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the UMeng share SDK (not served), under its
// own name: the platform to share to. The listener hears of it as com.umeng.socialize.b.c_2, its
// shrunken name, which has the same platforms.
package com.umeng.socialize.bean;

import com.umeng.socialize.b.c_2;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE;

    /** The same platform under its shrunken name. */
    public c_2 toShrunken() {
        return c_2.valueOf(name());
    }
}
