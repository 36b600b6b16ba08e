/*
 * View contract with separate string callbacks for first-submit success and failure.
 */
package com.albeza.albeza_v2.submit;

import com.albeza.common.lib.mvp.view.MvpView;

public interface SubmitFirstView extends MvpView {

    void showFirstSuccess(String result);
    void showFirstFailure(String result);

}
