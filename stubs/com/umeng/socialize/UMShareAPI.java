// Stand-in for com.umeng.socialize.UMShareAPI of the UMeng share SDK (not served): the one
// instance per process that a share runs through; release() drops it with its context.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

    private static UMShareAPI instance;

    private Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void release() {
        synchronized (UMShareAPI.class) {
            context = null;
            instance = null;
        }
    }
}
