/*
 * Fetches the list of buying types from the server and hands it to a caller-supplied callback.
 * listBuyingTypes checks that a view and a callback exist, then sends the inherited params map
 * through getApi2().reqListBuyingType. It applies the shared scheduler transformer and
 * HttpErrorFunction, binds the subscription to the view with bindAutoDispose, and forwards the
 * observer's outcome.
 */
package com.albeza.albeza_v2.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;

public class BuyingTypeListPresenter extends BasePresenter implements DataCallbacks.ListBuyingTypeCallback<List<ListBuyingTypeRsBean.DataBean>> {


    public BuyingTypeListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void listBuyingTypes(final ResultCallbacks.SimpleCallback<List<ListBuyingTypeRsBean.DataBean>> callback) {
        // A missing view has to fail here, before the request, because the chain below calls
        // view.bindAutoDispose().
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqListBuyingType(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListBuyingTypeRsBean.DataBean>>(requestTag) {

            @Override
            public void onSuccess(String tag, int whichPage, List<ListBuyingTypeRsBean.DataBean> resultPotoList, int totalPages) {
                // The page number and total pages from the observer are dropped, because
                // SimpleCallback takes only the tag and the list.
                callback.onSuccess(tag, resultPotoList);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                // Only the message reaches the caller; the numeric failure code is discarded.
                callback.onError(tag, msg);
            }
        });


    }
}
