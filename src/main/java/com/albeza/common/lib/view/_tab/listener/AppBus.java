package com.albeza.common.lib.view._tab.listener;

import com.squareup.otto.Bus;

/**
 * The app's one event bus: screens register and post their events on it.
 */
public class AppBus extends Bus {

    /**
     * Volatile, so a thread passing the unlocked first check never sees a half-built instance.
     */
    private static volatile AppBus instance;

    private AppBus() {
    }

    public static AppBus getInstance() {
        if (instance == null) {
            synchronized (AppBus.class) {
                if (instance == null) {
                    instance = new AppBus();
                }
            }
        }
        return instance;
    }
}
