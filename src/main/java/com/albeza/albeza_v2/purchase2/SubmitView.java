/*
 * Receives the result string and, as status, the callback's count.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.view.MvpView;

public interface SubmitView extends MvpView {
    void showSubmitResult(String result,int status);
}
