/*
 * View contract with separate string callbacks for second-submit success and failure.
 */
package com.albeza.albeza_v2.submit;

import com.albeza.common.lib.mvp.view.MvpView;

public interface SubmitSecondView extends MvpView {

    void showSecondSuccess(String result);
    void showSecondFailure(String result);

}
