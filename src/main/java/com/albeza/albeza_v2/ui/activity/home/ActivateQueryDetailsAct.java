/*
 * Shows the activation details and reward-assessment status of one terminal, identified by the
 * "sn" and "merchantNo" strings read from the launching bundle. initData sends both to
 * RewardInfoPresenter. The record that comes back through showActiveReward is cached, then
 * fillActivateInfo writes it into the bound views, hides the assessment rows that have no status,
 * builds the reward text and sets the deposit badge. Tapping a visible row's "look" link asks the
 * presenter either for one standard-reward cycle, keyed by sn, or for the unmet-target deduction,
 * keyed by merchantNo. Each reply opens either a progress dialog or a plain explanation dialog,
 * chosen by its examineType, and the links do nothing until the record has arrived.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.reward2.RewardInfoPresenter;
import com.albeza.albeza_v2.reward2.RewardInfoView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The ARouter path lets other screens open this activity by its route string; they must supply the
 * "sn" and "merchantNo" extras that initData reads.
 */
@PresenterBinding(presenters = RewardInfoPresenter.class)
@Route(path = "/home/ActivateQueryDetailsAct")
public class ActivateQueryDetailsAct extends BaseMvpActivity implements View.OnClickListener, RewardInfoView {

    @PresenterField
    RewardInfoPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_active_orderno)
    TextView tvActiveOrderno;
    @BindView(R.id.tv_snnum)
    TextView tvSnnum;
    @BindView(R.id.ctv_activedetail_status)
    ColorTextView ctvActivedetailStatus;
    @BindView(R.id.tv_jjzl_value)
    TextView tvJjzlValue;
    @BindView(R.id.tv_merchantname_value)
    TextView tvMerchantnameValue;
    @BindView(R.id.tv_merchantphone_value)
    TextView tvMerchantphoneValue;
    @BindView(R.id.tv_merchant_no)
    TextView tvMerchantNo;
    @BindView(R.id.tv_isfirst_regist_value)
    TextView tvIsfirstRegistValue;
    @BindView(R.id.tv_active_usetime_value)
    TextView tvActiveUsetimeValue;
    @BindView(R.id.tv_income_time_value)
    TextView tvIncomeTimeValue;
    @BindView(R.id.tv_activetime_value)
    TextView tvActivetimeValue;
    @BindView(R.id.tv_active_jl_value)
    TextView tvActiveJlValue;
    @BindView(R.id.tv_act_machineActivities_value)
    TextView tvActMachineActivitiesValue;
    @BindView(R.id.tv_ssz_value)
    TextView tvSszValue;
    @BindView(R.id.tv_first_jl_ststus)
    TextView tvFirstJlStstus;
    @BindView(R.id.tv_first_tolook)
    TextView tvFirstTolook;
    @BindView(R.id.rl_first_jl_ststus)
    RelativeLayout rlFirstJlStstus;
    @BindView(R.id.tv_seconed_jl_ststus)
    TextView tvSeconedJlStstus;
    @BindView(R.id.tv_secones_tolook)
    TextView tvSeconesTolook;
    @BindView(R.id.rl_seconed_jl_ststus)
    RelativeLayout rlSeconedJlStstus;
    @BindView(R.id.tv_three_jl_ststus)
    TextView tvThreeJlStstus;
    @BindView(R.id.tv_three_tolook)
    TextView tvThreeTolook;
    @BindView(R.id.rl_three_jl_ststus)
    RelativeLayout rlThreeJlStstus;
    @BindView(R.id.tv_four_jl_ststus)
    TextView tvFourJlStstus;
    @BindView(R.id.tv_four_tolook)
    TextView tvFourTolook;
    @BindView(R.id.rl_four_jl_ststus)
    RelativeLayout rlFourJlStstus;
    @BindView(R.id.tvnocheck_kk_ststus)
    TextView tvnocheckKkStstus;
    @BindView(R.id.tv_nook_tolook)
    TextView tvNookTolook;
    @BindView(R.id.rl_nocheck_kk_ststus)
    RelativeLayout rlNocheckKkStstus;
    /**
     * Holds the last record passed to showActiveReward and stays null until the first one arrives;
     * every branch of onClick checks it before querying.
     */
    private ActiverewardinfoRsBean.DataBean activeRewardInfo;

    /**
     * Both keys are filled from the bundle in initData and reused by the later queries: sn for the
     * record and the standard-reward cycles, merchantNo for the record and the deduction query.
     */
    private String merchantNo = "";
    private String sn = "";

    @Override
    protected void eventOnClick() {
        // The five detail links share this activity's onClick, which tells them apart by view id.
        tvFirstTolook.setOnClickListener(this);
        tvSeconesTolook.setOnClickListener(this);
        tvThreeTolook.setOnClickListener(this);
        tvFourTolook.setOnClickListener(this);
        tvNookTolook.setOnClickListener(this);
    }

    /**
     * Copies the two keys out of the launching bundle before the first query, so queryDetails
     * sends the values this screen was opened with.
     */
    @Override
    protected void initData() {
        merchantNo = bundle.getString("merchantNo");
        sn = bundle.getString("sn");
        //查看激活详情
        queryDetails();
    }

    /**
     * Appending "" makes both values Strings in the parameter map; the reply arrives later in
     * showActiveReward, not as a return value.
     */
    private void queryDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn+"");
        params.put("merchantNo", merchantNo+"");
        presenter.loadActiveReward(params);
    }

    /**
     * A null record shows an error and leaves every view as the layout defined it, and
     * activeRewardInfo stays null, so all detail links stay inert.
     */
    @Override
    public void showActiveReward(ActiverewardinfoRsBean.DataBean dataBean) {
        activeRewardInfo =dataBean;
        if(activeRewardInfo==null){
            showError("数据异常,请重试");
            return;
        }
        fillActivateInfo();
    }

    /**
     * Writes the cached record into the screen; it must only run after the null check in
     * showActiveReward, since it dereferences activeRewardInfo on every line.
     */
    private void fillActivateInfo(){
        tvActiveOrderno.setText("激活订单号"+activeRewardInfo.getActiveOrderNo());
        tvSnnum.setText(activeRewardInfo.getActiveSn());
        tvJjzlValue.setText(activeRewardInfo.getHardwareModel());
        tvMerchantnameValue.setText(activeRewardInfo.getOutMerchantName());
        tvMerchantphoneValue.setText(activeRewardInfo.getOutMobileNo());
        tvMerchantNo.setText(activeRewardInfo.getMerchantNo());
        // beRepeat "1" marks a repeat registration and shows "否" (no) in the first-registration
        // field; any other value, null included, shows "是" (yes).
        tvIsfirstRegistValue.setText("1".equals(activeRewardInfo.getBeRepeat())?"否":"是");
        tvActiveUsetimeValue.setText(activeRewardInfo.getValidDay());
        tvIncomeTimeValue.setText(activeRewardInfo.getMerchantCreateTime());
        tvActivetimeValue.setText(activeRewardInfo.getActiveTime());
        // Only activeRewardStatus "1" shows "有" (has a reward); anything else, null included,
        // shows "没有".
        tvActiveJlValue.setText("1".equals(activeRewardInfo.getActiveRewardStatus())?"有":"没有");

        String huodong = activeRewardInfo.getActivityName();
        tvActMachineActivitiesValue.setText(huodong);

        //有状态时才显示对应的考核行
        if(TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus1())){
            rlFirstJlStstus.setVisibility(View.GONE);
        }else{
            rlFirstJlStstus.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus2())){
            rlSeconedJlStstus.setVisibility(View.GONE);
        }else{
            rlSeconedJlStstus.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus3())){
            rlThreeJlStstus.setVisibility(View.GONE);
        }else{
            rlThreeJlStstus.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus4())){
            rlFourJlStstus.setVisibility(View.GONE);
        }else{
            rlFourJlStstus.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(activeRewardInfo.getUnstandReduceStatus())){
            rlNocheckKkStstus.setVisibility(View.GONE);
        }else{
            rlNocheckKkStstus.setVisibility(View.VISIBLE);
        }
        // Null statuses are turned into "" before formatting, so StatusFormatter receives a String
        // even for rows hidden above; the four reward rows use getTaskStatusText and the deduction
        // row below uses getTaskStatusTextBlank.
        String tempStatus = activeRewardInfo.getExamineRewardStatus1()==null ? "":activeRewardInfo.getExamineRewardStatus1();
        tvFirstJlStstus.setText(StatusFormatter.getTaskStatusText(tempStatus));
        String tempStatus2 = activeRewardInfo.getExamineRewardStatus2()==null ? "":activeRewardInfo.getExamineRewardStatus2();
        tvSeconedJlStstus.setText(StatusFormatter.getTaskStatusText(tempStatus2));
        String tempStatus3 = activeRewardInfo.getExamineRewardStatus3()==null ? "":activeRewardInfo.getExamineRewardStatus3();
        tvThreeJlStstus.setText(StatusFormatter.getTaskStatusText(tempStatus3));
        String tempStatus4 = activeRewardInfo.getExamineRewardStatus4()==null?"":activeRewardInfo.getExamineRewardStatus4();
        tvFourJlStstus.setText(StatusFormatter.getTaskStatusText(tempStatus4));
        String tempNoStatus = activeRewardInfo.getUnstandReduceStatus()==null ? "":activeRewardInfo.getUnstandReduceStatus();
        tvnocheckKkStstus.setText(StatusFormatter.getTaskStatusTextBlank(tempNoStatus));
        String jiaoyzlateText = "";
        // Cash comes first and points are appended only when cash is positive: cash "20" and
        // points "5" give "20元+5积分". Cash empty or not above zero with points "5" gives "5积分", and
        // neither above zero gives "0元". "Above zero" means parseScaledDouble returns more than 0.
        if(!TextUtils.isEmpty(activeRewardInfo.getOwnselfReward()) && BigDecimalUtils.parseScaledDouble(activeRewardInfo.getOwnselfReward())>0){
            jiaoyzlateText = activeRewardInfo.getOwnselfReward() + "元";
            if(!TextUtils.isEmpty(activeRewardInfo.getOwnselfIntegralReward()) && BigDecimalUtils.parseScaledDouble(activeRewardInfo.getOwnselfIntegralReward())>0){
                jiaoyzlateText += "+" +activeRewardInfo.getOwnselfIntegralReward() + "积分";
            }
        }else if(!TextUtils.isEmpty(activeRewardInfo.getOwnselfIntegralReward()) && BigDecimalUtils.parseScaledDouble(activeRewardInfo.getOwnselfIntegralReward())>0){
            jiaoyzlateText = activeRewardInfo.getOwnselfIntegralReward() + "积分";
        }else{
            jiaoyzlateText = "0元";
        }
        tvSszValue.setText(jiaoyzlateText);
        // haveDeposit "1" sets the badge to the deposit text and colours and "0" to the
        // non-deposit ones; any other value leaves the badge as the layout defined it.
        if("1".equals(activeRewardInfo.getHaveDeposit())){
            ctvActivedetailStatus.setCtvTitleText("押金版");
            ctvActivedetailStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.txt_dj_color));
            ctvActivedetailStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.bg_txt_dj_color));
        }
        else if("0".equals(activeRewardInfo.getHaveDeposit())){
            ctvActivedetailStatus.setCtvTitleText("非押版");
            ctvActivedetailStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.txt_nodj_color));
            ctvActivedetailStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.bg_txt_nodj_color));
        }

    }

    /**
     * Each dialog is kept in a field so the close listener created inside its content callback can
     * dismiss that same instance; opening another dialog of the same kind replaces the reference.
     */
    CommomDialog unstandardDialog=null;
    CommomDialog nocheckDialog = null;
    /**
     * examineType "0" means the reward has a measured target and gets the progress dialog; any
     * other type gets the explanation dialog with flag 0. A null reply is ignored, so nothing
     * opens.
     */
    @Override
    public void showStandardReward(StandardRewardInfoRsBean.DataBean dataBean) {
        if(dataBean ==null){
            return;
        }
        if("0".equals(dataBean.getExamineType())){
            showStandardDialog(dataBean);
        }else{
            // Each argument is concatenated with "" so the dialog always receives a String, for
            // example "null" when a getter returns null.
            showNoCheckDialog(0,""+StatusFormatter.getTaskStatusText(dataBean.getStandardStatus()),""+dataBean.getRewardRemark(),""+dataBean.getRequire(),""+dataBean.getRequire());
        }
    }
    /**
     * Mirrors showStandardReward for the deduction query: examineType "0" opens the progress
     * dialog, anything else the explanation dialog with flag 1.
     */
    @Override
    public void showUnstandardReduce(UnstandardRecudeInfoRsBean.DataBean dataBean) {
        if(dataBean ==null){
            return;
        }
        if("0".equals(dataBean.getExamineType())){
            showUnstandardDialog(dataBean);
        }else{
            // Flag 1 hides the status row in showNoCheckDialog, so the " " status passed here is
            // never seen.
            showNoCheckDialog(1," ",""+dataBean.getRewardRemark(),""+dataBean.getRequire(),""+dataBean.getCensusType());
        }

    }

    /**
     * Builds a new dialog on every call, reusing the progress layout of the standard-reward dialog
     * with a deduction title. All view lookups and values are applied in the ContentViewListener,
     * which receives the inflated content view.
     */
    private void showUnstandardDialog(UnstandardRecudeInfoRsBean.DataBean dataBean){
        unstandardDialog = CommomDialog.with(mContext);
        unstandardDialog.setView(R.layout.dialog_layout_dbjl_khjd);
        unstandardDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                RelativeLayout rl_close = (RelativeLayout)view.findViewById(R.id.rl_close);
                HopCustomizedProgressBar hcp_jd = (HopCustomizedProgressBar)view.findViewById(R.id.hcp_jd);
                hcp_jd.setIsShowBg(true);
                hcp_jd.setProgressTextColor(getResources().getColor(R.color.white));
                TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
                tv_title.setText("不达标扣款考核进度");
                // Dismisses through the field rather than a local, so it closes the dialog created
                // by this call as long as no newer deduction dialog has replaced the reference.
                rl_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unstandardDialog.dismiss();
                    }
                });
                TextView tv_jy_total = (TextView)view.findViewById(R.id.tv_jy_total);
                // The amount labels format the raw strings to two decimals and add "元"; the
                // progress maths below works on its own null-safe copies instead.
                tv_jy_total.setText(BigDecimalUtils.formatStringScale2(dataBean.getTransAmount())+"元");
                TextView tv_status_value = (TextView)view.findViewById(R.id.tv_status_value);
                // Deduction status uses the Blank formatter, the same one used for the deduction
                // row on the main screen, while the standard dialog uses getTaskStatusText.
                tv_status_value.setText(StatusFormatter.getTaskStatusTextBlank(dataBean.getStandardStatus()));
                TextView tv_target_value = (TextView)view.findViewById(R.id.tv_target_value);
                tv_target_value.setText("目标:"+BigDecimalUtils.formatStringScale2(dataBean.getTargetTransAmount())+"元");
                TextView tv_dbjl_desc = (TextView)view.findViewById(R.id.tv_dbjl_desc);
                tv_dbjl_desc.setText(dataBean.getRewardRemark());
                TextView tv_dbjl_desc2 = (TextView)view.findViewById(R.id.tv_dbjl_desc2);
                tv_dbjl_desc2.setText(dataBean.getRequire());
                TextView tv_dbjl_desc3 = (TextView)view.findViewById(R.id.tv_dbjl_desc3);
                String jyTotalStr = dataBean.getTransAmount();
                jyTotalStr = jyTotalStr==null || TextUtils.isEmpty(jyTotalStr)?"0.00":jyTotalStr;
                String jyTargetStr = dataBean.getTargetTransAmount();
                jyTargetStr = TextUtils.isEmpty(jyTargetStr)?"0.00":jyTargetStr;
                // Progress is the share of the target reached, in percent, for example 3000.00
                // traded against a 5000.00 target gives 60. An empty or null trade or target amount
                // counts as "0.00" so it parses to zero instead of throwing, and zero of a zero
                // target (NaN) gives 0.
                float progressLevel = Float.parseFloat(jyTotalStr)/Float.parseFloat(jyTargetStr)*100; //进度百分比值
                progressLevel = Float.isNaN(progressLevel)?0f:progressLevel;
                //超过，按100%算
                progressLevel = progressLevel>100f?100f:progressLevel;
                // A nonzero amount against a zero target divides to Infinity, which the clamp
                // above also turns into 100. Whatever survives is passed unchanged to the bar and
                // to the label below.
                hcp_jd.setCurrentCount(progressLevel);
                // The label shows the same clamped value formatted to two decimals, for example 60
                // shows as "完成60.00%" if formatFloatScale2 pads to two places.
                hcp_jd.setProgressText("完成"+BigDecimalUtils.formatFloatScale2(progressLevel)+"%");
            }
        });
        unstandardDialog.show();
    }


    //无需考核进度时的说明弹窗，flag 0为达标奖励，1为不达标扣款
    private void showNoCheckDialog(int flag,String examineStatusStr,String rewardRemark,String standerRepited,String beClassValue){
        // Shown when a reward or deduction has no measured progress to display. The caller's
        // values are captured by the anonymous listener, and the texts are only applied once
        // CommomDialog passes in the inflated view.
        nocheckDialog = CommomDialog.with(mContext);
        nocheckDialog.setView(R.layout.dialog_layout_nocheck);
        nocheckDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                RelativeLayout rl_close = (RelativeLayout)view.findViewById(R.id.rl_close);
                TextView tv_auto_title = (TextView)view.findViewById(R.id.tv_auto_title);
                LinearLayout ll_status = (LinearLayout)view.findViewById(R.id.ll_status);
                TextView tv_auto_status = (TextView)view.findViewById(R.id.tv_auto_status);
                TextView tv_auto_desc = (TextView)view.findViewById(R.id.tv_auto_desc);
                TextView tv_auto_desc2 = (TextView)view.findViewById(R.id.tv_auto_desc2);
                TextView tv_auto_desc3 = (TextView)view.findViewById(R.id.tv_auto_desc3);
                // Flag 0 shows the status row and flag 1 hides it; any other flag leaves the
                // layout's title and visibility untouched.
                if(flag==0){
                    tv_auto_title.setText("达标奖励交易考核进度");
                    ll_status.setVisibility(View.VISIBLE);
                    tv_auto_status.setText("");
                }else if(1==flag){
                    tv_auto_title.setText("不达标扣款考核进度");
                    ll_status.setVisibility(View.GONE);
                }
                // Runs for every flag, so it replaces the "" written in the flag 0 branch with the
                // formatted status.
                tv_auto_status.setText(examineStatusStr);
                tv_auto_desc.setText(""+rewardRemark);
                tv_auto_desc2.setText(""+standerRepited);
                rl_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nocheckDialog.dismiss();
                    }
                });
            }
        });
        nocheckDialog.show();
    }


    CommomDialog standardDialog = null;
    /**
     * Same layout and progress calculation as showUnstandardDialog. It also fills tv_dbjl_desc3
     * with the census type and formats the status with getTaskStatusText.
     */
    private void showStandardDialog(StandardRewardInfoRsBean.DataBean dataBean){
        standardDialog = CommomDialog.with(mContext);
        standardDialog.setView(R.layout.dialog_layout_dbjl_khjd);
        standardDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                HopCustomizedProgressBar hcp_jd = (HopCustomizedProgressBar)view.findViewById(R.id.hcp_jd);
                hcp_jd.setIsShowBg(true);
                hcp_jd.setProgressTextColor(getResources().getColor(R.color.white));
                TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
                tv_title.setText("达标奖励交易考核进度");
                TextView tv_jy_total = (TextView)view.findViewById(R.id.tv_jy_total);
                tv_jy_total.setText(BigDecimalUtils.formatStringScale2(dataBean.getTransAmount())+"元");
                TextView tv_status_value = (TextView)view.findViewById(R.id.tv_status_value);
                tv_status_value.setText(""+StatusFormatter.getTaskStatusText(dataBean.getStandardStatus()));
                TextView tv_target_value = (TextView)view.findViewById(R.id.tv_target_value);
                tv_target_value.setText("目标:"+BigDecimalUtils.formatStringScale2(dataBean.getTargetTransAmount())+"元");
                RelativeLayout rl_close = (RelativeLayout)view.findViewById(R.id.rl_close);
                TextView tv_dbjl_desc = (TextView)view.findViewById(R.id.tv_dbjl_desc);
                tv_dbjl_desc.setText(dataBean.getRewardRemark());
                TextView tv_dbjl_desc2 = (TextView)view.findViewById(R.id.tv_dbjl_desc2);
                tv_dbjl_desc2.setText(dataBean.getRequire());
                TextView tv_dbjl_desc3 = (TextView)view.findViewById(R.id.tv_dbjl_desc3);
                tv_dbjl_desc3.setText(dataBean.getCensusType());
                String jyTotalStr = dataBean.getTransAmount();
                jyTotalStr = jyTotalStr==null || TextUtils.isEmpty(jyTotalStr)?"0.00":jyTotalStr;
                String jyTargetStr = dataBean.getTargetTransAmount();
                jyTargetStr = TextUtils.isEmpty(jyTargetStr)?"0.00":jyTargetStr;
                // Same sanitising as the deduction dialog: a null or empty amount or target counts
                // as "0.00", NaN becomes 0, and anything above 100, Infinity included, becomes
                // 100.
                float progressLevel = Float.parseFloat(jyTotalStr)/Float.parseFloat(jyTargetStr)*100; //进度百分比值
                progressLevel = Float.isNaN(progressLevel)?0f:progressLevel;
                //超过，按100%算
                progressLevel = progressLevel>100f?100f:progressLevel;
                hcp_jd.setCurrentCount(progressLevel);
                hcp_jd.setProgressText("完成"+BigDecimalUtils.formatFloatScale2(progressLevel)+"%");
                // The listener is attached last here, after the progress is set, whereas the
                // deduction dialog attaches it first. The order has no effect, because it only
                // matters once the user taps.
                rl_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        standardDialog.dismiss();
                    }
                });
            }
        });
        standardDialog.show();
    }



    @Override
    protected void initView() {

    }

    /**
     * Title text for the base activity: "激活详情" (activation details).
     */
    @Override
    protected String setTitle() {
        return "激活详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_details;
    }

    /**
     * Each link first needs a loaded record and a non-empty status for its own row, the same test
     * fillActivateInfo uses to show that row. A tap that reaches a link while either check fails
     * returns without any request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_first_tolook:
                if(activeRewardInfo==null){
                    return;
                }
                if(TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus1())){
                    return;
                }
                // The row position becomes the examineCycle sent to the presenter: the first row
                // asks for cycle "1" and the fourth for "4".
                queryRewardCycle("1");
                break;
            case R.id.tv_secones_tolook:
                if(activeRewardInfo==null){
                    return;
                }
                if(TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus2())){
                    return;
                }
                queryRewardCycle("2");
                break;
            case R.id.tv_three_tolook:
                if(activeRewardInfo==null){
                    return;
                }
                if(TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus3())){
                    return;
                }
                queryRewardCycle("3");
                break;
            case R.id.tv_four_tolook:
                if(activeRewardInfo==null){
                    return;
                }
                if(TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus4())){
                    return;
                }
                queryRewardCycle("4");
                break;
            case R.id.tv_nook_tolook:
                if(activeRewardInfo==null){
                    return;
                }
                if(TextUtils.isEmpty(activeRewardInfo.getUnstandReduceStatus())){
                    return;
                }
                // The deduction query is keyed only by merchantNo, without sn, and its reply
                // arrives in showUnstandardReduce.
                Map<String, Object> params = new HashMap<>();
                params.put("merchantNo", merchantNo);
                presenter.loadUnstandardReduce(params);
                break;
        }
    }

    /**
     * Despite its parameter name, the value sent is the assessment cycle number, "1" to "4",
     * paired with this terminal's sn; the reply arrives in showStandardReward.
     */
    private void queryRewardCycle(String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn+"");
        params.put("examineCycle", status);
        presenter.loadStandardReward(params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field against the activity's view hierarchy. Until it runs those
        // fields are null, so it must follow super.onCreate, whose view setup the lookups depend
        // on.
        ButterKnife.bind(this);
    }




}
