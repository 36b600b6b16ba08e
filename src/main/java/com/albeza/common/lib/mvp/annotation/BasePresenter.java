/*
 * Base presenter that holds a Context and a view of type V. attachView sets both, detachView
 * clears only the view, and release clears both, so isViewAttached is false after either of the
 * last two. onCreate, onSaveState and onDestroyed are empty hooks for subclasses, and
 * PresenterStore calls onDestroyed when it replaces or clears a presenter.
 */
package com.albeza.common.lib.mvp.annotation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * $ presenter基类
 * 有生命周期
 */

public class BasePresenter<V> {

    protected Context context;
    protected  V view;



    public void attachView(Context context, V view) {
        this.context = context;
        this.view=view;
    }
    /**
     * detach
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * 判断view是否为空
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * 资源回收
     */
    public void release() {
        this.context = null;
        detachView();
    }

    /**
     * presenter创建回调
     * @param savedInstanceState
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {

    }

    /**
     * @param outState
     */
    public void onSaveState(Bundle outState) {

    }

    /**
     * 释放资源，注意不要置空context
     * 此回调在 PresenterStore 替换或清除presenter时触发
     */
    protected void onDestroyed() {

    }

}
