/*
 * Submits a merge settlement withdrawal and returns the typed MergeSettleWithdrawInfo to a
 * callback. getMergeSettleWithdraw checks the view and the callback, then copies every caller
 * entry into the inherited params map. It calls reqMergeSettleWithdraw through getApi2 and
 * subscribes through the view's bindAutoDispose. Both outcomes are forwarded to the callback
 * unchanged.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * 合并结算提现
 */
public class MergeSettleWithdrawRequest extends BasePresenter implements DataCallbacks.MapValueCallback177<MergeSettleWithdrawInfo> {

	public MergeSettleWithdrawRequest(MvpView mView) {
		super(mView);
	}

	@Override
	public void getMergeSettleWithdraw(Map<String, Object> requestParams,
			final ResultCallbacks.SimpleCallback<MergeSettleWithdrawInfo> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("===  mView is null===");
		} else if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// Caller entries overwrite keys of the same name already in params; a null requestParams
		// throws NullPointerException before the call is made.
		params.putAll(requestParams);
		getApi2().reqMergeSettleWithdraw(params).compose(SchedulerTransformers.<MergeSettleWithdrawInfo> singleIoMain())
				.onErrorResumeNext(new HttpErrorFunction<MergeSettleWithdrawInfo>())
				.as(mView.<MergeSettleWithdrawInfo> bindAutoDispose())
				.subscribe(new DataObserver<MergeSettleWithdrawInfo>("") {
					// The observer was built with an empty-string tag, and whatever userTag it
					// supplies is passed on as is.
					@Override
					public void onData(String userTag, MergeSettleWithdrawInfo mergeSettleWithdrawInfo) {
						resultCallBack.onSuccess(userTag, mergeSettleWithdrawInfo);
					}

					@Override
					public void onMessage(String userTag, String message) {
						resultCallBack.onError(userTag, message);
					}
				});
	}

}
