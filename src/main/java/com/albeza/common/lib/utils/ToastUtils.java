/*
 * Shows short toasts on the main thread, using the application context, either the shared
 * SuperApplication one or a caller's. Calls from other threads are posted to a main-looper
 * handler. A position stored once with setGravity applies to every later toast.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.albeza.common.lib.SuperApplication;

/**
 * Short toasts through the application context, shown on the main thread, at the gravity set once
 * with setGravity.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted toasts are made and shown on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /** Until setGravity is called the platform's own position is kept. */
    private static boolean gravitySet = false;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
        ToastUtils.gravitySet = true;
    }

    /**
     * Uses the context from SuperApplication; if it is null, nothing is shown.
     */
    public static void show(CharSequence text) {
        show(SuperApplication.getContext(), text);
    }

    public static void showToast(CharSequence text) {
        show(SuperApplication.getContext(), text);
    }

    public static void showToast(@StringRes int resId) {
        Context context = SuperApplication.getContext();
        show(context, context.getString(resId));
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    /**
     * Empty or null text, or a null context, shows nothing; on the main thread the toast is shown
     * at once, otherwise it is posted.
     */
    private static void show(final Context context, final CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeAndShow(context, text);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    makeAndShow(context, text);
                }
            });
        }
    }

    private static void makeAndShow(Context context, CharSequence text) {
        // Built on the application context, so the toast keeps no reference to an activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        if (gravitySet) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
