/*
 * Loads merchant account info for a single id string through a MerAccInfoRequest. On completion
 * the header's isSucceed flag chooses the branch: true hands the view just the BodyBean, and false
 * hands it the header's errMsg. A failed call shows its own message, and no loading indicator is
 * shown or hidden.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.MerAccInfoRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MerAccContract;

public class MerAccPresenter extends BasePresenter<MerAccView> implements MerAccContract {

    private MerAccInfoRequest model;

    @Override
    public void loadMerAcc(String id) {
        if (!isViewAttached())return;
        model = new MerAccInfoRequest(view);
        model.getMerAccInfo(id,new SimpleCallback<MerAccInfo>() {
            @Override
            public void onSuccess(String tag, MerAccInfo info) {
                // The header and the body come from the same response, so a failed header never
                // reaches showMerAcc.
                boolean succeed = info.getHeader().isSucceed();
                String errMsg = info.getHeader().getErrMsg();
                if (succeed) {
                    view.showMerAcc(info.getBody());
                } else {
                    view.showError(errMsg);
                }
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
