// Stand-in for com.umeng.socialize.UMShareListener of the UMeng share SDK (not served): told when a
// share starts and how it ended (done, failed, or cancelled), with its platform.
package com.umeng.socialize;

import com.umeng.socialize.b.c_2;

public interface UMShareListener {
    void onStart(c_2 platform);

    void onResult(c_2 platform);

    void onError(c_2 platform, Throwable t);

    void onCancel(c_2 platform);
}
