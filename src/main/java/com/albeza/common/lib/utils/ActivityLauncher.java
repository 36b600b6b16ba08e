/*
 * Opens and closes activities with slide animations. Both start methods return without doing
 * anything when the caller's runtime class is exactly the target class. They cast the context to
 * Activity, and any exception, including a failed cast, is swallowed, so nothing opens and no
 * error is reported.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.albeza.common.lib.R;

public class ActivityLauncher {

    public static void startActivityForResult2(Context context, Class<?> clazz, Bundle bundle, int requestCode) {
        // This is an exact class comparison, so a subclass of the target is still launched.
        if (context.getClass() == clazz) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClass(context, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
            ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } catch (Exception e) {
        }
    }

    /** 结束当前 Activity 并显示动画*/
    public static void finishWithAnimation(Activity activity) {
        activity.finish();
        // This must follow finish() immediately, or the default exit transition plays instead.
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 打开 Activity 并显示动画
     */
    public static void startActivity2(Context activity, Class<?> clazz, Bundle bundle) {
        if (activity.getClass() == clazz) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClass(activity, clazz);
            // CLEAR_TOP finishes any activities stacked above an existing instance of the target
            // in the task instead of adding a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            ((Activity) activity).startActivity(intent);
            ((Activity) activity).overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } catch (Exception e) {
        }
    }
}
