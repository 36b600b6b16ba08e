/*
 * Opens the URL through ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity
 * start it.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 网页中的 apk 链接交给系统下载安装
 */
public class ApkInstaller {

    public static void installApk(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
