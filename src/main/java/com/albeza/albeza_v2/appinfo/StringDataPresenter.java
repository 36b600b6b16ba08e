/*
 * Fetches a popup status string for an attached view and forwards it unchanged to showStringData,
 * or forwards the error message to showStringError. Each call creates a new model with TAG and the
 * view. Success also logs a marker line with the tag.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.app.PopupPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.orhanobut.logger.Logger;

public class StringDataPresenter extends BasePresenter<StringDataView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.StringDataApi {

    private static final String TAG = "h";

    /**
     * Package-private, so other classes in this package can reach the last model created.
     */
    PopupPresenter stringDataModel;

    @Override
    public void loadStringData() {
        if(!isViewAttached()){
            return;
        }
        stringDataModel = new PopupPresenter(TAG,view);
        stringDataModel.loadPopupStatus(new SimpleCallback<String>() {
            @Override
            public void onSuccess(String requestName, String s) {
                Logger.d("--->" + TAG);
                view.showStringData(s);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.showStringError(msg);
            }
        });
    }
}
