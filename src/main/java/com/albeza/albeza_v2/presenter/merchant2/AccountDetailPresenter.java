/*
 * Loads account detail for an attached view through an AccountDetailRequest and unwraps the
 * response. The view gets only the body when the header reports success, or the header's error
 * message when it does not. A failed call passes its own message through. No loading indicator is
 * touched here.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AccountDetailInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.AccountDetailRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.AccountDetailContract;

import java.util.Map;

public class AccountDetailPresenter extends BasePresenter<AccountDetailView> implements AccountDetailContract {

    private AccountDetailRequest model;

    @Override
    public void loadAccountDetail(Map<String, Object> map) {
        if (!isViewAttached())return;
        model = new AccountDetailRequest(view);
        model.getAccountDetail(map,new SimpleCallback<AccountDetailInfo>() {
            @Override
            public void onSuccess(String tag, AccountDetailInfo info) {
                // A completed call can still carry a business failure, so the header flag decides
                // the branch. For example, succeed false with errMsg set shows that text and never
                // calls showAccountDetail.
                boolean succeed = info.getHeader().getSucceed();
                String errMsg = info.getHeader().getErrMsg();
                if (succeed) {
                    view.showAccountDetail(info.getBody());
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
