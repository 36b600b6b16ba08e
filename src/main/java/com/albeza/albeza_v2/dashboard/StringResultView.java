/*
 * Gets the plain string from StringResultPresenter's callback, passed on unchanged.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;

/**
 * 返回的是 字符串数据
 * */
public interface StringResultView extends MvpView {
    void showStringResult(String s);
}
