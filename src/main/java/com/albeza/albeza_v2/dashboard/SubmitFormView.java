/*
 * View contract receiving the code and description of a form submission.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface SubmitFormView extends MvpView {

    void showSubmitResult(String code, String desc);
}
