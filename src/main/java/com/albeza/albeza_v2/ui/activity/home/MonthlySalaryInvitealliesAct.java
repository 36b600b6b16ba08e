/*
 * Shows how invited service providers are doing on their reward targets: a summary block filled
 * once from InvitePerformanceFetchPresenter and a paged, sortable list filled from
 * ExtendRewardListPresenter. initData fills the headings, creates the single adapter, requests the
 * summary and starts a delayed auto refresh. The refresh and load-more listener sets pageNo and
 * calls loadList, and the list presenter answers through showExtendRewardList. pageNo, loadState
 * and sortType are shared by the listener, the callback and the sort columns; tapping a column
 * changes sortType and restarts the list from page 1.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.MonthlySalaryInviteAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.dashboard.ExtendRewardListPresenter;
import com.albeza.albeza_v2.dashboard.ExtendRewardListView;
import com.albeza.albeza_v2.dashboard.InvitePerformanceFetchPresenter;
import com.albeza.albeza_v2.dashboard.InvitePerformanceView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 邀请服务商奖励完成情况
 */
@Route(path = "/home/MonthlySalaryInvitealliesAct")
@PresenterBinding(presenters = {InvitePerformanceFetchPresenter.class, ExtendRewardListPresenter.class})
public class MonthlySalaryInvitealliesAct extends BaseMvpActivity implements View.OnClickListener,
        ExtendRewardListView, InvitePerformanceView {

    @PresenterField
    InvitePerformanceFetchPresenter summaryPresenter;
    @PresenterField
    ExtendRewardListPresenter listPresenter;

    // Created once in initData and reused; each refresh clears it and page 1 replaces its rows.
    MonthlySalaryInviteAdapter adapter;

    // Built by createEmptyView in initView; showExtendRewardList calls into it depending on
    // whether rows arrived.
    private me.a.a.a.f_2 emptyView;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sr_invite_refreshLayout)
    SmartRefreshLayout srInviteRefreshLayout;
    @BindView(R.id.tv_time_start_end)
    TextView tvTimeStartEnd;
    @BindView(R.id.tv_total_jl)
    TextView tvTotalJl;
    @BindView(R.id.tv_yqrs_value)
    TextView tvYqrsValue;
    @BindView(R.id.tv_db_value)
    TextView tvDbValue;
    @BindView(R.id.iv_purchasenum_sort)
    ImageView ivPurchasenumSort;
    @BindView(R.id.tv_purchasenum_title)
    TextView tvPurchasenumTitle;
    @BindView(R.id.ll_purchasenum)
    LinearLayout llPurchasenum;
    @BindView(R.id.iv_activenumtitle)
    ImageView ivActivenumtitle;
    @BindView(R.id.tv_activenumtitle)
    TextView tvActivenumtitle;
    @BindView(R.id.ll_activenum)
    LinearLayout llActivenum;
    @BindView(R.id.lv_data_inviteallies)
    ListView lvDataInviteallies;
    @BindView(R.id.tv_usercommon_name)
    TextView tvUsercommonName;
    @BindView(R.id.rl_yqrs)
    LinearLayout rlYqrs;
    @BindView(R.id.rl_dbrs)
    LinearLayout rlDbrs;
    @BindView(R.id.tv_invite_username_desc)
    TextView tvInviteUsernameDesc;


    // Starts at 0 and becomes 1 on the first refresh; each list request sends the current value.
    private int pageNo = 0;
    private int pageSize = 10;
    // Empty until a sort column is tapped; sent as the sort parameter with every list request.
    private String sortType = "";
    // -1 表示上次加载有数据，否则为需要重新加载的页码
    private int loadState = 0;

    // Each column keeps its own toggle, so tapping one column leaves the other's arrow and state
    // as they were.
    private int purchaseSortState = 0;// 采购数排序切换状态 0/1
    private int activeSortState = 0;// 激活数排序切换状态 0/1

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_inviteallies;
    }


    @Override
    protected String setTitle() {
        return "邀请服务商奖励完成情况";
    }

    @Override
    protected void initView() {
        // Uses this class's createEmptyView, which builds a white empty layout carrying the given
        // message.
        emptyView = createEmptyView(lvDataInviteallies, "暂无数据");
    }


    @Override
    protected void eventOnClick() {
        setupRefresh();
        llPurchasenum.setOnClickListener(this);
        llActivenum.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both headings read the common user name from UserData in preferences, once for each
        // line.
        tvUsercommonName.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "完成情况");
        tvInviteUsernameDesc.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "姓名");
        adapter = new MonthlySalaryInviteAdapter(mContext);
        // FOCUS_BLOCK_DESCENDANTS keeps focusable views inside rows from taking focus, so the rows
        // keep it.
        lvDataInviteallies.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The summary is requested only here; pull-to-refresh reloads only the list.
        loadSummary();
        srInviteRefreshLayout.autoRefresh(500);
    }


    private void setupRefresh() {
        srInviteRefreshLayout.setEnableRefresh(true);
        srInviteRefreshLayout.setEnableLoadMore(true);
        srInviteRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the adapter at once leaves the list blank until page 1 returns.
                pageNo = 1;
                adapter.clear();
                loadList();
                refreshLayout.finishRefresh(1000);
            }

            // After a page with rows loadState is -1 and the next page is requested; otherwise the
            // empty page stored in loadState is requested again. Example: page 2 came back empty,
            // loadState is 2, so this load-more requests page 2 again.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loadState == -1) {
                    pageNo = pageNo + 1;
                } else {
                    pageNo = loadState;
                }
                loadList();
                // Ends the indicator after a fixed 1000 ms, independent of the response.
                srInviteRefreshLayout.finishLoadMore(1000);
            }
        });

    }

    private void loadSummary() {
        HashMap<String, Object> param = new HashMap<>();
        // Sends an empty parameter map; the answer comes through showInvitePerformance.
        summaryPresenter.loadInvitePerformance(param);
    }

    private void loadList() {
        // A new map each call; pageNo and pageSize go both into the map and as separate arguments,
        // and sort carries sortType even when it is empty.
        Map<String, Object> params = new HashMap<>();
        params.put("sort", sortType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        listPresenter.loadExtendRewardList(pageNo, pageSize, params);
    }


    @Override
    public void showInvitePerformance(InvitePerformanceRsBean.DataBean invitePersonPerformance) {
        // A null summary leaves the values already shown unchanged.
        if(invitePersonPerformance==null){
            return;
        }
        tvTotalJl.setText(invitePersonPerformance.getTotalExtendAmount());
        tvTimeStartEnd.setText("活动周期: " + invitePersonPerformance.getStartTime() + "-" + invitePersonPerformance.getEndTime());
        tvYqrsValue.setText(invitePersonPerformance.getInviteNum());
        tvDbValue.setText(invitePersonPerformance.getStandardNum());
    }

    @Override
    public void showExtendRewardList(List<ExtendRewardListRsBean.DataBean> rows, int total) {
        // A null list returns before loadState changes, so the next load-more follows the previous
        // response's state.
        if (rows == null) {
            return;
        }
        if (rows != null && !rows.isEmpty()) {
            emptyView.a();
            loadState = -1;
            // Page 1 replaces the adapter's rows and attaches it to the list; later pages append.
            if (pageNo == 1) {
                adapter.replaceAll(rows);
                lvDataInviteallies.setAdapter(adapter);
            } else {
                adapter.addAll(rows);
            }
        } else {
            // Stores the empty page so onLoadMore retries it.
            loadState = pageNo;
            if (loadState == 1) { // 第一页返回数据为0，则为暂无数据
                emptyView.e();
            } else {
                EmptyViewUtils.showNoData(adapter);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Each column toggles its own state: the first tap on the purchase column shows the up
        // arrow and sends "1", the second the down arrow and "2"; the active column uses "3" and
        // "4" the same way. Both share sortType, so only the last tapped column's order is sent.
        switch (v.getId()) {
            case R.id.ll_purchasenum:
                if (purchaseSortState == 0) {
                    purchaseSortState = 1;
                    ivPurchasenumSort.setBackgroundResource(R.mipmap.icon_px_up);
                    sortType = "1";
                } else if (1 == purchaseSortState) {
                    purchaseSortState = 0;
                    ivPurchasenumSort.setBackgroundResource(R.mipmap.icon_px_down);
                    sortType = "2";
                }
                reloadList();
                break;
            case R.id.ll_activenum:
                if (activeSortState == 0) {
                    activeSortState = 1;
                    ivActivenumtitle.setBackgroundResource(R.mipmap.icon_px_up);
                    sortType = "3";
                } else if (1 == activeSortState) {
                    activeSortState = 0;
                    ivActivenumtitle.setBackgroundResource(R.mipmap.icon_px_down);
                    sortType = "4";
                }
                reloadList();
                break;


        }

    }

    // onRefresh, fired by autoRefresh after 500 ms, sets pageNo to 1 again, clears the adapter and
    // loads the list with the new sortType.
    private void reloadList() {
        pageNo = 1;
        srInviteRefreshLayout.autoRefresh(500);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    // Inflates layout_empty_white from the application context with no parent, so the XML layout
    // attributes of its root are not applied. It sets the message and a white background on
    // tv_empty, then passes that view, the layout_error id and the white colour to the builder and
    // returns what it builds. It uses App.getInstance(), never the calling activity.
    public static me.a.a.a.f_2 createEmptyView(@NonNull View targetView, String msg) {
        View emptyView = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_empty_white, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(msg);
        textView.setBackgroundColor(App.getInstance().getResources().getColor(R.color.white));
        return new me.a.a.a.f_2.a_2(targetView)
                .b(emptyView)
                .i(R.layout.layout_error)
                .o(App.getInstance().getResources().getColor(R.color.white))
                .a();
    }

}
