/*
 * Loads transaction count statistics for a DataCountView, either the "my" data set or the team
 * data set. All three entry points follow one flow: check that the view is attached, show the
 * loading indicator, build a fresh request object around the view, then call loadMyData or
 * loadTeamData. The callback hides the indicator and shows the statistics, or on failure shows a
 * network error or a generic error, depending on the code. Each call replaces the single
 * dataCountTask field, so it only ever holds the last request started.
 */
package com.albeza.albeza_v2.teamcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class DataCountPresenter extends BasePresenter<DataCountView> implements ApiCallbacks.DataCountContract {
    // 日志TAG
    private static final String TAG = "c";

    // DataCountTask
    private com.albeza.albeza_v2.presenter.DataCountPresenter dataCountTask;

    /**
     * Chooses the request by type: 0 calls loadMyData and 1 calls loadTeamData; no other value
     * issues a request.
     */
    @Override
    public void loadDataCountByType(int type) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        // 显示加载框
        view.showLoading();

        // 交易数据统计
        dataCountTask = new com.albeza.albeza_v2.presenter.DataCountPresenter(view);
        // For example, loadDataCountByType(0) reaches loadMyData, and its success hands the
        // DataBean straight to showDataCount, ignoring code and count.
        if (0 == type) {
            dataCountTask.loadMyData(new ResultCallbacks.PagedDataCallback<DataCountRsBean.DataBean>() {
                @Override
                public void onSuccess(String tag, int code, DataCountRsBean.DataBean t, int count) {
                    // 隐藏加载框
                    view.hideLoading();
                    // 显示数据
                    view.showDataCount(t);
                }

                // Both outcomes hide the indicator first, so the loading display is cleared before
                // any error message appears.
                @Override
                public void onError(String tag, int code, String message) {
                    // 隐藏加载框
                    view.hideLoading();
                    // -1001 为网络异常
                    if (code == -1001) {
                        view.showNetworkError(code, message);
                    }else {
                        // 显示错误信息
                        view.showError(message);
                    }
                }
            });
        }else if (1 == type) {
            // The callback is identical to the type 0 branch and only the request method differs,
            // so showDataCount receives nothing that tells which data set arrived.
            dataCountTask.loadTeamData(new ResultCallbacks.PagedDataCallback<DataCountRsBean.DataBean>() {
                @Override
                public void onSuccess(String tag, int code, DataCountRsBean.DataBean t, int count) {
                    // 隐藏加载框
                    view.hideLoading();
                    // 显示数据
                    view.showDataCount(t);
                }

                @Override
                public void onError(String tag, int code, String message) {
                    // 隐藏加载框
                    view.hideLoading();
                    // -1001 为网络异常
                    if (code == -1001) {
                        view.showNetworkError(code, message);
                    }else {
                        // 显示错误信息
                        view.showError(message);
                    }
                }
            });
        }
    }

    /**
     * Always requests loadMyData. The type argument is not read, so loadDataCountPrimary(1)
     * behaves exactly like loadDataCountByType(0).
     */
    @Override
    public void loadDataCountPrimary(int type) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        // 显示加载框
        view.showLoading();

        // 交易数据统计
        dataCountTask = new com.albeza.albeza_v2.presenter.DataCountPresenter(view);
        // Matches the callback in the type 0 branch of loadDataCountByType line for line.
        dataCountTask.loadMyData(new ResultCallbacks.PagedDataCallback<DataCountRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, DataCountRsBean.DataBean t, int count) {
                // 隐藏加载框
                view.hideLoading();
                // 显示数据
                view.showDataCount(t);
            }

            // Any code other than -1001, including other negative values, is shown with the
            // message alone through showError.
            @Override
            public void onError(String tag, int code, String message) {
                // 隐藏加载框
                view.hideLoading();
                // -1001 为网络异常
                if (code == -1001) {
                    view.showNetworkError(code, message);
                }else {
                    // 显示错误信息
                    view.showError(message);
                }
            }
        });
    }

    /**
     * Requests the secondary (team) count and does not read type.
     */
    @Override
    public void loadDataCountSecondary(int type) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        // 显示加载框
        view.showLoading();

        // 交易数据统计
        dataCountTask = new com.albeza.albeza_v2.presenter.DataCountPresenter(view);
        // Same flow as loadDataCountByType(1), whatever type was passed.
        dataCountTask.loadTeamData(new ResultCallbacks.PagedDataCallback<DataCountRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, DataCountRsBean.DataBean t, int count) {
                // 隐藏加载框
                view.hideLoading();
                // 显示数据
                view.showDataCount(t);
            }

            @Override
            public void onError(String tag, int code, String message) {
                // 隐藏加载框
                view.hideLoading();
                // -1001 为网络异常
                if (code == -1001) {
                    view.showNetworkError(code, message);
                }else {
                    // 显示错误信息
                    view.showError(message);
                }
            }
        });
    }

}
