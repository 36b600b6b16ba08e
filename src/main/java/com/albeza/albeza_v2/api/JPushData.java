/*
 * Keeps the most recent push message bean in memory for the life of the process. Nothing is saved
 * to storage, and clearJPushDataBean just resets the bean to null.
 */
package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.bean.JPush;

public final class JPushData {

    private JPush jPush;

    private static JPushData instance = null;


    /**
     * 目前先做成懒汉模式，app退出之后数据销毁
     */

    public static JPushData getInstance() {
        // 双重检查加锁的单例
        if (instance == null) {
            synchronized (JPushData.class) {
                if (instance == null) {
                    instance = new JPushData();
                    // Returning inside the lock hands back the instance just created. The final
                    // return covers an instance that already existed.
                    return instance;
                }
            }
        }
        return instance;
    }


    public JPush getJPushDataBean() {
        return jPush;
    }

    public void setJPushDataBean(JPush jPushDataBean) {
        this.jPush = jPushDataBean;
    }

    public void clearJPushDataBean(){
        setJPushDataBean(null);
    }
}
