/*
 * Fetches the feedback problem categories. After the view and callback are checked, the caller's
 * map is merged into the inherited params, the loading indicator is shown, and the request goes
 * out through reqQueryFeedbackProblemType. The reply is parsed into QueryFeedbackProblemTypeRsBean
 * and passed to a simple callback, or its two message strings are passed to onError.
 */
package com.albeza.albeza_v2.mvp.user;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * @Description: 查询反馈问题分类
 */
public class QueryFeedbackProblemTypePresenter extends BasePresenter  implements DataCallbacks.MapValueCallback172<QueryFeedbackProblemTypeRsBean>{

    public QueryFeedbackProblemTypePresenter(MvpView mvpView) {
        super(mvpView);
    }


    @Override
    public void queryFeedbackProblemTypes(Map<String, Object> map, @NonNull ResultCallbacks.SimpleCallback<QueryFeedbackProblemTypeRsBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // params takes a copy of every entry, overwriting same-named keys, even though the request
        // below reads map.
        params.putAll(map);

        view.showLoading();
        // The request is built from the caller's map directly, not from params, so entries held
        // only in params are not sent by this call.
        getApi2().reqQueryFeedbackProblemType(map)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<QueryFeedbackProblemTypeRsBean>(requestTag) {
                    @Override
                    public void onData(String message, QueryFeedbackProblemTypeRsBean data) {
                        resultCallBack.onSuccess(message, data);
                    }

                    @Override
                    public void onMessage(String message, String data) {
                        resultCallBack.onError(message, data);
                    }
                });
    }
}
