/*
 * Contract for form submission: it adds one success-message callback to MvpView.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;

public interface FormSubmitView extends MvpView {

    /**
     * 显示提交成功的信息
     * @param msg
     */
    void showSuccessMessage(String msg);

}
