/*
 * Caches objects as Gson JSON strings in one private SharedPreferences file, keyed by the class or
 * type they were stored under. Put methods serialise and commit, get methods read the string back
 * and deserialise it, and remove methods delete the key. A read only finds a value written with
 * the same key form, since getKey decides every key.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonSpCache {
    private static final String DEFAULT_SP_NAME = "default_sp";

    /**
     * 获取指定类型数据
     *
     * @return 无数据或解析失败时为空
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        // A missing key and a JSON parse failure both give null, so callers cannot tell the two
        // apart.
        final String key = getKey(clazz);
        String value = getString2(context, key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            T t = null;
            try {
                Gson gson = new Gson();
                t = gson.fromJson(value, clazz);
                return t;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * A Type key comes from toString, which for a plain class reads like "class com.x.Foo" rather
     * than getName's "com.x.Foo". Values written through the Class overloads are therefore not
     * found here for the same class.
     */
    public static <T> T getObject(Context context, Type type) {
        final String key = getKey(type);
        String value = getString2(context, key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            T t = null;
            try {
                Gson gson = new Gson();
                t = gson.fromJson(value, type);
                return t;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static void putObject(Context context, Object obj) {
        // Keyed by the runtime class, so a subclass instance is stored under the subclass name,
        // and getObject with its parent class will miss it.
        final String key = getKey(obj.getClass());
        Gson gson = new Gson();
        String value = gson.toJson(obj);
        putString(context, key, value);
    }

    public static void putObject(Context context, Object obj, Type type) {
        final String key = getKey(type);
        Gson gson = new Gson();
        String value = gson.toJson(obj);
        putString(context, key, value);
    }

    public static void removeObject(Context context, Class<?> clazz) {
        final String key = getKey(clazz);
        removeString(context, key);
    }

    public static void removeObject(Context context, Type type) {
        final String key = getKey(type);
        removeString(context, key);
    }

    /**
     * 以类名作为存储key
     */
    public static String getKey(Class<?> clazz) {
        String key = clazz.getName();
        return key;
    }
    public static String getKey(Type type) {
        String key = type.toString();
        return key;
    }

    public static void removeString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        // commit writes synchronously on the calling thread before returning.
        edit.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static String getString2(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }
}
