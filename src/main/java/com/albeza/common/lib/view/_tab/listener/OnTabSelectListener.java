package com.albeza.common.lib.view._tab.listener;

/**
 * Told when the user picks a tab, or taps the tab already picked.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
