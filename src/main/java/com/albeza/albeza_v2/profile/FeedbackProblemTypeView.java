/*
 * Contract for the feedback types; showProblemTypes receives the full query response, which the
 * presenter passes on without checking.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;

public interface FeedbackProblemTypeView extends MvpView {

    /**
     * 显示问题类型
     * @param data
     */
    void showProblemTypes(QueryFeedbackProblemTypeRsBean data);

}
