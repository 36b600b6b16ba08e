/*
 * Loads two separate views of one terminal for a TerminalDetailView: its detail record and its day
 * and month activity list. Each load method checks that the view is attached, builds its own
 * request object around the view and forwards the params. On success the data and the callback's
 * int go to the matching show method; any failure goes to showError with the message only. The two
 * methods share no state in this class, so either can be called first.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal.ShowTerminalDetailPresenter;
import com.albeza.albeza_v2.terminal.TerminalDetailDayMonthPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalDetailPresenter extends BasePresenter<TerminalDetailView> implements ApiCallbacks.TerminalDetailContract {
    // 日志TAG
    private static final String TAG = "d";

    /**
     * Each field is replaced only by its own load method, so a detail request never overwrites a
     * day and month request.
     */
    private ShowTerminalDetailPresenter terminalDetailTask;
    private TerminalDetailDayMonthPresenter terminalDayMonthTask;

    @Override
    public void loadTerminalDetail(Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        terminalDetailTask = new ShowTerminalDetailPresenter(view);
        // Success forwards the detail together with the count.
        terminalDetailTask.showTerminalDetail(params, new ResultCallbacks.DataIntCallback<ShowTerminalDetailRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, ShowTerminalDetailRsBean.DataBean detail, int count) {
                // 显示数据
                view.showTerminalDetail(detail, count);
            }

            @Override
            public void onError(String tag, String message) {
                // 显示数据加载出错
                view.showError(message);
            }
        });
    }

    /**
     * Follows the same flow as loadTerminalDetail, but the result is a list of day and month
     * entries instead of one detail bean.
     */
    @Override
    public void loadTerminalDayMonth(Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        terminalDayMonthTask = new TerminalDetailDayMonthPresenter(view);
        // The result is a list, which is passed on with the count.
        terminalDayMonthTask.terminalDetailDayMonth(params, new ResultCallbacks.DataIntCallback<List<TerminalDetailDayMonthRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, List<TerminalDetailDayMonthRsBean.DataBean> detail, int count) {
                // 显示数据
                view.showTerminalDayMonth(detail, count);
            }

            @Override
            public void onError(String tag, String message) {
                // 显示数据加载出错
                view.showError(message);
            }
        });
    }

}
