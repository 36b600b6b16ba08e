/*
 * Holds the app configuration fetched at runtime, namely the start page URL, the theme and the
 * home module list. It is a process-wide singleton that can be saved to shared preferences as a
 * serialized string. getAppConfigDataInSP restores it from preferences the first time it is
 * needed, and saveAppConfigData writes the current instance back. removeAppConfigData drops both
 * the in-memory instance and the stored string. getInstance and the restore path both write the
 * same static field, so whichever runs first decides the object later callers share.
 */
package com.albeza.albeza_v2.api;

import android.util.Log;

import com.albeza.common.lib.utils.ObjectSerializer;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.List;

/**
 * 动态获取的 AppConfig 的数据
 */

public class AppConfigData implements Serializable {
    private String startPageUrl;
    private String theme;
    private List<HomeBean> home;
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built object to
     * other threads. Both getInstance and getAppConfigDataInSP assign it.
     */
    private static volatile AppConfigData instance = null;
    /**
     * Preference key under which the serialized instance is stored and from which it is removed.
     */
    private static final String APP_CONFIG = "app_config";

    public String getStartPageUrl() {
        return startPageUrl;
    }

    public void setStartPageUrl(String startPageUrl) {
        this.startPageUrl = startPageUrl;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public List<HomeBean> getHome() {
        return home;
    }

    public void setHome(List<HomeBean> home) {
        this.home = home;
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static AppConfigData getInstance() {
        if (instance == null) {
            synchronized (AppConfigData.class) {
                if (instance == null) {
                    instance = new AppConfigData();
                }
            }
        }
        return instance;
    }

    /**
     * 得到SP(sharedPreferences)中保存数据
     */

    public static AppConfigData getAppConfigDataInSP() {
        // Reads preferences only while no instance is in memory. Once set, later calls return the
        // in-memory object even if the stored string changes. If deserialization yields null,
        // getInstance creates an empty instance instead.
        if (instance == null) {
            String json = PreferenceHelper.getString(APP_CONFIG);
            instance = (AppConfigData) ObjectSerializer.deserialize(json);
            if (instance == null) {
                getInstance();
            }
        }
        return instance;
    }

    /**
     * 保存AppConfig 的数据到SP(sharedPreferences)文件中
     */
    public void saveAppConfigData() {
        // Serializes the static instance rather than this object, so calling it through any
        // reference saves the current singleton.
        if (!(instance == null)) {
            // 序列化
            String serialize = ObjectSerializer.serialize(instance);
            Log.d("saveAppConfigData", "====保存的AppConfigData serialize:" + serialize);

            PreferenceHelper.putString(APP_CONFIG, serialize);

        } else {
            Logger.d("保存用户信息失败");
        }

    }

    /**
     * 清除数据保存到SP(sharedPreferences)文件中的数据
     *
     */
    public void removeAppConfigData() {
        // Clearing the field makes the next getAppConfigDataInSP go back to preferences, after the
        // stored key has been removed here.
        instance = null;
        PreferenceHelper.remove(APP_CONFIG);
    }

    /**
     * One home-page module entry. It is Serializable so it is stored together with the parent's
     * list.
     */
    public static class HomeBean implements Serializable {
        private String allianceNo;
        private String arrayStyle;
        private String createTime;
        private String exampleImg;
        private int id;
        private String lastUpdateTime;
        private String moduleNo;
        private String status;
        private String title;

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getArrayStyle() {
            return arrayStyle;
        }

        public void setArrayStyle(String arrayStyle) {
            this.arrayStyle = arrayStyle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExampleImg() {
            return exampleImg;
        }

        public void setExampleImg(String exampleImg) {
            this.exampleImg = exampleImg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getModuleNo() {
            return moduleNo;
        }

        public void setModuleNo(String moduleNo) {
            this.moduleNo = moduleNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
