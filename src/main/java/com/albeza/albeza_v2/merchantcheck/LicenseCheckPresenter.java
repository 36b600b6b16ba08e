/*
 * Runs a merchant license check for an attached view. It shows a loading indicator, then sends the
 * request map through a request object that shares this class's simple name but comes from another
 * package. When the call completes it hides the indicator and passes the view either the
 * MerchantLicenseCheckInfo or the error message.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.LicenseCheckContract;

import java.util.Map;

public class LicenseCheckPresenter extends BasePresenter<LicenseCheckView> implements LicenseCheckContract {
    private static final String TAG = "y";
    private com.albeza.albeza_v2.presenter.merchant.LicenseCheckPresenter model;
    @Override
    public void checkLicense(Map<String,Object> map) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        // The fully qualified name is needed because the simple name clashes with this class; a
        // new instance wraps the current view on every call and replaces the previous one.
        model = new com.albeza.albeza_v2.presenter.merchant.LicenseCheckPresenter(view);
        model.checkLicense(map, new SimpleCallback<MerchantLicenseCheckInfo>() {
            @Override
            public void onSuccess(String tag, MerchantLicenseCheckInfo info) {
                // The loading indicator is hidden before the outcome is shown on both paths, so it
                // does not stay visible after success or failure.
                view.hideLoading();
                view.showLicenseCheck(info);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
