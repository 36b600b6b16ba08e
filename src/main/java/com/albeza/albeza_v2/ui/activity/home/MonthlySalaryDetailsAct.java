/*
 * Shows one month's wage reward details and a paged list of direct team data for that month,
 * loaded through the bound WageRewardInfoPresenter. initData reads wageMonth from the incoming
 * bundle, creates the adapter and starts a refresh. The combined refresh and load-more listener
 * sets pageNum and calls loadData, which sends wageMonth with the page. showWageRewardInfo fills
 * the summary fields on page 1 and replaces or appends list rows, and it updates nextPage to
 * choose the next page to request.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.MonthlySalaryADetailsdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.dashboard.WageRewardInfoPresenter;
import com.albeza.albeza_v2.dashboard.WageRewardInfoView;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月度工资历史奖励详情
 */
@Route(path = "/home/MonthlySalaryDetailsAct")
@PresenterBinding(presenters = WageRewardInfoPresenter.class)
public class MonthlySalaryDetailsAct extends BaseMvpActivity implements WageRewardInfoView {


    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tjnf_value)
    TextView tvTjnfValue;
    @BindView(R.id.tv_zzdj_value)
    TextView tvZzdjValue;
    @BindView(R.id.tv_sfgz_value)
    TextView tvSfgzValue;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_tdyjjl_value)
    TextView tvTdyjjlValue;
    @BindView(R.id.tv_dbzsxj_value)
    TextView tvDbzsxjValue;
    @BindView(R.id.tv_yq_dbjyl_value)
    TextView tvYqDbjylValue;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_monthly_details)
    ListView lvDataMonthlyDetails;
    @BindView(R.id.tv_monthlysalary_buttom_desc)
    TextView tvMonthlysalaryButtomDesc;

    @PresenterField
    WageRewardInfoPresenter presenter;
    /**
     * Overlay wrapped around the list in initView; showWageRewardInfo calls e() on it when the
     * first page is empty.
     */
    private me.a.a.a.f_2 statusView;
    MonthlySalaryADetailsdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * -1 after a page with rows, so load-more advances; otherwise it holds the number of the page
     * that came back empty, and load-more requests that page again.
     */
    private int nextPage = 1;
    /**
     * Month key sent with every request. It is taken from the bundle and then replaced by the
     * month returned in the page-1 summary.
     */
    private String wageMonth = "";
    private String summaryText = "";

    /**
     * The same map is reused for every request, so each loadData call overwrites the previous
     * wageMonth entry instead of adding a new one.
     */
    Map<String,Object> params = new HashMap<>();
    private List<String> monthList = new ArrayList<>();

    @Override
    protected void initView() {
        statusView = createStatusView(lvDataMonthlyDetails, getResources().getString(R.string.status_empty_msg));
    }


    @Override
    protected void eventOnClick() {
        setupRefresh();
    }

    @Override
    protected void initData() {
        // A missing wageMonth key leaves the field null, and that null is then put into the
        // request parameters.
        wageMonth = bundle.getString("wageMonth");
        // The adapter must exist before the refresh started below delivers rows to
        // showWageRewardInfo.
        adapter = new MonthlySalaryADetailsdapter(mContext);
        // Starts a refresh after a 500 ms delay; its onRefresh callback makes the first request,
        // at page 1.
        refreshLayout.autoRefresh(500);
        tvDesc.setText("直属"+UserData.getUserDataInSP().getUserCommonName()+"团队交易统计");
    }

    private void setupRefresh(){
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // One listener handles both gestures. Refresh resets to page 1, and load-more chooses the
        // page from nextPage.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
                // Closes the header after a fixed 1000 ms, independent of when the presenter
                // answers.
                refreshlayout.finishRefresh(1000);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // -1 moves on to the next page; any other value repeats the page that last came
                // back empty.
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                loadData();
                // Closes the footer through the refreshLayout field after a fixed 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }
    private void loadData() {
        // wageMonth is put again on each call, so the request carries the latest value, including
        // the month taken from page 1.
        params.put("wageMonth",wageMonth);
        presenter.loadWageRewardInfo(pageNum, pageSize, params);
    }


    @Override
    public void showWageRewardInfo(WageRewardInfoRsBean.DataBean data) {
        // Summary fields change only when the response is non-null, is for page 1 and contains
        // monthWage.
        if (data != null && 1 == pageNum) {
            WageRewardInfoRsBean.DataBean.MonthWageBean monthWage = data.getMonthWage();
            if(monthWage != null){
                String rechargeAmount = monthWage.getRechargeAmount();
                String rewardName = monthWage.getRewardName();//等级
                String standardNum = monthWage.getStandardNum();//达标直属人数
                String targetDirectTransAmount = monthWage.getTargetDirectTransAmount();//目标直属交易量
                String teamMonthTransAmount = monthWage.getTeamMonthTransAmount();//团队月交易量
                String wageMonth = monthWage.getWageMonth();//奖励月份
                String wageMonthText = monthWage.getWageMonthText();
                // The local wageMonth shadows the field; assigning this.wageMonth makes later page
                // requests use the month from the response.
                this.wageMonth= wageMonth;
                tvTjnfValue.setText(wageMonthText);
                tvZzdjValue.setText(rewardName);
                tvSfgzValue.setText(rechargeAmount+"元");
                tvTdyjjlValue.setText(AmountUtils.formatToWan(teamMonthTransAmount)+"万");
                tvDbzsxjValue.setText(standardNum+"人");
                tvYqDbjylValue.setText(AmountUtils.formatToWan(targetDirectTransAmount)+"万");
                tvMonthlysalaryButtomDesc.setText("注：统计数据截止至 "+monthWage.getLastUpdateTime());
            }
        }

        // A null data object is handled the same way as an empty list.
        List<WageRewardInfoRsBean.DataBean.DirectTeamDataListBean> dataList = data != null ? data.getDirectTeamDataList() : null;//团队数据集合
        // Rows present: nextPage becomes -1. Page 1 replaces every row and sets the adapter on the
        // list again; later pages append.
        if (dataList != null && !dataList.isEmpty()) {
            //有数据
            statusView.a();//关闭状态页

            nextPage = -1;
            if (pageNum == 1) {
                adapter.replaceAll(dataList);
                lvDataMonthlyDetails.setAdapter(adapter);
            } else {
                adapter.addAll(dataList);
            }
        } else {
            // Empty list: nextPage keeps this page number for a repeat request. On page 1 the
            // bottom note is hidden and the overlay shows its empty state; later pages hand the
            // adapter to EmptyViewUtils.showNoData.
            nextPage = pageNum;
            if (pageNum == 1) {
                //显示空界面
                tvMonthlysalaryButtomDesc.setVisibility(View.GONE);
                statusView.e();
            } else {
                EmptyViewUtils.showNoData(adapter);
            }
        }


    }

    /**
     * Built like the summary screen's helper, but it inflates layout_empty. It is an instance
     * method because the text background colour is read through this activity's getResources.
     */
    public me.a.a.a.f_2 createStatusView(@NonNull View target, String str){
        LayoutInflater inflater = LayoutInflater.from(App.getContext());
        View mGroup = inflater.inflate(R.layout.layout_empty, null);
        TextView textView = (TextView) mGroup.findViewById(R.id.tv_empty);
        textView.setText(str);
        textView.setBackgroundColor(getResources().getColor(R.color.white));
        return new me.a.a.a.f_2.a_2(target)
                .b(mGroup)
                .i(R.layout.layout_error)
                .o(App.getContext().getResources().getColor(R.color.white))
                .a();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_details;
    }

    @Override
    protected String setTitle() {
        return "月度工资历史奖励详情";
    }
}
