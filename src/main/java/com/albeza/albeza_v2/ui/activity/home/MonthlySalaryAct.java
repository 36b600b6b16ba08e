/*
 * Shows the user's monthly wage reward summary and a paged list of direct team amounts, loaded
 * through the bound WageRewardPresenter. eventOnClick sets up the list adapter and the refresh
 * layout. Its refresh and load-more callbacks set pageNum and call loadData, and the presenter
 * answers through showWageReward. A page-1 response also fills the header and caches values such
 * as totalReward, which onClick later passes to the history screen. pageNum and nextPage are
 * shared by the callbacks and showWageReward; together they decide which page is requested next
 * and whether list rows are replaced or appended.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.MonthlySalaryAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.dashboard.WageRewardPresenter;
import com.albeza.albeza_v2.dashboard.WageRewardView;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 月度工资
 */
@Route(path = "/home/MonthlySalaryAct")
@PresenterBinding(presenters = WageRewardPresenter.class)
public class MonthlySalaryAct extends BaseMvpActivity implements View.OnClickListener, WageRewardView {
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
    @BindView(R.id.tv_ms_ljjl)
    TextView tvMsLjjl;
    @BindView(R.id.tv_ms_ls)
    TextView tvMsLs;
    @BindView(R.id.tv_ms_tjnf_value)
    TextView tvMsTjnfValue;
    @BindView(R.id.tv_ms_dqdj_value)
    TextView tvMsDqdjValue;
    @BindView(R.id.tv_ms_dbjyl_value)
    TextView tvMsDbjylValue;
    @BindView(R.id.tv_tdyjyl_title)
    TextView tvTdyjylTitle;
    @BindView(R.id.tv_tdyjyl_value)
    TextView tvTdyjylValue;
    @BindView(R.id.tv_dbzsxj_title)
    TextView tvDbzsxjTitle;
    @BindView(R.id.tv_dbzsxj_value)
    TextView tvDbzsxjValue;
    @BindView(R.id.refreshLayout_monthly_salary)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_monthly)
    ListView lvDataMonthly;
    @BindView(R.id.hcp_dbzsxj)
    HopCustomizedProgressBar hcpDbzsxj;
    @BindView(R.id.hcp_tdyjyl)
    HopCustomizedProgressBar hcpTdyjyl;
    @BindView(R.id.tv_usercommon_name_title)
    TextView tvUsercommonNameTitle;
    @BindView(R.id.ll_progress_container)
    LinearLayout llProgressContainer;
    @BindView(R.id.ll_djjsjd_container)
    LinearLayout llDjjsjdContainer;
    @BindView(R.id.iv_top_leval)
    ImageView ivTopLeval;
    @BindView(R.id.tv_username_desc)
    TextView tvUsernameDesc;
    @BindView(R.id.tv_monthly_salary_footview_desc)
    TextView tvMonthlySalaryFootviewDesc;
    @PresenterField
    WageRewardPresenter presenter;
    /**
     * Overlay around the list, built in initView by createStatusView; showWageReward calls e() on
     * it when the first page comes back empty.
     */
    private me.a.a.a.f_2 statusView;
    private MonthlySalaryAdapter adapter;
    /**
     * Page requested by the next loadData call; the value 1 also makes showWageReward rebuild the
     * header fields.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set by showWageReward to -1 after a page with rows, so load-more moves on by one. Otherwise
     * it holds the number of the page that came back empty, and load-more requests that page
     * again. Example: page 2 returns rows, so nextPage is -1 and the next load-more asks for 3; if
     * page 3 is empty, nextPage becomes 3 and the following load-more asks for 3 again.
     */
    private int nextPage = 1;
    /**
     * Header values cached from the page-1 response; totalReward stays empty until a first page
     * arrives, and that empty value is what the history screen receives if tvMsLs is tapped
     * earlier.
     */
    private String directNum = "";
    private String monthTransAmount = "";
    private String standardNum = "";
    private String targetDirectTransAmount = "";
    private String targetMonthTransAmount = "";
    private String totalReward = "";


    @Override
    protected void initView() {
        // Wraps lvDataMonthly in the overlay, using the shared empty-message string as its text.
        statusView = createStatusView(lvDataMonthly, getResources().getString(R.string.status_empty_msg));
    }

    @Override
    protected void eventOnClick() {
        tvMsLs.setOnClickListener(this);
        // The adapter is created here, before any refresh callback can run, because showWageReward
        // writes rows into it.
        adapter = new MonthlySalaryAdapter(mContext);
        lvDataMonthly.setAdapter(adapter);
        // View.setNestedScrollingEnabled exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            lvDataMonthly.setNestedScrollingEnabled(false);
        }
        //刷新加载监听
        refreshLayout.autoRefresh();
        // Both directions are enabled; the first data request comes from the refresh started by
        // autoRefresh just above.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so showWageReward rebuilds the header and
                // replaces the list instead of appending.
                pageNum = 1;
                loadData();
                // The header spinner closes after a fixed 1000 ms, however long the presenter
                // takes to answer.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // -1 means the previous page had rows, so the next page is requested; any other
                // value repeats the page that came back empty.
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                loadData();
                // Closes the footer after a fixed 1000 ms, independent of the response.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    protected void initData() {
        // Each label embeds the user's common name read from UserData.getUserDataInSP; for a
        // common name X, the title reads 直属X排名 (达标80%).
        tvUsercommonNameTitle.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "排名 (达标80%)");
        tvUsernameDesc.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "姓名");
        tvMonthlySalaryFootviewDesc.setText("注：每日凌晨更新前一日统计数据。仅展示交易量超过80%的直属" + UserData.getUserDataInSP().getUserCommonName());
    }


    @Override
    public void onClick(View view) {
        // Only tvMsLs is registered with this listener. It opens the history screen by its route
        // path and passes the cached totalReward in the bundle.
        switch (view.getId()) {
            case R.id.tv_ms_ls:
                Bundle bundle = new Bundle();
                bundle.putString("totalReward", totalReward);
                goActivity("/home/MonthlySalaryHistoryAct", bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The parameter map is empty; the page is chosen only by pageNum and pageSize, so callers set
     * pageNum before calling.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        presenter.loadWageReward(pageNum, pageSize, params);
    }

    @Override
    public void showWageReward(WagerewardRsBean.DataBean data) {
        // Header fields are refreshed only for page 1; every page, including page 1, then goes
        // through the list handling below.
        if (1 == pageNum) {
            String isTopLevel = data.getTopLevel();
            // userReward is read without a null check, so a page-1 response must contain it.
            WagerewardRsBean.DataBean.UserRewardBean userReward = data.getUserReward();
            String wageMonthText = userReward.getWageMonthText();//统计时间
            String rewardName = userReward.getRewardName();//当前等级

            // Concatenating with an empty string hands setText a String built by Java string
            // conversion.
            tvMsTjnfValue.setText("" + wageMonthText);
            tvMsDqdjValue.setText("" + rewardName);

            //保留，下面方法使用
            monthTransAmount = data.getMonthTransAmount();//团队月交易量
            targetMonthTransAmount = data.getTargetMonthTransAmount();
            standardNum = data.getStandardNum();
            directNum = data.getDirectNum();
            targetDirectTransAmount = data.getTargetDirectTransAmount();
            totalReward = data.getTotalReward();//累计获得奖励

            tvMsLjjl.setText("累计获得奖励" + totalReward + "元");//累计奖励
            tvMsDbjylValue.setText(AmountUtils.formatToWan(targetDirectTransAmount) + "万");//目标直属交易量

            // A top-level value of "1" hides the progress block and shows the top-level image; any
            // other value, null included, shows the progress bars.
            if ("1".equals(isTopLevel)) {
                llDjjsjdContainer.setVisibility(View.GONE);
                ivTopLeval.setVisibility(View.VISIBLE);
            } else {
                llDjjsjdContainer.setVisibility(View.VISIBLE);
                ivTopLeval.setVisibility(View.GONE);
                // Any exception in this block, such as a NumberFormatException from a non-numeric
                // amount, is swallowed, and the views after the failing step keep their previous
                // contents.
                try {
                    //月交易量进度条
                    if (monthTransAmount == null || TextUtils.isEmpty(monthTransAmount)) {
                        monthTransAmount = "0.00";
                    }
                    // The percentage of the monthly target; for example, 30000 of a 50000 target
                    // gives 30000 / 50000 * 100 = 60.
                    float progress = Float.parseFloat(monthTransAmount) / Float.parseFloat(targetMonthTransAmount) * 100;
                    hcpTdyjyl.setCurrentCount(progress);
                    hcpTdyjyl.setProgressText(AmountUtils.formatToWan(monthTransAmount) + "万");
                    tvTdyjylValue.setText(AmountUtils.formatToWan(targetMonthTransAmount) + "万");

                    //达标交易直属下级和总直属下级进度条
                    if (standardNum == null || TextUtils.isEmpty(standardNum)) {
                        standardNum = "0";
                    }
                    // The same percentage for people; for example, 4 qualified out of 5 direct
                    // members gives 4 / 5 * 100 = 80.
                    float progressStandard = Float.parseFloat(standardNum) / Float.parseFloat(directNum) * 100;
                    hcpDbzsxj.setCurrentCount(progressStandard);
                    hcpDbzsxj.setProgressText(standardNum + "人");
                    tvDbzsxjValue.setText(directNum + "人");
                } catch (Exception e) {
                }
            }
        }

        List<WagerewardRsBean.DataBean.DirectTeamAmountsBean> directTeamAmounts = data.getDirectTeamAmounts();
        // A page with rows makes the footer note visible, updates the overlay and marks that more
        // pages may follow.
        if (directTeamAmounts != null && !directTeamAmounts.isEmpty()) {
            //有数据
            tvMonthlySalaryFootviewDesc.setVisibility(View.VISIBLE);
            statusView.a();//关闭状态页

            nextPage = -1;
            if (pageNum == 1) {
                // Page 1 replaces every row and sets the adapter on the list again; later pages
                // append to the existing rows.
                adapter.replaceAll(directTeamAmounts);
                lvDataMonthly.setAdapter(adapter);
            } else {
                adapter.addAll(directTeamAmounts);
            }
        } else {
            // The empty page number is kept so that the next load-more repeats it. Only an empty
            // first page hides the footer note and switches the overlay to its empty state.
            nextPage = pageNum;
            if (pageNum == 1) {
                //显示空界面
                tvMonthlySalaryFootviewDesc.setVisibility(View.INVISIBLE);
                statusView.e();
            }
        }
    }

    /**
     * Inflates layout_monthly_white with no parent, sets its tv_empty text to str on a white
     * background, and passes it together with layout_error and the white colour to the builder
     * around target. It uses only App.getContext(), so it needs no activity instance and can be
     * static.
     */
    public static me.a.a.a.f_2 createStatusView(@NonNull View target, String str){
        LayoutInflater inflater = LayoutInflater.from(App.getContext());
        View mGroup = inflater.inflate(R.layout.layout_monthly_white, null);

        TextView textView = (TextView) mGroup.findViewById(R.id.tv_empty);
        textView.setText(str);
        textView.setBackgroundColor(App.getContext().getResources().getColor(R.color.white));
        return new me.a.a.a.f_2.a_2(target)
                .b(mGroup)
                .i(R.layout.layout_error)
                .o(App.getContext().getResources().getColor(R.color.white))
                .a();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary;
    }

    @Override
    protected String setTitle() {
        return "月度工资";
    }
}
