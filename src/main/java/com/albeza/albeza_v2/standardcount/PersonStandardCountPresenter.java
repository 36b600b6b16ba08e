/*
 * Loads one page of personal standard count rows and passes them, with the callback's count, to an
 * attached PersonStandardCountView. currPage, pageSize and the filter map go unchanged to the
 * class of the same name in d.standardcount, written fully qualified because this class holds the
 * simple name. The method returns at once if no view is attached.
 */
package com.albeza.albeza_v2.standardcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonStandardCountPresenter extends BasePresenter<PersonStandardCountView> implements ApiCallbacks.StandardCountPresenterContract {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.d.standardcount.PersonStandardCountPresenter model;

    @Override
    public void loadCount(int currPage, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        model = new com.albeza.albeza_v2.d.standardcount.PersonStandardCountPresenter(view);
        model.loadStandardCount(currPage, pageSize, params, new ResultCallbacks.PagedDataCallback<List<PersonStandardCountInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PersonStandardCountInfo.Data> data, int count) {
                view.hideLoading();
                view.showCount(data, count);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();

                // Error code -1001 is routed to showNetworkError with both code and message; every
                // other code shows only the message through showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }

            }
        });
    }

}
