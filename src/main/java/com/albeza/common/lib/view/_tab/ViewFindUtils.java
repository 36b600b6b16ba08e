package com.albeza.common.lib.view._tab;

import android.view.View;

/**
 * Finds a view by id under another view.
 */
public class ViewFindUtils {

    private ViewFindUtils() {
    }

    /**
     * Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment, not
     * here.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
