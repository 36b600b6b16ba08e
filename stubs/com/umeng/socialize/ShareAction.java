// Stand-in for com.umeng.socialize.ShareAction of the UMeng share SDK (not served): one share of a
// picture or a web page to a platform. share() tells the listener it started, then hands the
// content to the platform's app with a send intent (the page's title and address, or the
// picture's address) and reports the result; when that app is not installed it reports an error,
// as the SDK does.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.socialize.b.c_2;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private c_2 platform;
    private UMImage image;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(c_2 platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform == null ? null : platform.toShrunken();
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (platform == null) {
            return;
        }
        if (listener != null) {
            listener.onStart(platform);
        }
        if (!installed(platform.getAppPackage())) {
            if (listener != null) {
                listener.onError(platform, new Throwable("2008 没有安装应用"));
            }
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setPackage(platform.getAppPackage());
        send.setType("text/plain");
        // A bitmap picture, a description or a thumbnail never reaches the text, so a bitmap share
        // sends an empty text, unlike the SDK, which shares the picture itself.
        send.putExtra(Intent.EXTRA_TEXT, text());
        try {
            activity.startActivity(send);
            // onResult comes as soon as the other app opens, and onCancel is never called. The SDK
            // waits for the platform's answer first.
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }

    private String text() {
        if (web != null) {
            return TextUtils.isEmpty(web.getTitle()) ? web.toUrl() : web.getTitle() + "\n" + web.toUrl();
        }
        return image != null && image.toUrl() != null ? image.toUrl() : "";
    }

    private boolean installed(String appPackage) {
        try {
            activity.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
