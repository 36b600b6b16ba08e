/*
 * Queries settlement records with the caller's map through QuerySettleRequest.querySettle2 while a
 * view is attached. On success only the body list of QuerySettleInfo reaches the view, with no
 * header check. On failure the error message is shown, and no loading indicator is handled.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.QuerySettleRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.QuerySettleContract;

import java.util.Map;

public class QuerySettlePresenter extends BasePresenter<QuerySettleView> implements QuerySettleContract {

    private QuerySettleRequest model;

    @Override
    public void loadQuerySettle(Map<String, Object> map) {
        if (!isViewAttached())return;
        model = new QuerySettleRequest(view);
        model.querySettle2(map,new SimpleCallback<QuerySettleInfo>() {
            @Override
            public void onSuccess(String tag, QuerySettleInfo info) {
                // The body list is passed unchanged, so an empty result reaches the view as
                // whatever getBody returns.
                view.showQuerySettle(info.getBody());
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
