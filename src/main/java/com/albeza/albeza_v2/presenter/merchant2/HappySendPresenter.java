/*
 * Submits a happy-send activity request built from a merchant number, an activity number and a
 * type string. The presenter checks the response header first: when isSucceed is true the view
 * gets the whole HappySendAct_Info, otherwise it gets the header's errMsg. A failed call shows its
 * message instead, and no loading state is managed here.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.HappySendActRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.HappySendContract;

public class HappySendPresenter extends BasePresenter<HappySendView> implements HappySendContract {

    private HappySendActRequest model;

    @Override
    public void loadHappySend(String merNo,String actNo,String type) {
        if (!isViewAttached())return;
        model = new HappySendActRequest(view);
        model.sendHappyAct(merNo,actNo,type,new SimpleCallback<HappySendAct_Info>() {
            @Override
            public void onSuccess(String tag, HappySendAct_Info info) {
                // The header flag is read through isSucceed here, while some sibling beans use
                // getSucceed. For example, false with errMsg set routes to showError rather than
                // showHappySend.
                boolean succeed = info.getHeader().isSucceed();
                String errMsg = info.getHeader().getErrMsg();
                if (succeed) {
                    view.showHappySend(info);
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
