/*
 * Wraps one SharedPreferences file named by PREF_NAME in a lazily created singleton whose
 * constructor fills the static prefs and editor fields. The static getters and setters read and
 * write through those fields, so getInstance must have run before them; only putObject and
 * getObject check for this. Each write calls commit. Lists are flattened into a size entry plus
 * one serialized string per index, and single objects into one serialized string, both through
 * ObjectSerializer.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {
    public final static String PREF_NAME = "super";
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static PreferenceHelper instance;

    private PreferenceHelper(Context context, String name) {
        prefs = context.getSharedPreferences(
                name,
                Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Only the first call creates the instance, so later calls ignore their context.
     */
    public static PreferenceHelper getInstance(Context context) {
        if (null == instance) {
            synchronized (PreferenceHelper.class) {
                if (null == instance)
                    instance = new PreferenceHelper(context, PREF_NAME);
            }
        }
        return instance;
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // commit writes to disk synchronously on the calling thread; its boolean result is not
        // used.
        editor.putString(key, value).commit();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        editor.putLong(key, value).commit();
    }

    public static void remove(String key) {
        editor.remove(key).commit();
    }

    public static void clear() {
        editor.clear().commit();
    }

    /**
     * Stores the size under key_size and each serialized element under key_0, key_1 and so on: a
     * two-item list under "cart" writes cart_size = 2, cart_0 and cart_1, all in one commit.
     */
    public static void putList(List mlist, String key) {
        editor.remove(key + "_size");
        editor.putInt(key + "_size", mlist.size());
        for (int i = 0; i < mlist.size(); i++) {
            editor.remove(key + "_" + i);
            editor.putString(key + "_" + i, ObjectSerializer.serialize(mlist.get(i)));
        }
        editor.commit();
    }

    public static List getList(String key) {
        List mlist = new ArrayList();
        int length = prefs.getInt(key + "_size", 0);
        for (int i = 0; i < length; i++) {
            String execise = prefs.getString(key + "_" + i, null);
            // Null or empty entries are skipped, so the result can be shorter than the stored
            // size.
            if (!TextUtils.isEmpty(execise)) mlist.add(ObjectSerializer.deserialize(execise));
        }
        return mlist;
    }

    public static void removeList(String key) {
        // The count comes from getList, so each stored entry is read and deserialized first; the
        // key_size entry is not removed here.
        final int length = getList(key).size();
        for (int i = 0; i < length; i++) {
            editor.remove(key + "_" + i);
        }
        editor.commit();
    }

    /**
     * 对象信息保存
     */
    public static void putObject(Object obj, String key) {
        String objstr = ObjectSerializer.serialize(obj);
        // editor is null until getInstance has run, and the object is then not stored at all.
        if (null != editor) {
            editor.putString(key, objstr);
            editor.commit();
        }
    }

    /**
     * 对象信息获取
     */
    public static Object getObject(String key) {
        String objstr;
        // A missing key yields the string "albeza", which is passed on to the deserializer as it
        // is.
        if (null != editor)
            objstr = prefs.getString(key, "albeza");
        else
            objstr = null;
        // With no editor, null goes to the deserializer instead of a stored value.
        return ObjectSerializer.deserialize(objstr);
    }
}
