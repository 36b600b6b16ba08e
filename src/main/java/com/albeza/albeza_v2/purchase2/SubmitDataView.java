/*
 * View contract that receives the string returned by a successful submission.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.view.MvpView;

public interface SubmitDataView extends MvpView {
    void showSubmitData(String data);
}
