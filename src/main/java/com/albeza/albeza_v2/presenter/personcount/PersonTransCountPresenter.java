/*
 * Loads a page of personal transaction statistics for an attached view. It shows the loading
 * indicator and passes page, totalPage and the parameter map to a transcount-layer loader. The
 * callback hides the indicator before it hands the list and count, or an error, to the view.
 */
package com.albeza.albeza_v2.presenter.personcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.PersonTransCountContract;

import java.util.List;
import java.util.Map;

/**
 * 个人交易统计 Presenter
 */
public class PersonTransCountPresenter extends BasePresenter<PersonTransCountView> implements PersonTransCountContract {
    private static final String TAG = "a";
    private com.albeza.albeza_v2.d.transcount.PersonTransCountPresenter personCountModel;

    @Override
    public void loadPersonTransCount(int page, int totalPage, Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        // A new loader is built on every call and replaces the one held in the field.
        personCountModel = new com.albeza.albeza_v2.d.transcount.PersonTransCountPresenter(view);
        personCountModel.loadPersonTransCount(page, totalPage, params, new PagedDataCallback<List<PersonTransCountInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PersonTransCountInfo.Data> dataList, int count) {
                view.hideLoading();
                view.showPersonTransCount(dataList, count);
            }

            @Override
            public void onError(String tag, int errCode, String message) {
                // hideLoading runs on both paths. Then errCode -1001 reaches showNetworkError with
                // the code and message, and any other code, such as 400, reaches showError with
                // the message alone.
                view.hideLoading();
                // -1001: network failure
                if (errCode == -1001) {
                    view.showNetworkError(errCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }

}
