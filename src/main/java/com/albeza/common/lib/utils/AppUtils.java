/*
 * Holds process-wide app helpers: a cached debuggable flag that stays false until initDebuggable
 * reads it from the application info, a navigation-bar check that starts from a framework resource
 * and may be overridden by a system property, and a helper that posts a page index on the shared
 * event bus.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;

import java.lang.reflect.Method;

public class AppUtils {
    /**
     * Null means not yet initialised, and isDebuggable reports false in that state, so
     * initDebuggable must run first for a real answer.
     */
    private static Boolean isDebuggable = null;
    public static boolean isDebuggable() {
        return isDebuggable == null ? false : isDebuggable;
    }
    public static void initDebuggable(Context context) {
        if (isDebuggable == null) {
            // Set only once; later calls keep the first value. A null ApplicationInfo counts as
            // not debuggable.
            isDebuggable = (0 != (context.getApplicationInfo() == null ? 0 : context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
    }

    public static boolean hasNavigationBar(Context context) {
        final Resources resources = context.getResources();
        // getIdentifier returns 0 when the framework has no such resource, which leaves the result
        // false unless the property below says otherwise.
        final int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = (id > 0 ? resources.getBoolean(id) : false);

        // 系统属性 qemu.hw.mainkeys 可覆盖导航栏配置
        try {
            final Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            final Method m = systemPropertiesClass.getMethod("get", String.class);
            // Any failure in this reflective lookup is swallowed, keeping the resource value;
            // property values other than "1" or "0" keep it too.
            final String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception ex) {
        }
        return hasNavigationBar;
    }
    /**
     * 【Bus】 发送Page的页码
     */
    public static void postPageIndex(int pageIndex) {

        final EventData event = new EventData();
        event.setPageIndex(pageIndex);
        // Delivery goes through the AppBus singleton, so whoever is registered there receives the
        // EventData.
        AppBus.getInstance().post(event);

    }
}
