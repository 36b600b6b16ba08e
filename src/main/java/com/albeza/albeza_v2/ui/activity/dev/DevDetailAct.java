/*
 * Shows the details of one terminal, identified by the "sn" string in the launch bundle. initView
 * calls initData, which asks TerminalDetailPresenter for the detail record and for the day or
 * month trade trend. showTerminalDetail fills the info rows and the per-period reward status rows
 * from the detail, and showTerminalDayMonth draws the trend chart. The change-rate button works
 * only after a detail has arrived and stored terminalDetail. That flow goes through
 * ReplaceBpInfoPresenter and a pick dialog, then submits through ActionResultPresenter. The flow
 * shares the selected product in newBpId and newBpName, and the candidates in replaceBpList.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.dev.TerminalDetailPresenter;
import com.albeza.albeza_v2.mvp.dev.TerminalDetailView;
import com.albeza.albeza_v2.mvp.hardware.ActionResultPresenter;
import com.albeza.albeza_v2.mvp.hardware.ActionResultView;
import com.albeza.albeza_v2.mvp.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.mvp.hardware.ReplaceBpInfoView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/dev/DevDetailAct")
@PresenterBinding(presenters = {ReplaceBpInfoPresenter.class, TerminalDetailPresenter.class, ActionResultPresenter.class})
public class DevDetailAct extends BaseMvpActivity implements TerminalDetailView, ReplaceBpInfoView, ActionResultView {

    @BindView(R.id.ctb_tochange_rate)
    CustomButton ctbTochangeRate;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_dev_msg_title)//设备信息
    TextView tvDevMsgTitle;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.auto_dev_sn_nums)
    AutoHorizontalItemView autoDevSnNums;
    @BindView(R.id.auto_dev_rksj)
    AutoHorizontalItemView autoDevRksj;
    @BindView(R.id.auto_dev_cgfs)
    AutoHorizontalItemView autoDevCgfs;
    @BindView(R.id.auto_dev_jhkh_time)
    AutoHorizontalItemView autoDevJhkhTime;
    @BindView(R.id.auto_dev_jhsj)
    AutoHorizontalItemView autoDevJhsj;
    @BindView(R.id.auto_dev_merchant_name)
    AutoHorizontalItemView autoDevMerchantName;
    @BindView(R.id.auto_dev_merchant_registertime)
    AutoHorizontalItemView autoDevMerchantRegistertime;
    @BindView(R.id.auto_dev_merchant_iscfzc)
    AutoHorizontalItemView autoDevMerchantIscfzc;
    @BindView(R.id.tv_activesname_title_msg)//激活考核任务
    TextView tvActivesnameTitleMsg;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.ll_actives_all_container)
    LinearLayout llActivesAllContainer;
    @BindView(R.id.ll_dev_dbstatus_container)
    LinearLayout llDevDbstatusContainer;
    @BindView(R.id.rl_actives1_container)
    RelativeLayout rlActives1Container;
    @BindView(R.id.rl_actives2_container)
    RelativeLayout rlActives2Container;
    @BindView(R.id.rl_actives3_container)
    RelativeLayout rlActives3Container;
    @BindView(R.id.rl_actives4_container)
    RelativeLayout rlActives4Container;
    @BindView(R.id.tv_activesname1_value)
    TextView tvActivesname1Value;
    @BindView(R.id.tv_activesname2_value)
    TextView tvActivesname2Value;
    @BindView(R.id.tv_activesname3_value)
    TextView tvActivesname3Value;
    @BindView(R.id.tv_activesname4_value)
    TextView tvActivesname4Value;
    @BindView(R.id.tv_activestime1_value)
    TextView tvActivestime1Value;
    @BindView(R.id.tv_activestime2_value)
    TextView tvActivestime2Value;
    @BindView(R.id.tv_activestime3_value)
    TextView tvActivestime3Value;
    @BindView(R.id.tv_activestime4_value)
    TextView tvActivestime4Value;
    @BindView(R.id.ctb_status1_value)
    CustomButton ctbStatus1Value;
    @BindView(R.id.ctb_status2_value)
    CustomButton ctbStatus2Value;
    @BindView(R.id.ctb_status3_value)
    CustomButton ctbStatus3Value;
    @BindView(R.id.ctb_status4_value)
    CustomButton ctbStatus4Value;
    @BindView(R.id.tv_jysj_title_msg)//交易数据
    TextView tvJysjTitleMsg;
    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;
    @BindView(R.id.hiv_toblockchain)
    HorizontalItemView hivToblockchain;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_trand_unit)
    TextView tvTrandUnit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;
    // Each point's value string, rebuilt on every chart draw; it runs parallel to chartLabels by
    // index.
    private String[] chartValues;
    private List<String> chartLabels = new ArrayList<>();
    @PresenterField
    TerminalDetailPresenter detailPresenter;
    // The detail request and the trend request each keep their own map, so reloading the trend
    // never changes the detail query.
    Map<String, Object> detailParams = new HashMap<>();
    Map<String, Object> trendParams = new HashMap<>();
    // The SN sent with both the detail and the trend requests; it is copied from terminalSn in
    // initData.
    private String querySn = "";

    private String defaultDateType = "month";//默认选中   月  日
    // Sent as "countTableTypeEnum" on each trend load; the day and month tabs switch it between
    // "DAY" and "MONTH".
    private String dateType = "DAY";// 日月类型

    // Stays null until the first non-null detail arrives; the change-rate and transaction-list
    // click branches check it for null.
    private ShowTerminalDetailRsBean.DataBean terminalDetail;
    private String terminalSn = "";
    // The business product picked in the selection dialog; the change-rate button clears both
    // fields, and the confirm button refuses to submit while newBpId is empty.
    private String newBpName = "";
    private String newBpId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_details;
    }

    @Override
    protected String setTitle() {
        return "机具详情";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // The three section titles are drawn in bold by setting fake bold on their paint rather
        // than on the layout.
        tvDevMsgTitle.getPaint().setFakeBoldText(true);
        tvJysjTitleMsg.getPaint().setFakeBoldText(true);
        tvActivesnameTitleMsg.getPaint().setFakeBoldText(true);
        initData();
    }

    @Override
    protected void initData() {
        //SN号
        terminalSn = bundle.getString("sn", "");
        querySn = terminalSn;
        TextUtils.isEmpty(querySn);
        // The detail request carries the SN under the key "singleString", while the trend request
        // carries it under "sn".
        detailParams.put("singleString", querySn);
        detailPresenter.loadTerminalDetail(detailParams);
        tvDetailName.getPaint().setFakeBoldText(true);
        // The trend loads together with the detail, using the current dateType, which starts as
        // "DAY".
        loadTrend();
    }

    // A single handler serves the day and month tabs, the change-rate button, the copy icon and
    // the two navigation rows; the switch picks the branch by view id.
    @OnClick({R.id.tv_an_day, R.id.tv_an_month, R.id.ctb_tochange_rate, R.id.iv_tocopy, R.id.hiv_total_jyl, R.id.hiv_toblockchain, 2131298012})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_an_day://日
                // Each tab swaps the toggle background and the two text colours, then sets
                // dateType before reloading, so loadTrend reads the new value.
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                dateType = "DAY";
                loadTrend();
                break;
            case R.id.tv_an_month://月
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                dateType = "MONTH";
                loadTrend();
                break;
            case R.id.ctb_tochange_rate:
                // The previous pick is cleared before anything else, so confirming a new dialog
                // cannot reuse a product chosen earlier.
                newBpName = "";
                newBpId = "";
                if (terminalDetail == null){
                    return;
                }

                // This is the same condition that shows the button in showTerminalDetail: status
                // "3" or "4" together with changeRate "1".
                if (("3".equals(terminalDetail.getStatus()) || "4".equals(terminalDetail.getStatus()))&&"1".equals(terminalDetail.getChangeRate())) {//正常机具
                    //改变商户费率
                    requestChangeRate(terminalSn);
                }

                break;
            case R.id.iv_tocopy:
                // Copies the SN text shown in the info row, not terminalSn, so it matches what the
                // user sees.
                AppUtils.copyToClipboard((Context) mContext, autoDevSnNums.getRightText().toString());
                break;
            case R.id.hiv_total_jyl:
                Bundle bundle = new Bundle();
                // Before the detail has loaded, an empty SN is passed, so the target screen still
                // gets the key.
                if (terminalDetail != null) {
                    bundle.putString("SN", terminalDetail.getSn());
                }else{
                    bundle.putString("SN", "");
                }
                bundle.putString("intent_flag", "/dev/DevDetailAct");
                goActivity("/home/TransactionQueryAct", bundle);
                break;
            case R.id.hiv_toblockchain:
                Bundle bundleChain = new Bundle();
                // The blockchain screen receives terminalSn under the lowercase key "sn", while
                // the transaction screen uses "SN".
                bundleChain.putString("sn", terminalSn);
                goActivity("/blockchain/BlockChainDevRecordAct", bundleChain);
                break;
        }
    }

    private void requestChangeRate(String sn) {
        // Only the SN is sent here; the current and replaceable products come back in the
        // ListCanReplaceBpInfoRsBean overload of showTerminalDetail.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        changeRatePresenter.loadReplaceBpInfo(sn, params);
    }

    //日月折线图
    private void loadTrend() {
        // The map is cleared first, so each request carries exactly the SN and the current
        // dateType.
        trendParams.clear();
        trendParams.put("sn", querySn);
        trendParams.put("countTableTypeEnum", dateType);
        detailPresenter.loadTerminalDayMonth(trendParams);
    }

    //日月交易趋势图
    public void drawTrendChart(BroLineChart chart, List<TerminalDetailDayMonthRsBean.DataBean> dayMonthList, boolean anMonth) {
        // An empty or null list returns early and leaves the chart and unit label showing their
        // previous data.
        if (dayMonthList == null || dayMonthList.isEmpty()) {
            return;
        }
        chartValues = new String[dayMonthList.size()];
        chartLabels.clear();
        // Each entry's T2 becomes the value and its T1 the x-axis label, keeping the two
        // collections index-aligned.
        for (int i = 0; i < dayMonthList.size(); i++) {
            chartValues[i] = dayMonthList.get(i).getT2();
            chartLabels.add(dayMonthList.get(i).getT1());
        }
        //当前Y轴最大值
        double maxval = AppContext.getMaxValue(chartValues);
        String currentUnit = maxval >= 100000?"万元":"元";
        tvTrandUnit.setText("单位: " + currentUnit);
        chart.setyLabelToDouble(maxval >= 100000);
        chart.setMax(chartValues);
        chart.setDatas(chartValues);
        chart.setXString(chartLabels);
        chart.setShowGrid(true);
    }

    @Override
    public void showErrorMessage(String message) {

    }

    // Success messages are shown through the same showError helper used for the input prompts.
    @Override
    public void showSuccess(String message) {
        showError(message);
    }

    @Override
    public void showTerminalDetail(ShowTerminalDetailRsBean.DataBean data, int page) {
        // A null detail returns before terminalDetail is set, so any earlier detail and its screen
        // contents stay.
        if (data == null){
            return;
        }
        terminalDetail = data;//机具详情
        tvDetailName.setText(data.getHardwareModel());//机型
        // The change-rate button shows only for status "3" or "4" combined with changeRate "1";
        // all other combinations hide it.
        if (("3".equals(data.getStatus()) || "4".equals(data.getStatus()))&&"1".equals(data.getChangeRate())) {
            ctbTochangeRate.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeRate.setVisibility(View.GONE);
        }
        //激活状态
        String activeStatus = data.getActiveStatus();//激活状态 0:未激活,1:已激活
        String activeStatusStr = "";
        // Only "0" and "1" are mapped; any other value leaves the status text empty.
        switch (activeStatus) {
            case "0":
                activeStatusStr = "未激活";
                break;
            case "1":
                activeStatusStr = "已激活";
                break;
        }

        tvDetailStatus.setText(activeStatusStr);//激活状态
        autoDevSnNums.setRightText(data.getSn());//SN号
        // Missing text fields fall back to a dash, so the rows never show blank; this row uses a
        // long dash and the later rows a short "-".
        autoDevRksj.setRightText(!TextUtils.isEmpty(data.getReceiveTime()) ? data.getReceiveTime():"—");//入库时间
        //=============分割线
        String sourceType = data.getSourceType();//来源类型:1线下，2线上
        String sourceName = "";
        // Only "1" and "2" are mapped; any other value shows an empty purchase method.
        switch (sourceType) {
            case "1":
                sourceName = "线下划拨";
                break;
            case "2":
                sourceName = "线上采购";
                break;
        }
        autoDevCgfs.setRightText(sourceName);//采购方式
        autoDevJhkhTime.setRightText(!TextUtils.isEmpty(data.getExamineEndTime()) ? data.getExamineEndTime():"-");//机具考核期截止时间
        autoDevJhsj.setRightText(!TextUtils.isEmpty(data.getActiveTime()) ? data.getActiveTime():"-");//激活时间
        //=============分割线
        autoDevMerchantName.setRightText(!TextUtils.isEmpty(data.getOutMerchantName()) ? data.getOutMerchantName():"-");//所属商户名称
        autoDevMerchantRegistertime.setRightText(!TextUtils.isEmpty(data.getMerchantCreateTime()) ? data.getMerchantCreateTime():"-");//商户注册时间
        String beRepeat = data.getBeRepeat();//是否重复注册：0:否，1:是
        // "1" maps to yes and "0" to no; anything else, including null, shows "-".
        String beRepeatStr = "1".equals(beRepeat) ? "是" : "0".equals(beRepeat) ? "否" : "-";
        autoDevMerchantIscfzc.setRightText(beRepeatStr);//是否重复注册
        //激活考核任务
        tvActivityName.setText(data.getActivityName());//激活考核任务
        // The year label comes from the device clock through getCurrentYear, not from the detail
        // data.
        tvTime.setText(getCurrentYear()+"年");
        List<ShowTerminalDetailRsBean.DataBean.StandardRewardListBean> standardRewardList = data.getStandardRewardList();//当前考核项目达标状态list
        // Old rows are removed first, so a repeated detail callback does not append duplicates.
        llDevDbstatusContainer.removeAllViews();
        // With no reward entries, the whole task section is hidden, including its title and
        // activity name.
        if(standardRewardList == null || standardRewardList.isEmpty()){
            llActivesAllContainer.setVisibility(View.GONE);
        }else{
            View.inflate(this,R.layout.layout_dev_detail_dbstatus,null);
            for(int i=0;i<standardRewardList.size();i++){
                ShowTerminalDetailRsBean.DataBean.StandardRewardListBean listBean = standardRewardList.get(i);
                StatusFormatter.getTaskStatusText(listBean.getStandardStatus());
                // Each entry gets its own inflated row; the row's views are looked up in that row,
                // not in the activity.
                View contanerItem = View.inflate(this,R.layout.layout_dev_detail_dbstatus, null);
                TextView tvTitle = (TextView) contanerItem.findViewById(R.id.tv_activesname_value);
                TextView tvTime = (TextView) contanerItem.findViewById(R.id.tv_activestime_value);
                CustomButton ctn_value = (CustomButton) contanerItem.findViewById(R.id.ctb_status_value);
                tvTitle.setText(getPeriodName(listBean.getExamineCycle()));
                // A reach time is shown only for status "2"; every other status shows a dash.
                if("2".equals(listBean.getStandardStatus())){
                    tvTime.setText(listBean.getStandardTime());
                }else{
                    tvTime.setText("—");
                }

                setStatusButton(ctn_value, listBean.getStandardStatus());

                llDevDbstatusContainer.addView(contanerItem);
            }
        }

        hivTotalJyl.setRightText(BigDecimalUtils.formatThousands(data.getTransCount()));
        // The blockchain row appears only when UserData has an instance whose public data is
        // non-null with chain status true; otherwise it is hidden.
        if ((UserData.getInstance()!=null && UserData.getInstance().getPubDataBean() != null) && UserData.getInstance().getPubDataBean().isChainStatus()) {
            hivToblockchain.setVisibility(View.VISIBLE);
        } else {
            hivToblockchain.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showTerminalDayMonth(List<TerminalDetailDayMonthRsBean.DataBean> dayMonthList, int page) {
        // The whole list is logged as JSON before the null check, so a null response is logged
        // too.
        Logger.d("=====showTerminalDetailDayMonth:" + new Gson().toJson(dayMonthList));
        if (dayMonthList == null){
            return;
        }
        // Always called with false for the month flag; the chart itself does not depend on
        // dateType.
        drawTrendChart(blcTransactionTrendChartt, dayMonthList, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and the @OnClick handler after super.onCreate has
        // run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Status "0", "1" and "3" share a grey fill with white text, and "2" gets a white fill with
    // green stroke and text. Any other value leaves the colours unchanged and sets the text to a
    // single space.
    public void setStatusButton(CustomButton ctb_status_value, String standardStatus) {
        String statusText = " ";
        if("0".equals(standardStatus)){
            statusText = "未开始";
            ctb_status_value.setNormalBackgroundColor(getResColor(R.color.color_cccccc));
            ctb_status_value.setNormalStrokeColor(getResColor(R.color.color_cccccc));
            ctb_status_value.setTextColor(getResColor(R.color.white));
        }else if("1".equals(standardStatus)){
            statusText = "考核中";
            ctb_status_value.setNormalBackgroundColor(getResColor(R.color.color_cccccc));
            ctb_status_value.setNormalStrokeColor(getResColor(R.color.color_cccccc));
            ctb_status_value.setTextColor(getResColor(R.color.white));
        }else if("2".equals(standardStatus)){
            statusText = "已达标";
            ctb_status_value.setNormalBackgroundColor(getResColor(R.color.white));
            // The green stroke is set for all three button states, unlike the grey cases, which
            // set only the normal stroke.
            ctb_status_value.setStateStrokeColor(getResColor(R.color.color_00C15A),getResColor(R.color.color_00C15A),getResColor(R.color.color_00C15A));
            ctb_status_value.setTextColor(getResColor(R.color.color_00C15A));
        }else if("3".equals(standardStatus)){
            statusText = "未达标";
            ctb_status_value.setNormalBackgroundColor(getResColor(R.color.color_cccccc));
            ctb_status_value.setNormalStrokeColor(getResColor(R.color.color_cccccc));
            ctb_status_value.setTextColor(getResColor(R.color.white));
        }
        ctb_status_value.setText(statusText);
    }

    // Maps cycles "1" to "4" to the row titles of the reward status list.
    public String getPeriodName(String examineCycle) {
        String periodName = "";
        // A null examineCycle is switched as an empty value; cycles outside "1" to "4" give an
        // empty period name.
        switch (examineCycle == null ? "" : examineCycle) {
            case "1":
                periodName = "第一期";
                break;
            case "2":
                periodName = "第二期";
                break;
            case "3":
                periodName = "第三期";
                break;
            case "4":
                periodName = "第四期";
                break;
        }
        return periodName;
    }


    /**替换商户费率*/
    @PresenterField
    ReplaceBpInfoPresenter changeRatePresenter;
    // Rebuilt on each replace-product response and shared with the selection dialog opened from
    // inside the change-rate dialog.
    List<RequestParams> replaceBpList = new ArrayList<>();
    // Kept in a field because the cancel and confirm listeners created inside the dialog need to
    // dismiss it.
    CommomDialog changeRateDialog = null;

    @Override
    public void showTerminalDetail(ListCanReplaceBpInfoRsBean.DataBean data, int page) {
        if (data == null){
            return;
        }
        showReplaceBpDialog(data);
    }


    private void showReplaceBpDialog(ListCanReplaceBpInfoRsBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        // The current product id and name are captured as finals so the confirm listener can send
        // them as the old values.
        final String bpId = dataBean.getBpId();
        final String bpName = dataBean.getBpName();
        List<ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean> canReplaceBpList = dataBean.getCanReplaceBpList();
        replaceBpList.clear();
        if (canReplaceBpList != null && !canReplaceBpList.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean canBean : canReplaceBpList) {
                // Each candidate is stored as RequestParams with name first and id second; the
                // pick dialog later reads the id back through getAccount.
                RequestParams params = new RequestParams(canBean.getBpName(), canBean.getBpId());
                replaceBpList.add(params);
            }
        }
        // With no candidates, no dialog is shown at all, and the user gets no message.
        if (replaceBpList.isEmpty()) {
            return;
        }
        changeRateDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_mrate)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View content) {
                        TextView tv_current_mrate = (TextView) content.findViewById(R.id.tv_current_mrate);
                        // The dialog shows the current product name, and the target field starts
                        // as a hint until a product is picked.
                        tv_current_mrate.setText(bpName);
                        final TextView tv_change_mrate = (TextView) content.findViewById(R.id.tv_change_mrate);
                        tv_change_mrate.setHint("请选择业务产品");
                        CustomButton ctb_changeRate_cancle = (CustomButton) content.findViewById(R.id.ctb_changeRate_cancle);
                        CustomButton ctb_changeRate_comfire = (CustomButton) content.findViewById(R.id.ctb_changeRate_comfire);
                        tv_change_mrate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showBpSelectDialog(tv_change_mrate, replaceBpList);
                            }
                        });
                        ctb_changeRate_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeRateDialog.dismiss();
                            }
                        });
                        ctb_changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // newBpId is filled only by the selection dialog, so confirming
                                // without a pick shows a prompt and keeps the dialog open.
                                if (TextUtils.isEmpty(newBpId)) {
                                    showError("请选择更改的商户费率");
                                    return;
                                }
                                // The request pairs the old product, captured when the dialog was
                                // built, with the newly picked one for this SN.
                                Map<String, Object> params = new HashMap<>();
                                params.put("sn", terminalSn);
                                params.put("oldBpId", bpId);
                                params.put("oldBpName", bpName);
                                params.put("newBpId", newBpId);
                                params.put("newBpName", newBpName);
                                submitBpChange(params);
                                // The dialog is dismissed right after the submit call, without
                                // waiting for the action result.
                                if (changeRateDialog != null && changeRateDialog.isShowing()) {
                                    changeRateDialog.dismiss();
                                }
                            }
                        });
                    }
                });
        changeRateDialog.show();
        // Outside-touch cancelling is set after show(), once the dialog has been created.
        changeRateDialog.setCanceledOnTouchOutside(true);
    }

    private void showBpSelectDialog(TextView textView, List<RequestParams> replaceBpList) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(replaceBpList)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(RequestParams data) {
                        // The pick is stored in the activity fields that the confirm listener
                        // reads, and the text colour changes from the hint colour to black.
                        newBpName = data.getName();
                        newBpId = data.getAccount();
                        textView.setText(newBpName);
                        textView.setTextColor(getResColor(R.color.black));
                    }
                }).show();
    }
    private void submitBpChange(Map<String, Object> params) {
        // This goes to ActionResultPresenter, a different presenter from the one that loaded the
        // candidates.
        replaceBpPresenter.submitAction(params);
    }

    @PresenterField
    ActionResultPresenter replaceBpPresenter;


    // Reads the year from a Calendar in the device's default time zone at call time.
    public static int getCurrentYear(){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return year;
    }
}
