/*
 * Base MVP fragment whose subclasses must provide a way to collapse their drop-down menus.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

public abstract class BaseMainFragment extends BaseMvpFragment {

    //收起下拉菜单...
    public abstract void collapseDropDown();
}
