/*
 * Fetches merchant merge information and passes the typed GetMerMergeInfo to a callback.
 * getMerMergeInfo checks the view and the callback and copies every caller entry into the
 * inherited params map. It then calls reqGetMerMergeInfo through getApi2, subscribes through the
 * view's bindAutoDispose, and forwards the result or the message.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * 商户合并信息
 */
public class MerMergeInfoRequest extends BasePresenter implements DataCallbacks.MapValueCallback174<GetMerMergeInfo> {

	public MerMergeInfoRequest(MvpView mView) {
		super(mView);
	}

	@Override
	public void getMerMergeInfo(Map<String, Object> requestParams,
			final ResultCallbacks.SimpleCallback<GetMerMergeInfo> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("===  mView is null===");
		} else if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// putAll copies every entry and overwrites keys of the same name; a null requestParams
		// throws NullPointerException.
		params.putAll(requestParams);
		// The whole pipeline is one chained expression, so the request is issued only when
		// subscribe is reached at the end.
		getApi2().reqGetMerMergeInfo(params).compose(SchedulerTransformers.<GetMerMergeInfo> singleIoMain())
				.onErrorResumeNext(new HttpErrorFunction<GetMerMergeInfo>())
				.as(mView.<GetMerMergeInfo> bindAutoDispose()).subscribe(new DataObserver<GetMerMergeInfo>("") {
					@Override
					public void onData(String userTag, GetMerMergeInfo getMerMergeInfo) {
						resultCallBack.onSuccess(userTag, getMerMergeInfo);
					}

					@Override
					public void onMessage(String userTag, String message) {
						resultCallBack.onError(userTag, message);
					}
				});
	}

}
