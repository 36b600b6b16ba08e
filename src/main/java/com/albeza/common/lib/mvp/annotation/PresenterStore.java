package com.albeza.common.lib.mvp.annotation;

import java.util.HashMap;

/**
 * Map of presenters keyed by a prefixed name; one presenter is kept per key.
 */
public class PresenterStore<P extends BasePresenter> {

    private static final String defaultKey = "PresenterStore.DefaultKey";

    private HashMap<String, P> presenters = new HashMap<>();

    /**
     * Saves a presenter with the give key.
     */
    public final void put(String presenterKey, P presenter) {
        // Keys are stored as "PresenterStore.DefaultKey:" + key, so get must use the same raw key;
        // a null key becomes the text "null".
        P oldPresenter = presenters.put(defaultKey + ":" + presenterKey, presenter);
        // 立即销毁以前的presenter
        if (oldPresenter != null) {
            // Replacing a key destroys the previous presenter right away. Putting the same
            // instance again also calls its onDestroyed.
            oldPresenter.onDestroyed();
        }
    }

    /**
     * Returns the {@link BasePresenter} associated with this key, or null if one didn't exist.
     */
    public final P get(String key) {
        // Applies the same prefix as put, so raw map keys are never matched directly.
        return presenters.get(defaultKey + ":" + key);
    }


    /**
     * Clear all {@link BasePresenter}, always call {@link BasePresenter#onDestroyed()}
     */
    public final void clearAll() {
        // Every presenter is notified before the map is emptied; a null value here would throw and
        // leave the map uncleared.
        for (P presenter : presenters.values()) {
            // 通知所有presenter自行处理资源释放
            presenter.onDestroyed();
        }
        presenters.clear();
    }

    public int count() {
        return presenters.size();
    }

    /**
     * Returns the live map, not a copy; PresenterManager iterates it directly.
     */
    public HashMap<String, P> getPresenters() {
        return presenters;
    }
}
