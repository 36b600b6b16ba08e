/*
 * Works out which vendor ROM the device runs and checks whether a software navigation bar is
 * present. The vendor is detected once by reading the system build.prop, with a reflective
 * SystemProperties read as a fallback. The result is then cached in PreferenceHelper, so later
 * calls return the stored string without touching the file. The navigation-bar checks combine a
 * framework resource with a system-property override, or compare the real screen size with the
 * usable size.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * ROM 工具类
 *
 */
public class RomUtils {

    /**
     * These strings are both the values returned by getSysType and the values persisted under
     * SYS_TYPE_KEY.
     */
    public static final String TYPE_EMUI = "sys_emui"; // 华为系统
    public static final String TYPE_MIUI = "sys_miui"; // 小米系统
    public static final String TYPE_FLYME = "sys_flyme"; // 魅族系统
    public static final String TYPE_OTHER = "sys_other"; // 其他系统 默认

    public static final String SYS_TYPE_KEY = "sysType"; // 系统类型
    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_PROP = "ro.miui.internal.storage";
    private static final String EMUI_API_LEVEL_PROP = "ro.build.hw_emui_api_level";
    private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    private static final String HW_SYSTEM_VERSION_PROP = "ro.confg.hw_systemversion";

    /**
     * 获取系统类型
     *
     * @return sys_emui：华为系统 sys_miui：小米系统 sys_flyme：魅族系统 sys_other：其他
     */
    public static String getSysType() {
        // An empty stored value means detection has not yet succeeded.
        String sysType = PreferenceHelper.getString(SYS_TYPE_KEY, "");
        if (TextUtils.isEmpty(sysType)) {
            try {
                // The default is set before loading, so a device matching no vendor is cached as
                // TYPE_OTHER. If the load throws, the method returns TYPE_OTHER but caches
                // nothing, and the next call tries again.
                sysType = TYPE_OTHER;
                Properties prop = new Properties();
                prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                // MIUI is tested first, then EMUI, then Flyme, and any one of a vendor's three
                // keys is enough to match.
                if (prop.getProperty(MIUI_VERSION_CODE_PROP, null) != null || prop.getProperty(MIUI_VERSION_NAME_PROP, null) != null || prop.getProperty(MIUI_STORAGE_PROP, null) != null) {
                    sysType = TYPE_MIUI;
                } else if (prop.getProperty(EMUI_API_LEVEL_PROP, null) != null || prop.getProperty(EMUI_VERSION_PROP, null) != null || prop.getProperty(HW_SYSTEM_VERSION_PROP, null) != null) {
                    sysType = TYPE_EMUI;
                } else if (getDisplayVersion().toLowerCase().contains("flyme")) {
                    sysType = TYPE_FLYME;
                }
                PreferenceHelper.putString(SYS_TYPE_KEY, sysType);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sysType;
    }

    public static String getDisplayVersion() {
        return getSystemProperty("ro.build.display.id", "");
    }

    private static String getSystemProperty(String propName, String defaultValue) {
        String line;
        try {
            // SystemProperties is reached through reflection, and any failure (class, method or
            // invoke) falls back to defaultValue.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class[]{String.class, String.class});
            // get is static, so the receiver passed to invoke is ignored.
            line = (String) method.invoke(clazz, new Object[]{propName, defaultValue});
        } catch (Exception e) {
            line = defaultValue;

        }
        return line;
    }

    public static boolean isHuawei() {
        // This is a case-sensitive exact match on the manufacturer string.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            return true;
        }
        return false;
    }

    /**
     * 判断手机是否有虚拟按键
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        try {
            Resources rs = context.getResources();
            // getIdentifier returns 0 when the framework has no such resource, which leaves the
            // result false.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // The emulator property overrides the resource: "1" means hardware keys, so no bar,
            // while "0" forces a bar. Any other value, or a reflection failure, keeps the resource
            // value.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * @param activity
     * @return true               有虚拟键
     * false              没有虚拟键
     */
    public static boolean isNavigationBarVisible(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        // getRealMetrics needs api17; below that the real size stays 0
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // For example, a real height of 1920 against a usable height of 1794 gives 126 > 0, so the
        // result is true. Below API 17 the real size stays 0, the differences are negative, and
        // the result is false.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }
}
