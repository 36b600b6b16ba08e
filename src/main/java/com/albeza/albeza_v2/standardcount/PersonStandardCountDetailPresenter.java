/*
 * Loads one page of personal standard count detail rows and shows them on an attached
 * PersonStandardCountDetailView. The request goes to the class of the same name in
 * d.standardcount, referenced by its full name because this class holds the simple name. After
 * loading is hidden, errors are split by code: -1001 goes to showNetworkError with the code and
 * message, and any other code goes to showError.
 */
package com.albeza.albeza_v2.standardcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonStandardCountDetailPresenter extends BasePresenter<PersonStandardCountDetailView> implements ApiCallbacks.StandardCountDetailPresenterContract {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.d.standardcount.PersonStandardCountDetailPresenter model;

    @Override
    public void loadDetails(int currPage, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.d.standardcount.PersonStandardCountDetailPresenter(view);
        model.loadPersonStandardCountDetail(currPage, pageSize, params, new ResultCallbacks.PagedDataCallback<List<PersonStandardCountDetailInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PersonStandardCountDetailInfo.Data> data, int count) {
                view.hideLoading();
                // The second argument is the count reported by the callback.
                view.showDetails(data, count);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();

                // For example, onError with code 500 reaches showError(msg); only exactly -1001
                // takes the first branch.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }

            }
        });
    }
}
