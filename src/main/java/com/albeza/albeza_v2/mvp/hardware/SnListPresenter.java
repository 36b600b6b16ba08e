/*
 * Fetches a page of serial-number strings from TransferSnListModel and reports success or failure
 * to a view passed in as an argument. It shows no loading indicator and does not check for an
 * attached view.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class SnListPresenter
        extends BasePresenter<SnListView>
        implements ApiCallbacks.SnListContract {
    private static final String TAG = "i";
    private com.albeza.albeza_v2.terminal2.TransferSnListModel model ;
    @Override
    public void loadSnList(final SnListView view ,String sn, int pageNo, int pageSize) {
        model = new com.albeza.albeza_v2.terminal2.TransferSnListModel(true);
        model.loadTransferSnList(sn, pageNo, pageSize, new SimpleCallback<List<String>>() {
            @Override
            public void onSuccess(String requestTag, List<String> s) {
                view.showSnListSuccess(s);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.showSnListFailed( errorMsg);
            }
        });
    }
}
