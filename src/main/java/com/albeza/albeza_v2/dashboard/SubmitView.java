/*
 * Receives a submission's request tag and its string result.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface SubmitView extends MvpView {
    void showSubmitResult(String requestTag, String result);

}
