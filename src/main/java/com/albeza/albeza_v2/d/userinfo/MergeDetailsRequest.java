/*
 * Fetches merge details and returns the typed MergeDetailsInfo to a callback. getMergeDetails
 * checks the view and the callback, then copies every caller entry into the inherited params map.
 * It calls reqGetMergeDetails through getApi2 and subscribes through the view's bindAutoDispose.
 * Success and message results are forwarded unchanged to the callback.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * 合并详情
 */
public class MergeDetailsRequest extends BasePresenter implements DataCallbacks.MapValueCallback178<MergeDetailsInfo> {

	public MergeDetailsRequest(MvpView mView) {
		super(mView);
	}

	@Override
	public void getMergeDetails(Map<String, Object> requestParams,
			final ResultCallbacks.SimpleCallback<MergeDetailsInfo> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("===  mView is null===");
		} else if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// putAll overwrites any keys of the same name already in params; a null requestParams
		// throws NullPointerException before any request is made.
		params.putAll(requestParams);
		getApi2().reqGetMergeDetails(params).compose(SchedulerTransformers.<MergeDetailsInfo> singleIoMain())
				.onErrorResumeNext(new HttpErrorFunction<MergeDetailsInfo>())
				.as(mView.<MergeDetailsInfo> bindAutoDispose()).subscribe(new DataObserver<MergeDetailsInfo>("") {
					@Override
					public void onData(String userTag, MergeDetailsInfo mergeDetailsInfo) {
						resultCallBack.onSuccess(userTag, mergeDetailsInfo);
					}

					// Only the observer's message string reaches the caller, so the error type is
					// not visible at this level.
					@Override
					public void onMessage(String userTag, String message) {
						resultCallBack.onError(userTag, message);
					}
				});
	}

}
