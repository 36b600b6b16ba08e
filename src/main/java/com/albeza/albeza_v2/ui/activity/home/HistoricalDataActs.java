/*
 * Shows a single list of historical market data for the value passed in the launch bundle under
 * singleString. initView puts that value into params and asks HisMarketShowListPresenter for the
 * list. The answer arrives in showHisMarketShowList, which fills a HistorcalDateAdapter or shows
 * the empty hint. The adapter is attached to rvList only when a non-empty result arrives.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.HistorcalDateAdapter;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.dashboard.HisMarketShowListPresenter;
import com.albeza.albeza_v2.dashboard.HisMarketShowListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {HisMarketShowListPresenter.class})
@Route(path="/home/HistoricalDataActs")
public class HistoricalDataActs extends BaseMvpActivity implements HisMarketShowListView{

    @PresenterField
    HisMarketShowListPresenter presenter;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HistorcalDateAdapter historyAdapter;
    private  List<String> titles = new ArrayList<>();
    private  String singleValue = "";
    // Request filter; it holds only singleString, which is an empty string when the bundle lacks
    // that key.
    Map<String, Object> params = new HashMap<>();
    private View footerView;
    private f_2 emptyHint;
    private int pendingPage = 1;
    // Never changed in this class, so every result is handled as page 1.
    private int pageNum = 1;
    private int pageSize = 10;
    private int startIndex =0;

    @Override
    protected int getContentView() {
        return R.layout.activity_historical_data;
    }

    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyHint = EmptyViewUtils.showEmptyView(rvList, "暂无数据~");
        singleValue = bundle.getString("singleString","");
        params.put("singleString",singleValue);
        // This is the only request the class makes; eventOnClick is empty, so no refresh or
        // load-more listener triggers further requests.
        presenter.loadHisMarketShowList(params);

    }

    @Override
    protected void initData() {
        historyAdapter = new HistorcalDateAdapter(this);
    }

    @Override
    protected String setTitle() {
        return "历史数据";
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void showHisMarketShowList(List<HisMarketShowListRsBean.DataBean> data, int code) {
        // Logs the whole result as JSON before any checks, so a null list is logged as null.
        Logger.d("===========showHisMarketShowListData:" + new Gson().toJson(data));
        // Because pageNum stays 1, a null or empty result calls e() on the hint and returns,
        // leaving any rows already shown in place.
        if (data == null || data.isEmpty()) {
            pendingPage = pageNum;
            if(pageNum == 1) {
                emptyHint.e();
            } else {
                rvList.removeFooterView(footerView);
                rvList.addFooterView(footerView);
            }
            return;

        }  else {
            // Rows arrived: the footer is removed, a() is called on the hint and pendingPage is
            // set back to -1.
            rvList.removeFooterView(footerView);
            emptyHint.a();
            pendingPage = -1;
        }
        if (pageNum == 1) {
            // Replaces all rows and then attaches the adapter; until this runs, rvList has no
            // adapter.
            historyAdapter.replaceAll(data);
            rvList.setAdapter(historyAdapter);
        } else {
            historyAdapter.addAll(data);
        }
    }



}
