/*
 * View contract receiving the type code and the result text of a submission.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface PairSubmitView extends MvpView {

    void showPairSubmitResult(String type, String result);
}
