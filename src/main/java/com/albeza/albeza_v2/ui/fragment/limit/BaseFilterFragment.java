package com.albeza.albeza_v2.ui.fragment.limit;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * Base class for filtered list tabs; switchRefresh2 is called when the menu tab changes.
 */
public abstract class BaseFilterFragment extends BaseMvpFragment {
    /**
     * 当前Fragment的菜单切换时自动刷新
     */
    public abstract void switchRefresh2();
}
