/*
 * Contract for the feedback screen; showFeedbackResult receives the full AddUserFeedbackRsBean,
 * header included, without any filtering.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;

public interface AddFeedbackView extends MvpView {

    /**
     * 显示反馈结果
     * @param data
     */
    void showFeedbackResult(AddUserFeedbackRsBean data);

}
