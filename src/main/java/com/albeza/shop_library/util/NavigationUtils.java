package com.albeza.shop_library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a screen by its class.
 */
public class NavigationUtils {

    private NavigationUtils() {
    }

    public static void startActivity(Context context, Class<?> activityClass, Bundle bundle) {
        // 0 never asks for a result.
        startActivity(context, activityClass, bundle, 0);
    }

    /**
     * With a requestCode above 0 and an activity as context, the screen is opened for a result.
     */
    public static void startActivity(Context context, Class<?> activityClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A result can only come back to an activity, so other contexts start the screen plainly
        // even with a requestCode.
        if (requestCode > 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                // Android refuses to start an activity from a non-activity context, such as the
                // Application, without NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
