package com.albeza.albeza_v2.ui.fragment.limit;

import android.os.Bundle;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;

/**
 * Base class for filtered list tabs; switchRefresh2 is called when the menu tab changes.
 */
public abstract class BaseFilterFragment extends BaseMvpFragment {
    /**
     * 当前Fragment的菜单切换时自动刷新
     */
    public abstract void switchRefresh2();

    /** Sets up the tab's views, listeners and first load once the view is bound. */
    protected void setupViews() {
    }

    @Override
    protected void initView() {
        super.initView();
        setupViews();
    }

    /** Lazy-load hooks, run when the tab is first shown to the user. */
    protected void lazyLoadData2() {
    }

    protected void lazyLoadData3() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        lazyLoadData2();
        lazyLoadData3();
    }

    /** Opens the screen routed at path with the bundle's extras. */
    protected void navigateTo(String path, Bundle bundle) {
        goActivity(path, bundle);
    }
}
