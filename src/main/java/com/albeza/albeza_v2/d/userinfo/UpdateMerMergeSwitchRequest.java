/*
 * Sets the merchant merge switch and returns the typed UpdateMerMergeSwitchInfo to a callback.
 * updateMerMergeSwitch checks the view and the callback and merges the caller's entries into the
 * inherited params map. It then calls reqUpdateMerMergeSwitch through getApi2, subscribes through
 * the view's bindAutoDispose, and forwards the result or the message unchanged.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * 设置商户合并开关
 */
public class UpdateMerMergeSwitchRequest extends BasePresenter implements DataCallbacks.MapValueCallback176<UpdateMerMergeSwitchInfo> {

	public UpdateMerMergeSwitchRequest(MvpView mView) {
		super(mView);
	}

	@Override
	public void updateMerMergeSwitch(Map<String, Object> requestParams,
			final ResultCallbacks.SimpleCallback<UpdateMerMergeSwitchInfo> resultCallBack) {
		if (mView == null) {
			throw new IllegalStateException("===  mView is null===");
		} else if (resultCallBack == null) {
			throw new IllegalStateException("=== resultCallBack is null===");
		}
		// putAll replaces any keys of the same name in params; a null requestParams throws
		// NullPointerException.
		params.putAll(requestParams);
		getApi2().reqUpdateMerMergeSwitch(params).compose(SchedulerTransformers.<UpdateMerMergeSwitchInfo> singleIoMain())
				.onErrorResumeNext(new HttpErrorFunction<UpdateMerMergeSwitchInfo>())
				.as(mView.<UpdateMerMergeSwitchInfo> bindAutoDispose())
				.subscribe(new DataObserver<UpdateMerMergeSwitchInfo>("") {
					// The response comes typed from the API, so onData simply passes it on.
					@Override
					public void onData(String userTag, UpdateMerMergeSwitchInfo updateMerMergeSwitchInfo) {
						resultCallBack.onSuccess(userTag, updateMerMergeSwitchInfo);
					}

					@Override
					public void onMessage(String userTag, String message) {
						resultCallBack.onError(userTag, message);
					}
				});
	}

}
