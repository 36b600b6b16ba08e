package com.albeza.common.lib.mvp.view;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * View contract that presenters call back into for loading state and errors.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    /**
     * 错误处理
     * @param message
     */
    void showError(String message);

    /**
     *  网络错误
     * @param errorCode
     * @param message
     */
    void showNetworkError(int errorCode, String message);


    /**
     * 绑定生命周期
     *
     * @param <T>
     * @return
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
