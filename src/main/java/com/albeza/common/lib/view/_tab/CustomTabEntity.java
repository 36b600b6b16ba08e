package com.albeza.common.lib.view._tab;

import android.support.annotation.DrawableRes;

/**
 * One tab of a {@link CommonTabLayout}: its title and its icons (0 for none).
 */
public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
