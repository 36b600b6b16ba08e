/*
 * Receives the integral result text and offers a separate error hook for integral failures.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.view.MvpView;

public interface IntegralStringView extends MvpView {
    public void showIntegralString(String msg);
    void showIntegralError(String msg);
}
