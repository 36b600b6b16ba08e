/*
 * Shows a bottom-anchored selection view over a list of RequestParams and hands the tapped item to
 * a caller's listener. A caller gets a CommonSelectorBuilder from newBuilder, sets the list, calls
 * build, then calls showSelector with an anchor view and a callback. The selector keeps the one
 * CommonSelectView created at construction and reuses it for every show.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.ui.view.CommonSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 通用选择器
 **/
public final class CommonSelector {


    private CommonSelectView selectView = null;
    private Context context;
    private List<RequestParams> datas;


    /**
     * Takes the builder's context and list reference; the view is created here so that later
     * showSelector calls can reuse it.
     */
    private CommonSelector(CommonSelectorBuilder builder) {
        this.context = builder.context;
        this.datas = builder.datas;
        selectView = new CommonSelectView(context);

    }

    public static CommonSelectorBuilder newBuilder(Context context) {
        return new CommonSelectorBuilder(context);
    }

    /**
     * Both arguments are required, and a null one throws IllegalStateException. Each call rebinds
     * the data and replaces the selection listener, so only the latest callback receives results;
     * a null list is shown as an empty one.
     */
    public void showSelector(View targetView, OnResultListener resultCallBack) {
        if (targetView == null) {
            throw new IllegalStateException("===targetView is null,you can must implement.===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("===resultCallBack is null,you can must implement.===");
        }

        if (selectView == null) {
            selectView = new CommonSelectView(context);
        }
        selectView.setDatas(datas==null?new ArrayList<>():datas);

        selectView.setDataSelectedListener(item -> {
                    dispatchResult(resultCallBack, item);
                }
        );
        selectView.showAtLocation(targetView, Gravity.BOTTOM, 0, 0);
    }

    private static void dispatchResult(OnResultListener resultCallBack, RequestParams item) {
        resultCallBack.onResult(item);
    }


    public interface OnResultListener {
        void onResult(RequestParams param);
    }

    public static class CommonSelectorBuilder {

        private Context context;
        private List<RequestParams> datas;


        public CommonSelectorBuilder(Context context) {
            this.context = context;

        }


        public CommonSelectorBuilder setDatas(List<RequestParams> datas) {
            this.datas = datas;
            return this;
        }






        public CommonSelector build() {
            return new CommonSelector(this);
        }

    }


}
