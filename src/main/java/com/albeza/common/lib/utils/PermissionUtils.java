/*
 * Builds a readable report of whether each named permission is granted, either through
 * Context.checkSelfPermission or through the EasyPermissions library.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限相关工具类
 */
public final class PermissionUtils {

    /**
     * Shared by both methods and cleared at the start of each call, so each returned string holds
     * only that call's permissions.
     */
    private static StringBuffer buffer = new StringBuffer();

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static String describePermissions(@NonNull Context context, String... permissions) {
        buffer.delete(0, buffer.length());
        for (String permission : permissions) {
            // Each permission adds a block of the form permission, " is applied? ", a newline,
            // five spaces, true or false, and two newlines.
            buffer.append(permission).append(" is applied? \n     ")
                    .append(isPermissionGranted(context, permission)).append("\n\n");
        }
        return buffer.toString();
    }

    public static String describePermissionsEasyPerms(@NonNull Context context, String... permissions) {
        buffer.delete(0, buffer.length());
        for (String permission : permissions) {
            buffer.append(permission).append(" is applied? \n     ")
                    .append(EasyPermissions.hasPermissions(context, permission)).append("\n\n");
        }
        return buffer.toString();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean isPermissionGranted(@NonNull Context context, String permission) {
        return PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(permission);
    }
}
