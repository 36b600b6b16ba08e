/*
 * View contract for license check results, extending MvpView with one callback for the checked
 * info.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;

public interface LicenseCheckView extends MvpView {
    void showLicenseCheck(MerchantLicenseCheckInfo info);
}
