/*
 * Sends a signed request and reports the MerchantLicenseCheckInfo reply, or the failure, to a
 * SimpleCallback. The caller's map is merged into the inherited params. A signData entry computed
 * from that merged map is then added, and the map goes through getApi2() and the shared Rx chain
 * to a DataObserver.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.utils.AppUtils;

import java.util.Map;

public class LicenseCheckPresenter extends BasePresenter implements DataCallbacks.LicenseCheckRequest<MerchantLicenseCheckInfo> {
    public LicenseCheckPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * 营业执照校验
     */
    @Override
    public void checkLicense(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<MerchantLicenseCheckInfo> resultCallBack) {
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // The merge must come before signing so that the signature covers the caller's values.
        this.params.putAll(params);
        // buildMd5Sign reads params at this moment, so any entry added or changed later would not
        // be reflected in signData.
        this.params.put("signData", AppUtils.buildMd5Sign(this.params, "YOUR_SIGN_KEY"));

        getApi2().reqMerchantLicenseCheck(this.params)
                .compose(SchedulerTransformers.<MerchantLicenseCheckInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<MerchantLicenseCheckInfo>())
                .as(mView.<MerchantLicenseCheckInfo>bindAutoDispose())
                .subscribe(new DataObserver<MerchantLicenseCheckInfo>(requestTag) {
                    @Override
                    public void onData(String msg, MerchantLicenseCheckInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
