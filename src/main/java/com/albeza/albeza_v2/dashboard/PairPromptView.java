/*
 * View contract that receives a prompt type string and its content text.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface PairPromptView extends MvpView {

    void showPairPrompt(String type, String content);
}
