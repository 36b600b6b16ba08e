/*
 * Fetches the merge settlement status and hands the typed MergeSettleStatusInfo to a callback.
 * getMergeSettleStatus checks the view and the callback and merges the caller's entries into the
 * inherited params map. It then calls reqMergeSettleStatus through getApi2, subscribes through the
 * view's bindAutoDispose, and forwards the result or the message.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * 获取合并结算状态
 */
public class MergeSettleStatusRequest extends BasePresenter implements DataCallbacks.MapValueCallback175<MergeSettleStatusInfo> {

	public MergeSettleStatusRequest(MvpView mView) {
		super(mView);
	}

	@Override
	public void getMergeSettleStatus(Map<String, Object> requestParams,
			final ResultCallbacks.SimpleCallback<MergeSettleStatusInfo> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("===  mView is null===");
		} else if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// Entries from requestParams replace any keys of the same name in params; a null map
		// throws NullPointerException.
		params.putAll(requestParams);
		getApi2().reqMergeSettleStatus(params).compose(SchedulerTransformers.<MergeSettleStatusInfo> singleIoMain())
				.onErrorResumeNext(new HttpErrorFunction<MergeSettleStatusInfo>())
				.as(mView.<MergeSettleStatusInfo> bindAutoDispose()).subscribe(new DataObserver<MergeSettleStatusInfo>("") {
					// The result arrives already typed, so it goes to onSuccess without any
					// reading or parsing.
					@Override
					public void onData(String userTag, MergeSettleStatusInfo mergeSettleStatusInfo) {
						resultCallBack.onSuccess(userTag, mergeSettleStatusInfo);
					}

					@Override
					public void onMessage(String userTag, String message) {
						resultCallBack.onError(userTag, message);
					}
				});
	}

}
