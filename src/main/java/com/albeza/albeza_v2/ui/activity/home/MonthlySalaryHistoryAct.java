/*
 * Shows the history of monthly salary rewards as a paged list with pull-to-refresh and load-more,
 * plus a total taken from the launch extras. initData shows the total and starts a delayed auto
 * refresh, which runs the listener installed by setupRefresh; each refresh or load-more sets
 * pageNo and asks HisRewardPresenter for that page, which answers through showHisReward. pageNo
 * and loadState are shared by the listener and the callback: the callback uses pageNo to rebuild
 * or extend the adapter and records in loadState which page the next load-more requests. Tapping a
 * row opens the details screen for that row's month.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.MonthlySalaryHistoryAdapter;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.dashboard.HisRewardPresenter;
import com.albeza.albeza_v2.dashboard.HisRewardView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 月度工资历史奖励情况
 */
@Route(path = "/home/MonthlySalaryHistoryAct")
@PresenterBinding(presenters = {HisRewardPresenter.class})
public class MonthlySalaryHistoryAct extends BaseMvpActivity implements HisRewardView {


    @PresenterField
    HisRewardPresenter presenter;

    // Built anew when a non-empty first page arrives and null until then; row clicks index into
    // its data.
    MonthlySalaryHistoryAdapter adapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.refreshLayout_hisreward)
    SmartRefreshLayout refreshLayoutHisreward;


    private me.a.a.a.f_2 emptyView;
    @BindView(R.id.iv_back)
    TextView ivBack;

    @BindView(R.id.lv_data_monthly_history)
    ListView lvDataMonthlyHistory;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    @BindView(R.id.tv_totalreward)
    TextView tvTotalreward;



    // Page being requested, 1-based; every refresh resets it to 1.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 表示上次加载有数据，否则为需要重新加载的页码
    private int loadState = 1;

    Map<String, Object> params = new HashMap<>();
    private String totalReward = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_history;
    }


    @Override
    protected String setTitle() {
        return "月度工资历史奖励情况";
    }


    @Override
    protected void initView() {
        // The returned object is what showHisReward calls once a page with rows arrives.
        emptyView = EmptyViewUtils.showEmptyView(lvDataMonthlyHistory, "查询数据不存在");
    }

    @Override
    protected void eventOnClick() {
        setupRefresh();
        // position indexes adapter.getData() directly; the "" + concatenation makes each extra a
        // String, so a null month is sent as the text "null".
        lvDataMonthlyHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("wageMonth", "" + adapter.getData().get(position).getWageMonth());
                bundle.putString("wageMonthText", "" + adapter.getData().get(position).getWageMonthText());
                goActivity("/home/MonthlySalaryDetailsAct", bundle);
            }
        });

    }

    @Override
    protected void initData() {
        // Reads totalReward from the inherited bundle; a missing key gives null, which setText
        // shows as empty text.
        totalReward = bundle.getString("totalReward");
        tvTotalreward.setText(totalReward);
        // After 500 ms this fires onRefresh, so the first request depends on setupRefresh having
        // installed the listener.
        refreshLayoutHisreward.autoRefresh(500);
    }



    private void requestData() {
        // The answer arrives in showHisReward, which reads the current pageNo rather than the
        // value requested here.
        presenter.loadHisReward(pageNo, pageSize);

    }

    private void setupRefresh() {
        refreshLayoutHisreward.setEnableRefresh(true);
        refreshLayoutHisreward.setEnableLoadMore(true);
        refreshLayoutHisreward.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestData();
                // Ends the refresh indicator after a fixed 1000 ms, not when the presenter
                // answers.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a page with rows loadState is -1 and the next page is requested; otherwise
                // it holds the page that came back empty, which is asked for again. Example: pages
                // 1 and 2 had rows, page 3 was empty, so loadState is 3 and this requests page 3,
                // not 4.
                if (loadState == -1) {
                    pageNo = pageNo + 1;
                } else {
                    pageNo = loadState;
                }
                requestData();
                refreshLayoutHisreward.finishLoadMore(1000);
            }
        });

    }

    @Override
    public void showHisReward(List<HisRewardRsBean.DataBean> rows, int total) {
        if (rows != null && !rows.isEmpty()) {
            emptyView.a();
            loadState = -1;
            // Page 1 builds and attaches a fresh adapter, dropping earlier pages; later pages
            // append to the existing adapter.
            if (pageNo == 1) {
                adapter = new MonthlySalaryHistoryAdapter(mContext);
                adapter.replaceAll(rows);
                lvDataMonthlyHistory.setAdapter(adapter);
            } else {
                adapter.addAll(rows);
            }
        } else {
            // Records the empty page for onLoadMore to retry; an empty first page stops here,
            // later pages pass the adapter to EmptyViewUtils.showNoData.
            loadState = pageNo;
            if (loadState != 1) {
                EmptyViewUtils.showNoData(adapter);
            }
        }

    }


}
