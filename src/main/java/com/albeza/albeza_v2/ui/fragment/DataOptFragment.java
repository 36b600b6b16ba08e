/*
 * Shows a dashboard of profit totals, terminal counts with a pie chart, monthly performance
 * figures, and either five trend line charts or a paged ranking list, each filled by its own
 * presenter callback. refreshAll sends the home, achievement, ranking and trend requests together
 * on resume, on pull-down and whenever the fragment becomes visible again. Hardware types load in
 * initData and again on demand, and they supply the choices in the trend popup. Popups write the
 * user's selections into position maps and filter fields such as hardwareNo, teamType, sortType
 * and dateType, which the load methods copy into request maps before each call. initData builds
 * the ranking adapter from the context field that initView stores, so initView has to run first.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.adapter.DataRankingAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.dashboard2.DataHomePresenter;
import com.albeza.albeza_v2.dashboard2.DataHomeView;
import com.albeza.albeza_v2.dashboard2.DataRankingPresenter;
import com.albeza.albeza_v2.dashboard2.DataRankingView;
import com.albeza.albeza_v2.dashboard2.DataTrendPresenter;
import com.albeza.albeza_v2.dashboard2.DataTrendView;
import com.albeza.albeza_v2.dashboard2.MountAchievementPresenter;
import com.albeza.albeza_v2.dashboard2.MountAchievementView;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.PopupRankingSearch;
import com.albeza.albeza_v2.ui.view.PopupTrendSearch;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.ThemeColors;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * onPopupOnClick branches on the popup id string to tell the search popups apart, and onItemClick
 * receives picks from the achievement sheet.
 */
@PresenterBinding(presenters = {DataHomePresenter.class, MountAchievementPresenter.class, DataRankingPresenter.class, DataTrendPresenter.class, ComHardwareTypePresenter.class})
@Route(path = "/home/DataOptFragment")
public class DataOptFragment extends BaseMvpFragment implements DataTrendView, DataHomeView, DataRankingView, MountAchievementView, ComHardwareTypeView, PopupAchievement.OnSheetItemClickListener, PopupRankingSearch.OnOnClickListener, PopupTrendSearch.OnOnClickListener {
    @PresenterField
    DataHomePresenter homePresenter;
    @PresenterField
    MountAchievementPresenter achievementPresenter;
    @PresenterField
    DataRankingPresenter rankingPresenter;
    @PresenterField
    ComHardwareTypePresenter hardwarePresenter;
    @PresenterField
    DataTrendPresenter profitPresenter;

    Unbinder unbinder;

    @BindView(R.id.blc_new_standard)
    BroLineChart blcNewStandard;
    @BindView(R.id.blc_per_household)
    BroLineChart blcPerHousehold;
    @BindView(R.id.blc_new_activation)
    BroLineChart blcNewActivation;
    @BindView(R.id.blc_new_receive_dev)
    BroLineChart blcNewReceiveDev;
    @BindView(R.id.blc_business)
    BroLineChart blcBusiness;
    @BindView(R.id.iv_volume_total)
    ImageView ivVolumeTotal;
    @BindView(R.id.tv_volume_total)
    TextView tvVolumeTotal;
    @BindView(R.id.tv_thisday)
    TextView tvThisday;
    @BindView(R.id.tv_thismonth)
    TextView tvThismonth;
    @BindView(R.id.tv_minedev_title)
    TextView tvMinedevTitle;
    @BindView(R.id.tv_thismonth_yj_title)
    TextView tvThismonthYjTitle;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_reach_number)
    TextView tvReachNumber;
    @BindView(R.id.tv_receive_number)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_activation_number)
    TextView tvActivationNumber;
    @BindView(R.id.ll_reach_number)
    LinearLayout llReachNumber;
    @BindView(R.id.ll_receive_number)
    LinearLayout llReceiveNumber;
    @BindView(R.id.ll_activation_number)
    LinearLayout llActivationNumber;
    @BindView(R.id.tv_transaction_amount)
    TextView tvTransactionAmount;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.tv_addmer_member)
    TextView tvAddmerMember;
    @BindView(R.id.ll_transaction_amount)
    LinearLayout llTransactionAmount;
    @BindView(R.id.ll_transaction_number)
    LinearLayout llTransactionNumber;
    @BindView(R.id.ll_addmer_member)
    LinearLayout llAddmerMember;
    @BindView(R.id.tv_achievement_state)
    TextView tvAchievementState;
    @BindView(R.id.lv_data_analysisc_result)
    ScrollListView lvDataAnalysiscResult;
    @BindView(R.id.ll_thisday)
    LinearLayout ll_thisday;
    @BindView(R.id.ll_thismonth)
    LinearLayout ll_thismonth;


    @BindView(R.id.refreshLayout_data)
    SmartRefreshLayout refreshLayoutData;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_new_activation)
    TextView tvNewActivation;
    @BindView(R.id.tv_new_standard)
    TextView tvNewStandard;
    @BindView(R.id.tv_per_household)
    TextView tvPerHousehold;
    @BindView(R.id.tv_new_receive_dev)
    TextView tvNewReceiveDev;
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;

    @BindView(R.id.ll_search_select)
    LinearLayout llSearchSelect;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.pie_chart)
    PieChartView pieChartView;
    @BindView(R.id.tv_dev_count_number)
    TextView tvDevCountNumber;//设备总数
    @BindView(R.id.tv_dev_djh_number)
    TextView tvDevDjhNumber;//未激活
    @BindView(R.id.tv_dev_khz_number)
    TextView tvDevKhzNumber;//考核中
    @BindView(R.id.tv_dev_khjs_number)
    TextView tvDevKhjsNumber;//考核结束
    @BindView(R.id.ll_mines_include_trend)
    LinearLayout llMinesIncludeTrend;
    @BindView(R.id.ll_mines_include_rankinglist)
    LinearLayout llMinesIncludeRankingList;//排行榜布局


    // Set from getContext() in initView and used afterwards for the adapter, the popups, the
    // dialogs and drawable lookups.
    private Context context;
    private PopupAchievement achievementPopup;
    private Map<String, Object> homeParams = new HashMap<>();
    // Mirrors the preference data_opt_olume_total. In updateVolumeVisibility and in the eye
    // toggle, a true value shows the amounts and a false value masks them with ****.
    private boolean volumeHidden = false;//总交易量是否显示
    // Holds text that is already thousands-formatted. The today and month texts below are kept
    // unformatted and get formatted only when they are displayed.
    private String totalProfitText = "0.00";
    // Slice values in the order not activated, assessing, assessed. These are the same three
    // counts that showDataHome writes to the device rows.
    private int[] pieValues = new int[3];//饼形图
    private Map<String, Object> achievementParams = new HashMap<>();
    // Achievement filter key sent as teamType. The label below is the text shown in
    // tvAchievementState. The defaults are ALL and 全部.
    private String teamType = "ALL";
    private String teamTypeLabel = "全部";
    private String searchText = "";
    // The first three entries come from initData, and onItemClick reads only indexes 0 to 2.
    private List<OptionTypeInfo> optionTypes = new ArrayList<>();
    private Drawable arrowDrawable = null;
    private Map<String, Object> rankingParams = new HashMap<>();
    // Ranking paging state. pageNo is the page requested next. nextPage is -1 after a non-empty
    // page, or else the number of the page that came back empty, so that load-more asks for that
    // page again instead of moving past it.
    private int pageNo = 1;
    private int pageSize = 10;
    private int nextPage = 0;
    // Sent as "directly". It is false when the ranking popup's team position is 0 and true
    // otherwise, so the default true matches the initial teamPostion "1".
    private boolean directly = true;
    // The defaults equal the values at index 0 of typeItems and scopeItems, which are also the
    // starting positions in rankingPopupMap.
    private String sortType = "TRANS_AMOUNT_DESC";
    private String timeRange = "ALL";

    private DataRankingAdapter rankingAdapter;
    private me.a.a.a.f_2 emptyStateHelper;
    private PopupRankingSearch rankingSearchPopup = null;
    // Item order matters because the popup maps store positions as strings, and onPopupOnClick
    // turns them back into entries by index.
    List<AutoSelectItem> typeItems = new ArrayList<>();
    List<AutoSelectItem> scopeItems = new ArrayList<>();
    List<AutoSelectItem> teamItems = new ArrayList<>();
    private Map<String, Object> rankingPopupMap = new HashMap<>();
    private Map<String, Object> dateParams = new HashMap<>();
    // Set only from the trend popup, but loadProfitData and loadAchievementData both send it, so
    // both requests share the hardware last chosen there.
    private String hardwareNo = "";
    private String teamTypeName = "ALL";
    private String teamTypeName2 = "全部";
    // Toggled by the day and month buttons and sent as dateType in trend requests.
    private String dateType = "DAY";
    private PopupTrendSearch perMonthPopup = null;
    // Saved selection for the per-month popup. A teamPostion of "2" points to TEAM in
    // teamTypeItems, which matches perMonthTeamType.
    private Map<String, Object> perMonthMap = new HashMap<>();
    private String perMonthHardware = "";
    private String perMonthTeamType = "TEAM";
    private String perMonthTeamName = "下级服务商";

    private PopupTrendSearch trendSearchPopup = null;
    // Entry 0 is 全部 with an empty value, followed by one entry per hardware type. The list stays
    // empty until showHardwareTypes receives a non-empty list.
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> teamTypeItems = new ArrayList<>();
    private Map<String, Object> trendSearchMap = new HashMap<>();
    // True while the trend charts are shown and false while the ranking list is shown. It decides
    // what the search button and load-more do.
    private boolean isTrendView = true;

    // Rebuilt on each trend response, sized to each series, and holding the raw value strings
    // handed to the line charts.
    private String[] businessValues;
    private String[] activeValues;
    private String[] standardValues;
    private String[] receiveValues;
    private String[] singleValues;
    private List<String> transAmountLabels = new ArrayList<>();
    private List<String> activeTerminalLabels = new ArrayList<>();
    private List<String> unstandardLabels = new ArrayList<>();
    private List<String> newTerminalLabels = new ArrayList<>();
    private List<String> averageAmountLabels = new ArrayList<>();
    private String realAuthStatus = "";//实名认证状态
    private Drawable triangleDrawable = null;
    private String todayProfitText = "0.00";
    private String monthProfitText = "0.00";
    // Set when a ranking request starts and cleared when it succeeds or fails. While it is set,
    // load-more does not send another page request.
    private boolean isLoading = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_opt;
    }

    @Override
    protected void initView() {
        // Built before any data arrives so that an empty first ranking page can be reported
        // through this helper.
        emptyStateHelper = EmptyViewUtils.showEmptyView(lvDataAnalysiscResult, "查询数据不存在");
        context = getContext();
        titlebar.setTitleBgValue(ThemeColors.getThemeColor(context));
        // Fake bold draws heavier strokes on the existing typeface, so these titles do not need a
        // bold font.
        tvMinedevTitle.getPaint().setFakeBoldText(true);//加粗
        tvThismonthYjTitle.getPaint().setFakeBoldText(true);
        initRefresh();


    }

    @Override
    protected void initData() {
        // Writing true on each initData means volumeHidden below starts true and the amounts start
        // visible, whatever the mask state was before.
        PreferenceHelper.putBoolean("data_opt_olume_total", true);//设置总交易量默认不隐藏
        volumeHidden = PreferenceHelper.getBoolean("data_opt_olume_total", true);


        // onItemClick takes its keys from these three entries, so the achievement filter values
        // are ALL, PERSON and TEAM.
        optionTypes.add(new OptionTypeInfo("ALL", "全部", "全部", true));
        optionTypes.add(new OptionTypeInfo("PERSON", "直营", "直营", false));
        optionTypes.add(new OptionTypeInfo("TEAM", "下级服务商", "下级服务商", false));

        //分润走势
        loadHardwareTypes();

        // Order is ALL, PERSON, TEAM. teamPostion values from both trend-style popups are indexes
        // into this list.
        teamTypeItems.clear();
        teamTypeItems.add(new AutoSelectItem("全部", "ALL"));
        teamTypeItems.add(new AutoSelectItem("直营", "PERSON"));
        teamTypeItems.add(new AutoSelectItem("下级服务商", "TEAM"));
        // Positions 0 and 0 match the starting hardwareNo (the empty value of hardwareItems entry
        // 0) and the starting teamTypeName ALL, so the first popup shows the active filter.
        trendSearchMap.clear();
        trendSearchMap.put("devTypePostion", "0");
        trendSearchMap.put("teamPostion", "0");
        //月分润收益
        tvAchievementState.setText(teamTypeLabel);
        // Position 2 selects TEAM here, while the achievement label above starts from
        // teamTypeLabel 全部.
        perMonthMap.clear();
        perMonthMap.put("devTypePostion", "0");
        perMonthMap.put("teamPostion", "2");

        //获取排行榜列表-----------------------------------------------------------------------------
        rankingAdapter = new DataRankingAdapter(context);
        // 排序选择
        typeItems.clear();
        // Each value is sent as the ranking "sort" parameter. The popup position devTypePostion
        // indexes this list.
        typeItems.add(new AutoSelectItem("交易量由高到低", "TRANS_AMOUNT_DESC"));
        typeItems.add(new AutoSelectItem("交易量由低到高", "TRANS_AMOUNT_ASC"));
        typeItems.add(new AutoSelectItem("团队人数由高到低", "NEW_USER_DESC"));
        typeItems.add(new AutoSelectItem("团队人数由低到高", "NEW_USER_ASC"));
        typeItems.add(new AutoSelectItem("激活数由高到低", "ACTIVE_NUM_DESC"));
        typeItems.add(new AutoSelectItem("激活数由低到高", "ACTIVE_NUM_ASC"));
        typeItems.add(new AutoSelectItem("设备数由高到低", "TERMINAL_DESC"));
        typeItems.add(new AutoSelectItem("设备数由低到高", "TERMINAL_ASC"));
        // 时间范围
        scopeItems.clear();
        // Each value is sent as "timeRange". The popup position scopePostion indexes this list.
        scopeItems.add(new AutoSelectItem("累计", "ALL"));
        scopeItems.add(new AutoSelectItem("今日", "TODAY"));
        scopeItems.add(new AutoSelectItem("本月", "ONE_MONTH"));
        scopeItems.add(new AutoSelectItem("近三月", "THREE_MONTH"));
        scopeItems.add(new AutoSelectItem("近半年", "SIX_MONTH"));
        scopeItems.add(new AutoSelectItem("近一年", "ONE_YEAR"));

        //服务商类别
        teamItems.clear();
        // Only the position is used: position 0 sets directly to false and any other position sets
        // it to true. The values "0" and "1" are never read here.
        teamItems.add(new AutoSelectItem("全部", "0"));
        teamItems.add(new AutoSelectItem("直属", "1"));
        // teamPostion "1" matches the default directly = true. The other two positions match the
        // default sort and range at index 0.
        rankingPopupMap.clear();
        rankingPopupMap.put("devTypePostion", "0");
        rankingPopupMap.put("scopePostion", "0");
        rankingPopupMap.put("teamPostion", "1");

        //初始化饼图-------------------------
        pieValues[0] = 10;
        pieValues[1] = 0;
        pieValues[2] = 0;
        // A 10, 0, 0 split in one grey colour makes the chart draw a full grey ring until real
        // counts arrive. showDataHome falls back to the same split when all three counts are zero.
        List<SliceValue> pieData = new ArrayList<>();
        pieData.add(new SliceValue((float) pieValues[0], Color.parseColor("#a4a4a4")));
        pieData.add(new SliceValue((float) pieValues[1], Color.parseColor("#a4a4a4")));
        pieData.add(new SliceValue((float) pieValues[2], Color.parseColor("#a4a4a4")));
        setupPieChart(pieData);
        //默认显示趋势图
        llMinesIncludeTrend.setVisibility(View.VISIBLE);
        // The ranking layout starts hidden, which matches isTrendView starting true.
        llMinesIncludeRankingList.setVisibility(View.GONE);
    }

    private void loadHardwareTypes() {
        // An empty request map is sent. The result lands in showHardwareTypes, which fills
        // hardwareItems for the trend popup.
        Map<String, Object> params = new HashMap<>();
        hardwarePresenter.loadHardwareTypes(params);
    }

    /**
     * 加载首页我的收益数据
     */
    private void loadHomeData() {
        // homeParams is passed exactly as it is, and the answer comes back in showDataHome.
        homePresenter.loadDataHome(homeParams);
    }

    /**
     * 加载首页我的业绩数据
     */
    private void loadAchievementData() {
        // Keys are overwritten in the reused map on each call, so the request always carries the
        // current teamType and hardwareNo.
        achievementParams.put("teamType", teamType);
        achievementParams.put("hardwareNo", hardwareNo);
        achievementPresenter.loadMountAchievement(achievementParams);
    }

    /**
     * 加载排行榜
     */
    private void loadRankingData() {
        // The flag is raised before the call so a load-more gesture during the request is ignored.
        // showDataRanking and showDataRankingError clear it.
        isLoading = true;
        rankingParams.put("directly", directly);
        rankingParams.put("sort", sortType);
        rankingParams.put("timeRange", timeRange);
        rankingPresenter.loadDataRanking(pageNo, pageSize, rankingParams);
    }

    /**
     * 加载数据趋势
     */
    private void loadProfitData() {
        // Sends hardwareNo and teamTypeName from the trend popup together with the day or month
        // choice. The answer comes back in showDataTrend.
        dateParams.put("hardwareNo", hardwareNo);
        dateParams.put("teamType", teamTypeName);
        dateParams.put("dateType", dateType);
        profitPresenter.loadDataTrend(dateParams);
    }


    @OnClick({R.id.ll_activation_number, R.id.cl_dev, R.id.rl_mydev_total_container, R.id.rl_mydev_beactives_container, R.id.rl_mydev_underass_container, R.id.rl_mydev_overass_container, R.id.tv_volume_total, R.id.ll_thisday, R.id.ll_thismonth, R.id.ll_transaction_amount, R.id.ll_transaction_number, R.id.ll_addmer_member, R.id.ll_reach_number, R.id.ll_receive_number, R.id.tv_achievement_state, R.id.tv_an_day, R.id.tv_an_month, R.id.ll_search_select, R.id.tv_data_type, R.id.iv_volume_total})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_volume_total:
                // Acts on the stored preference, not the field. Stored true means visible, so the
                // tap masks the amounts and stores false. Stored false unmasks them and stores
                // true. For example, a first tap after initData masks the amounts.
                volumeHidden = PreferenceHelper.getBoolean("data_opt_olume_total");
                if (volumeHidden) {
                    PreferenceHelper.putBoolean("data_opt_olume_total", false);
                    tvVolumeTotal.setText("****");
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
                    tvThisday.setText("****");
                    tvThismonth.setText("****");
                } else {
                    PreferenceHelper.putBoolean("data_opt_olume_total", true);
                    tvVolumeTotal.setText(totalProfitText);
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
                    // Today and month values are kept unformatted and get thousands separators
                    // only at display time.
                    tvThisday.setText("" + BigDecimalUtils.formatThousands(todayProfitText));
                    tvThismonth.setText("" + BigDecimalUtils.formatThousands(monthProfitText));

                }
                break;
            // The total and today's earnings open the same statistics screen on tab "0", and this
            // month opens tab "1". Here selectTab is passed as a String.
            case R.id.tv_volume_total://总交易量
            case R.id.ll_thisday: //今日收益
                bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivityWithBundle("/datasanalysis/ProfitStatisAct", bundle);
                break;
            case R.id.ll_thismonth://本月业绩
                bundle = new Bundle();
                bundle.putString("selectTab", "1");
                goActivityWithBundle("/datasanalysis/ProfitStatisAct", bundle);
                break;
            // Both transaction figures open the same transaction statistics screen.
            case R.id.ll_transaction_amount://交易笔数、交易金额
            case R.id.ll_transaction_number:
                goActivity("/datasanalysis/TransStatisAct");
                break;
            case R.id.ll_addmer_member:   //商户数
                // checkRealAuth shows its dialog and returns false for an unverified user, so the
                // return stops navigation to team management.
                if (!checkRealAuth())
                    return;
                goActivity("/teammanager/TeamManagerAct");
                break;
            case R.id.ll_reach_number:
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case R.id.ll_receive_number:
                goActivity("/dev/RecDevDetailsAct");
                break;
            case R.id.ll_activation_number:
                goActivity("/datasanalysis/ActivationStatisAct");
                break;
            case R.id.tv_achievement_state:
                showAchievementPopup(tvAchievementState);
                break;
            case R.id.tv_data_type:
                // The label shows the mode just switched to. Both branches reset the down arrow
                // and swap which of the two layouts is visible.
                if (isTrendView) {
                    isTrendView = false;
                    tvDataType.setText("排行榜");
                    // setCompoundDrawables draws a drawable at its current bounds, so setBounds
                    // with the intrinsic minimum size must come first or nothing shows.
                    triangleDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
                    tvDataType.setCompoundDrawables(null, null, triangleDrawable, null);
                    llMinesIncludeTrend.setVisibility(View.GONE);
                    llMinesIncludeRankingList.setVisibility(View.VISIBLE);
                    if (trendSearchPopup != null) {
                    }
                } else {
                    isTrendView = true;
                    tvDataType.setText("趋势图");
                    triangleDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
                    tvDataType.setCompoundDrawables(null, null, triangleDrawable, null);
                    llMinesIncludeTrend.setVisibility(View.VISIBLE);
                    llMinesIncludeRankingList.setVisibility(View.GONE);
                    if (rankingSearchPopup != null) {
                    }
                }

                break;

            case R.id.ll_search_select:
                if (isTrendView) {
                    // If no hardware types have arrived yet, this tap only requests them. The
                    // trend popup opens on a later tap, once showHardwareTypes has filled the
                    // list.
                    if (hardwareItems.size() > 0) {
                        showTrendSearchPopup();
                    } else {
                        loadHardwareTypes();
                    }
                } else {
                    showRankingSearchPopup();
                }
                break;
            case R.id.tv_an_day:
                // The day and month buttons share one background image whose left or right half is
                // highlighted. Each choice sets dateType and reloads only the trend data.
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                dateType = "DAY";
                loadProfitData();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                dateType = "MONTH";
                loadProfitData();
                break;
            // The device list screen takes an int selectTab, where 0 is all, 1 is not activated, 2
            // is assessing and 3 is assessed. This is unlike the String tab used for the
            // statistics screen.
            case R.id.rl_mydev_total_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 0);//全部
                startDevActivity(bundle);

                break;
            case R.id.rl_mydev_beactives_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 1);//未激活
                startDevActivity(bundle);

                break;
            case R.id.rl_mydev_underass_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 2);//考核中
                startDevActivity(bundle);

                break;
            case R.id.rl_mydev_overass_container:
                bundle = new Bundle();
                bundle.putInt("selectTab", 3);//考核结束
                startDevActivity(bundle);

                break;
        }
    }

    @Override
    public void onPopupOnClick(String popWindowId, Map<String, Object> map) {
        // A null map means there is no selection to apply, so every filter and request stays as it
        // was.
        if (map == null) {
            return;
        }
        // Storing the returned map lets the popup reopen at the last chosen positions. Positions
        // arrive as strings, so "1" under teamPostion picks PERSON from teamTypeItems. A missing
        // key throws NullPointerException, and an out-of-range position throws
        // IndexOutOfBoundsException.
        if (popWindowId.equals("trend_search_popup")) {
            //趋势图
            trendSearchMap = map;
            int spinner1Position = Integer.valueOf(map.get("devTypePostion").toString());
            int spinner2Position = Integer.valueOf(map.get("teamPostion").toString());
            // hardwareNo is shared, so the next achievement load also uses this hardware.
            hardwareNo = hardwareItems.get(spinner1Position).getValue();
            teamTypeName = teamTypeItems.get(spinner2Position).getValue();
            teamTypeName2 = teamTypeItems.get(spinner2Position).getName();
            loadProfitData();
        } else if (popWindowId.equals("per_thismonth_popup")) {
            //当月分润
            perMonthMap = map;
            int spinner1Position = Integer.valueOf(map.get("devTypePostion").toString());
            int spinner2Position = Integer.valueOf(map.get("teamPostion").toString());
            perMonthHardware = hardwareItems.get(spinner1Position).getValue();
            perMonthTeamType = teamTypeItems.get(spinner2Position).getValue();
            perMonthTeamName = teamTypeItems.get(spinner2Position).getName();
            teamType = perMonthTeamType;
            teamTypeLabel = perMonthTeamName;
            tvAchievementState.setText(teamTypeLabel);
            loadAchievementData();
        } else if (popWindowId.equals("trend_ranking_popup")) {
            //排行榜
            rankingPopupMap = map;
            Logger.d("==========rankingPopupMap:排行榜 out" + new Gson().toJson(rankingPopupMap));
            // Three positions index typeItems, scopeItems and teamItems. For example, positions 2,
            // 1 and 0 give NEW_USER_DESC, TODAY and directly false.
            int spinner1Position = Integer.valueOf(map.get("devTypePostion").toString());
            int spinner2Position = Integer.valueOf(map.get("scopePostion").toString());
            int spinner3Position = Integer.valueOf(map.get("teamPostion").toString());
            // Any filter change restarts at page 1 so that the response replaces the list instead
            // of being appended.
            pageNo = 1;
            sortType = typeItems.get(spinner1Position).getValue();
            timeRange = scopeItems.get(spinner2Position).getValue();
            if (spinner3Position == 0) {
                directly = false;
            } else {
                directly = true;
            }
            //清除数据
            rankingAdapter.clearData();
            rankingAdapter.notifyDataSetChanged();
            loadRankingData();
        }
    }

    private void showPerMonthPopup() {
        // Each popup is rebuilt on every opening from the current position map and item lists, so
        // it reflects the latest hardware types.
        perMonthPopup = new PopupTrendSearch(context, "per_thismonth_popup", perMonthMap, hardwareItems, teamTypeItems, this);
        perMonthPopup.builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .show();
    }

    private void showTrendSearchPopup() {
        // This popup reports back with the id trend_search_popup, and its map positions index
        // hardwareItems and teamTypeItems.
        trendSearchPopup = new PopupTrendSearch(context, "trend_search_popup", trendSearchMap, hardwareItems, teamTypeItems, this);
        trendSearchPopup.builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .show();
    }

    private void showRankingSearchPopup() {
        // Logs the saved positions that the ranking popup is about to open with.
        Logger.d("==========rankingPopupMap:排行榜 int" + new Gson().toJson(rankingPopupMap));
        rankingSearchPopup = new PopupRankingSearch(context, rankingPopupMap, typeItems, scopeItems, teamItems, this);
        rankingSearchPopup.builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // All four datasets reload every time the fragment resumes, and the ranking starts again
        // from page 1.
        refreshAll();
    }

    private void initRefresh() {
        // Load-more is enabled in both modes, but only the ranking mode uses it to fetch data.
        refreshLayoutData.setEnableRefresh(true);
        refreshLayoutData.setEnableLoadMore(true);
        // 设置下拉刷新监听器
        refreshLayoutData.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshAll();
                // The spinner stops after a fixed 1000 ms delay, however long the four responses
                // take.
                refreshLayout.finishRefresh(1000);
            }
        });
        // 设置上拉加载更多监听器
        refreshLayoutData.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // In ranking mode, after a full page nextPage is -1, so the page number goes up.
                // For example, with pages 1 and 2 loaded the next request is page 3. If page 3
                // came back empty, nextPage is 3 and the same page is asked for again.
                if (!isTrendView) {
                    //排行榜
                    if (isLoading) {
                        refreshLayout.finishLoadMore(1000);
                        return;
                    }
                    if (nextPage == -1) {
                        pageNo++;
                    } else {
                        pageNo = nextPage;
                    }
                    loadRankingData();
                    refreshLayout.finishLoadMore(1000);
                } else {
                    //趋势图
                    refreshLayoutData.finishLoadMore();
                }
            }
        });
    }

    private void refreshAll() {
        loadHomeData();
        loadAchievementData();
        // The ranking restarts from page 1, so its response replaces the rows already shown.
        pageNo = 1;
        loadRankingData();
        loadProfitData();
    }


    @Override
    public void showDataHome(DataHomeInfo.Data data) {
        // A null payload leaves every home view with its previous values.
        if (data == null) return;
        // The today and month values are truncated and stripped here. Thousands separators are
        // added when updateVolumeVisibility shows them.
        todayProfitText = BigDecimalUtils.truncateAndStrip(data.getTodayProfit());
        monthProfitText = BigDecimalUtils.truncateAndStrip(data.getMonthProfit());
        // updateVolumeVisibility below replaces these two texts with the formatted values or the
        // mask.
        tvThisday.setText("" + todayProfitText);
        tvThismonth.setText("" + monthProfitText);
        totalProfitText = BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(data.getTotalProfit()));
        // The preference is read again so that a response arriving after the user masked the
        // amounts stays masked.
        volumeHidden = PreferenceHelper.getBoolean("data_opt_olume_total", true);
        updateVolumeVisibility(volumeHidden);
        tvDevCountNumber.setText(data.getTotalTerminalCount() + "(台)");
        tvDevDjhNumber.setText(data.getNotActiveTerminalCount() + "(台)");
        tvDevKhzNumber.setText(data.getAssessingTerminalCount() + "(台)");
        tvDevKhjsNumber.setText(data.getAssessedTerminalCount() + "(台)");
        List<SliceValue> pieData = new ArrayList<>();

        // The placeholder is used only when all three counts are zero. Otherwise each count keeps
        // its own slice; for example, counts 3, 0 and 5 draw blue 3 and yellow 5 with an empty
        // green slice.
        if (data.getNotActiveTerminalCount() == 0 && data.getAssessingTerminalCount() == 0 && data.getAssessedTerminalCount() == 0) {
            pieValues[0] = 10;
            pieValues[1] = 0;
            pieValues[2] = 0;
            pieData.add(new SliceValue((float) pieValues[0], Color.parseColor("#a4a4a4")));//未激活
            pieData.add(new SliceValue((float) pieValues[1], Color.parseColor("#a4a4a4")));//考核中
            pieData.add(new SliceValue((float) pieValues[2], Color.parseColor("#a4a4a4")));//考核结束
        } else {
            pieValues[0] = data.getNotActiveTerminalCount();
            pieValues[1] = data.getAssessingTerminalCount();
            pieValues[2] = data.getAssessedTerminalCount();
            pieData.add(new SliceValue((float) pieValues[0], Color.parseColor("#4089FF")));//未激活
            pieData.add(new SliceValue((float) pieValues[1], Color.parseColor("#25D096")));//考核中
            pieData.add(new SliceValue((float) pieValues[2], Color.parseColor("#FECD5D")));//考核结束
        }
        setupPieChart(pieData);

    }

    // The parameter hides the field of the same name. Here true shows the formatted amounts with
    // the open icon, and false shows **** with the closed icon.
    private void updateVolumeVisibility(boolean volumeHidden) {

        if (volumeHidden) {
            tvVolumeTotal.setText(totalProfitText);
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
            tvThisday.setText("" + BigDecimalUtils.formatThousands(todayProfitText));
            tvThismonth.setText("" + BigDecimalUtils.formatThousands(monthProfitText));
        } else {
            tvVolumeTotal.setText("****");
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
            tvThisday.setText("****");
            tvThismonth.setText("****");
        }
    }

    @Override
    public void showMountAchievement(MountAchievementInfo.Data data) {
        if (data == null) return;
        // The amount is truncated and stripped, then thousands-formatted. The counts below are
        // shown as plain numbers.
        tvTransactionAmount.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(data.getTradeAmount())));
        tvTransactionNumber.setText("" + data.getTradeCount());
        tvAddmerMember.setText("" + data.getUserCount());
        tvActivationNumber.setText("" + data.getActiveTerminalCount());
        // The reach figure shows the assessed terminal count from this response.
        tvReachNumber.setText("" + data.getAssessedTerminalCount());
        tvReceiveNumber.setText("" + data.getNewTerminalCount());
    }

    @Override
    public void showDataRanking(List<DataRankingInfo.Data> list, int total) {
        // The loading flag is cleared first, so load-more works again whatever this page
        // contained.
        isLoading = false;
        if (list == null || list.isEmpty()) {
            // An empty page records its number for a retry. On page 1 it calls e() on the
            // empty-state helper; on a later page it changes the footer to 没有更多数据.
            nextPage = pageNo;
            if (nextPage == 1) {
                emptyStateHelper.e();
            } else {
                tvDataMore.setText("没有更多数据");
            }
        } else {
            emptyStateHelper.a();
            tvDataMore.setText("查看更多");
            nextPage = -1;
            // Page 1 replaces the data and re-attaches the adapter. Later pages are appended to
            // what is already shown.
            if (pageNo == 1) {
                rankingAdapter.setDataList(list);
                lvDataAnalysiscResult.setAdapter(rankingAdapter);
            } else {
                rankingAdapter.addDataList(list);
            }
        }
    }

    @Override
    public void showDataRankingError(String msg) {
        // Only the flag is cleared, so the list, the footer and pageNo keep their values.
        isLoading = false;
    }

    @Override
    public void showDataTrend(DataCountTrendInfo.Data data) {
        // All five series follow the same steps: values come from T2 and x labels from T1, then
        // the maximum chooses the unit text and the flag passed to setyLabelToDouble.
        if (data == null) return;
        //交易量
        double businessMax = 0;
        // The value array is recreated at the size of the series, while the label list is a reused
        // field, which is why it is cleared first.
        businessValues = new String[data.getTransAmount().size()];
        transAmountLabels.clear();
        for (int i = 0; i < data.getTransAmount().size(); i++) {
            businessValues[i] = data.getTransAmount().get(i).getT2();
            transAmountLabels.add(data.getTransAmount().get(i).getT1());
        }
        // With a maximum of 250000 the unit becomes 万元 and the flag true. With 99999 the unit
        // stays 元 and the flag false, because the cut-off is inclusive at 100000.
        businessMax = AppContext.getMaxValue(businessValues);
        String businessUnit = businessMax >= 100000 ? "万元" : "元";
        tvBusiness.setText("单位: " + businessUnit);
        boolean isTenThousandsOfYuan = businessMax >= 100000 ? true : false;
        blcBusiness.setyLabelToDouble(isTenThousandsOfYuan);
        blcBusiness.setMax(businessValues);
        blcBusiness.setDatas(businessValues);
        blcBusiness.setXString(transAmountLabels);
        blcBusiness.setShowGrid(true);

        //新增激活
        double activeMax = 0;
        // This series uses the same steps with the terminal units 台 and 万台.
        activeValues = new String[data.getActiveTerminal().size()];
        activeTerminalLabels.clear();
        for (int i = 0; i < data.getActiveTerminal().size(); i++) {
            activeValues[i] = data.getActiveTerminal().get(i).getT2();
            activeTerminalLabels.add(data.getActiveTerminal().get(i).getT1());
        }
        activeMax = AppContext.getMaxValue(activeValues);
        String activeUnit = activeMax >= 100000 ? "万台" : "台";
        tvNewActivation.setText("单位: " + activeUnit);
        boolean isTenThousandsOfActive = activeMax >= 100000 ? true : false;
        blcNewActivation.setyLabelToDouble(isTenThousandsOfActive);
        blcNewActivation.setMax(activeValues);
        blcNewActivation.setDatas(activeValues);
        blcNewActivation.setXString(activeTerminalLabels);
        blcNewActivation.setShowGrid(true);

        //新增达标
        double standardMax = 0;
        // The chart captioned as new standard terminals is fed from the unstandardTerminal series.
        standardValues = new String[data.getUnstandardTerminal().size()];
        unstandardLabels.clear();
        for (int i = 0; i < data.getUnstandardTerminal().size(); i++) {
            standardValues[i] = data.getUnstandardTerminal().get(i).getT2();
            unstandardLabels.add(data.getUnstandardTerminal().get(i).getT1());
        }
        standardMax = AppContext.getMaxValue(standardValues);
        String standardUnit = standardMax >= 100000 ? "万台" : "台";
        tvNewStandard.setText("单位: " + standardUnit);
        boolean isTenThousandsOfStandard = standardMax >= 100000 ? true : false;
        blcNewStandard.setyLabelToDouble(isTenThousandsOfStandard);
        blcNewStandard.setMax(standardValues);
        blcNewStandard.setDatas(standardValues);
        blcNewStandard.setXString(unstandardLabels);
        blcNewStandard.setShowGrid(true);

        //新增领用
        double receiveMax = 0;
        // The received-devices chart is filled from the newTerminal series, using the same 100000
        // cut-off.
        receiveValues = new String[data.getNewTerminal().size()];
        newTerminalLabels.clear();
        for (int i = 0; i < data.getNewTerminal().size(); i++) {
            receiveValues[i] = data.getNewTerminal().get(i).getT2();
            newTerminalLabels.add(data.getNewTerminal().get(i).getT1());
        }
        receiveMax = AppContext.getMaxValue(receiveValues);
        String receiveUnit = receiveMax >= 100000 ? "万台" : "台";
        tvNewReceiveDev.setText("单位: " + receiveUnit);
        boolean isTenThousandsOfReceive = receiveMax >= 100000 ? true : false;
        blcNewReceiveDev.setyLabelToDouble(isTenThousandsOfReceive);
        blcNewReceiveDev.setMax(receiveValues);
        blcNewReceiveDev.setDatas(receiveValues);
        blcNewReceiveDev.setXString(newTerminalLabels);
        blcNewReceiveDev.setShowGrid(true);

        //客单价
        double singleMax = 0;
        // The average transaction amount uses money units, like the first chart.
        singleValues = new String[data.getAverageTransAmount().size()];
        averageAmountLabels.clear();
        for (int i = 0; i < data.getAverageTransAmount().size(); i++) {
            singleValues[i] = data.getAverageTransAmount().get(i).getT2();
            averageAmountLabels.add(data.getAverageTransAmount().get(i).getT1());
        }
        singleMax = AppContext.getMaxValue(singleValues);
        String singleUnit = singleMax >= 100000 ? "万元" : "元";
        tvPerHousehold.setText("单位: " + singleUnit);
        boolean isTenThousandsOfSingle = singleMax >= 100000 ? true : false;
        blcPerHousehold.setyLabelToDouble(isTenThousandsOfSingle);
        blcPerHousehold.setMax(singleValues);
        blcPerHousehold.setDatas(singleValues);
        blcPerHousehold.setXString(averageAmountLabels);
        blcPerHousehold.setShowGrid(true);

    }

    /**
     * 判断是否已实名认证，未认证时弹出提示框
     */
    private boolean checkRealAuth() {
        // The status comes from user data saved on the device, not from a network call.
        realAuthStatus = UserData.getUserDataInSP().getBeRealAuth();
        // Only the exact string "1" counts as verified. Null or any other value opens the dialog,
        // whose button leads to the verification screen, and the method returns false.
        if (!"1".equals(realAuthStatus)) {
            CustomShowDialog dialogOneBtn = null;
            dialogOneBtn = DialogUtils.createOneButtonDialog
                    (context, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goActivity("/me/AuthBindCardAct");
                        }
                    });
            // The dialog is shown only when one was created and is not already on screen.
            if (dialogOneBtn != null && !dialogOneBtn.isShowing()) {
                dialogOneBtn.show();
            }
            return false;
        }
        return true;
    }

    private void setupPieChart(List<SliceValue> piedata) {
        // Slice labels are switched off. A white centre circle at scale 0.6 turns the pie into a
        // ring, and zero spacing makes the slices touch.
        PieChartData data = new PieChartData(piedata);
        data.setHasLabels(false);
        data.setHasLabelsOutside(false);
        data.setValueLabelTextSize(12);
        data.setValueLabelsTextColor(Color.WHITE);
        data.setValueLabelBackgroundColor(0xffff0000);

        data.setValueLabelBackgroundAuto(false);
        data.setValueLabelBackgroundEnabled(false);
        data.setHasCenterCircle(true);
        data.setCenterCircleColor(Color.WHITE);
        data.setCenterCircleScale(((float) 0.6));
        data.setCenterText1Color(Color.GRAY);
        data.setCenterText1FontSize(11);
        data.setCenterText2Color(Color.YELLOW);
        data.setCenterText2FontSize(13);
        data.setSlicesSpacing(0);
        pieChartView.setPieChartData(data);
        //饼图占满的比例（0-1）
        pieChartView.setCircleFillRatio(1.0f);
        //可根据手势旋转
        pieChartView.setChartRotationEnabled(true);

    }

    /**
     * 获取硬件类型列表
     */
    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list) {
        // A null or empty answer keeps the previous list, so the trend popup stays unavailable
        // until a non-empty list arrives.
        if (list == null || list.size() == 0) {
            return;
        }
        hardwareItems.clear();
        // Position 0 carries an empty value, so choosing 全部 sends an empty hardwareNo.
        hardwareItems.add(new AutoSelectItem("全部", ""));
        for (ComHardwareTypeListRsBean.DataBean item : list) {
            hardwareItems.add(new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo()));
        }
    }

    // 跳转设备列表
    private void startDevActivity(Bundle bundle) {
        // One device list screen serves all four device rows, and each row differs only by the tab
        // in the bundle.
        goActivityWithBundle("/dev/DevMineAllAct", bundle);
    }

    /**
     * 业绩得分类别选择
     */
    private void showAchievementPopup(TextView tv) {
        // Three entries are appended on every call. The sheet and onItemClick read only indexes 0
        // to 2, so the entries from initData are the ones used.
        optionTypes.add(new OptionTypeInfo("all", "全部", "全部", true));
        optionTypes.add(new OptionTypeInfo("2", "直营", "我的", false));
        optionTypes.add(new OptionTypeInfo("1", "下级服务商", "下级服务商", false));
        // The sheet is built once and its items are fixed then. Later calls only show it again.
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement
                    (context, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The cancel action closes the sheet and turns the arrow back down
                            // without changing the filter.
                            achievementPopup.dismiss();
                            arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                            //设置边界
                            arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                            //绘制在哪边 null所有都不绘制，这里设置在右边绘制箭头，所以在右边的参数设置arrowDrawable
                            tv.setCompoundDrawables(null, null, arrowDrawable, null);
                        }
                    })
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(optionTypes.get(0).getValue(), this)
                    .addSheetItem(optionTypes.get(1).getValue(), this)
                    .addSheetItem(optionTypes.get(2).getValue(), this);
        }
        // The arrow points up while the sheet is open. onItemClick and the cancel action point it
        // back down.
        achievementPopup.show();
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
        //设置边界
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        //绘制在哪边 null所有都不绘制，这里设置在右边绘制箭头，所以在右边的参数设置arrowDrawable
        tv.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    @Override
    public void onItemClick(int position) {
        // Sheet positions 1 to 3 map to optionTypes entries 0 to 2. For example, position 2 sets
        // teamType to the key of entry 1. Any other position leaves the filter unchanged but still
        // resets the arrow and reloads.
        switch (position) {
            case 1:
                perMonthTeamType = optionTypes.get(0).getKey();
                perMonthTeamName = optionTypes.get(0).getValue();
                teamType = perMonthTeamType;
                teamTypeLabel = perMonthTeamName;
                tvAchievementState.setText(teamTypeLabel);
                break;
            case 2:
                perMonthTeamType = optionTypes.get(1).getKey();
                perMonthTeamName = optionTypes.get(1).getValue();
                teamType = perMonthTeamType;
                teamTypeLabel = perMonthTeamName;
                tvAchievementState.setText(teamTypeLabel);
                break;
            case 3:
                perMonthTeamType = optionTypes.get(2).getKey();
                perMonthTeamName = optionTypes.get(2).getValue();
                teamType = perMonthTeamType;
                teamTypeLabel = perMonthTeamName;
                tvAchievementState.setText(teamTypeLabel);
                break;
        }
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
        //设置边界
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        //绘制在哪边 null所有都不绘制，这里设置在右边绘制箭头，所以在右边的参数设置arrowDrawable
        tvAchievementState.setCompoundDrawables(null, null, arrowDrawable, null);
        // The figures are reloaded with the new teamType together with the current hardwareNo.
        loadAchievementData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads every dataset, which restarts the ranking at page 1.
        // Hiding triggers no work.
        if (!hidden) {
            //加载当前页面数据
            Logger.d("=====onHiddenChanged:" + hidden);
            refreshAll();
        }
    }
}
