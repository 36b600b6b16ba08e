/*
 * Shows a read-only detail page for one limited-time activation reward order. initData reads a
 * LimitedTimeRewardDetailRsBean.DataBean from the inherited bundle under REWARD_DETAIL_BEAN. When
 * the bean is present, showDetails splits it into an info part, which fills the header and value
 * views, and a list part, which feeds a ScrollListView through an adapter. Along the way a status
 * code is turned into a label and the reward amount and points are merged into one text. Finally
 * the enclosing ScrollView is moved back to its top.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ActiveTheTargetALimitListDetailsItemAdapter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

import java.util.List;

@Route(path = "/limit/LimitedTimeActivationRewardDetailAct")
public class LimitedTimeActivationRewardDetailAct extends BaseMvpActivity {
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
    @BindView(R.id.tv_reward_limit_orderno)
    TextView tvRewardLimitOrderno;
    @BindView(R.id.tv_bookkeeping_status)
    TextView tvBookkeepingStatus;
    @BindView(R.id.tv_accountingSerialNumber_value)
    TextView tvAccountingSerialNumberValue;
    @BindView(R.id.tv_typeOfEquipment_value)
    TextView tvTypeOfEquipmentValue;
    @BindView(R.id.tv_ownerOfTheRewardMachine_value)
    TextView tvOwnerOfTheRewardMachineValue;
    @BindView(R.id.tv_devsn_value)
    TextView tvDevsnValue;
    @BindView(R.id.tv_devtrade_dbjl_time_value)
    TextView tvDevtradeDbjlTimeValue;
    @BindView(R.id.tv_outmerchant_phone_value)
    TextView tvOutmerchantPhoneValue;
    @BindView(R.id.tv_outmerchant_name_value)
    TextView tvOutmerchantNameValue;
    @BindView(R.id.lv_thetarget_detail_list)
    ScrollListView lvThetargetDetailList;
    @BindView(R.id.tv_kh_devnumber_value)
    TextView tvKhDevnumberValue;
    @BindView(R.id.scrollview_details)
    ScrollView scrollviewDetails;
    @BindView(R.id.tv_accountingtime_value)
    TextView tvAccountingtimeValue;

    /**
     * Null when the bundle lacks the key; showDetails then never runs and the page keeps its
     * layout texts.
     */
    LimitedTimeRewardDetailRsBean.DataBean rewardDetail;
    /**
     * Created only when the detail list has entries, so it stays null for an empty or missing
     * list.
     */
    private ActiveTheTargetALimitListDetailsItemAdapter listAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_limit_activereward_details;
    }

    @Override
    protected String setTitle() {
        return "限时激活达标奖励详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        if(bundle != null) {
            rewardDetail = (LimitedTimeRewardDetailRsBean.DataBean) bundle.getSerializable("REWARD_DETAIL_BEAN");
        }

        if(rewardDetail != null) {
            showDetails();
        }
    }

    // 显示详情
    private void showDetails() {
        // Info fields are read below without a null check, so this path relies on the bean
        // carrying an info part.
        LimitedTimeRewardDetailRsBean.DataBean.InfoBean info = rewardDetail.getInfo();
        List<LimitedTimeRewardDetailRsBean.DataBean.ListBean> list = rewardDetail.getList();

        // Null and empty order numbers both become "", so the label never shows the word null from
        // string concatenation.
        String rewardOrderNo = TextUtils.isEmpty(info.getOrderNo()) ? "" : info.getOrderNo();
        tvRewardLimitOrderno.setText("订单编号: " + rewardOrderNo);

        // Null is replaced before reaching the switch in toBookkeepingStatusText, because
        // switching on a null String throws NullPointerException.
        String bookkeepingStatus = info.getRechargeStatus() == null ? "" : info.getRechargeStatus();
        tvBookkeepingStatus.setText(toBookkeepingStatusText(bookkeepingStatus));

        tvAccountingtimeValue.setText(info.getRechargeTime());
        tvAccountingSerialNumberValue.setText(info.getSerialNo());
        tvTypeOfEquipmentValue.setText(info.getHardwareModel());
        tvKhDevnumberValue.setText(info.getStandardNum() + "台");

        // 奖励金额与积分
        String ownAmoutRemark = "0元";
        // Builds the reward text from the amount and points strings. Each counts only when it is
        // non-empty and parses above zero, and the raw strings are shown, not the parsed values.
        // Amount 10.00 with points 5 gives 10.00元+5积分, amount 0 with points 5 gives 5积分, and when
        // neither counts the default 0元 stays.
        if (!TextUtils.isEmpty(info.getFirstRegistOwnselfAmount()) &&
                BigDecimalUtils.parseScaledDouble(info.getFirstRegistOwnselfAmount()) > 0) {
            ownAmoutRemark = info.getFirstRegistOwnselfAmount() + "元";

            if (!TextUtils.isEmpty(info.getFirstRegistOwnselfIntegral()) &&
                    BigDecimalUtils.parseScaledDouble(info.getFirstRegistOwnselfIntegral()) > 0) {
                ownAmoutRemark += "+" + info.getFirstRegistOwnselfIntegral() + "积分";
            }
        } else if(!TextUtils.isEmpty(info.getFirstRegistOwnselfIntegral()) &&
                BigDecimalUtils.parseScaledDouble(info.getFirstRegistOwnselfIntegral()) > 0) {
            ownAmoutRemark = info.getFirstRegistOwnselfIntegral() + "积分";
        }
        tvOwnerOfTheRewardMachineValue.setText(ownAmoutRemark);

        // With no entries no adapter is attached, and the list view stays empty.
        if (list != null && !list.isEmpty()) {
            listAdapter = new ActiveTheTargetALimitListDetailsItemAdapter(mContext);
            listAdapter.setData(list);
            lvThetargetDetailList.setAdapter(listAdapter);
        }
        //锁定到顶部
        scrollviewDetails.scrollTo(0, 0);
    }

    /**
     * Maps the codes "0" to "3" to their labels. Any other value, including the "" put in place of
     * null, falls through every case and yields "".
     */
    private String toBookkeepingStatusText(String bookkeepingStatus) {
        String status = "";
        switch (bookkeepingStatus) {
            case "0":
                status = "未入账";
                break;
            case "1":
                status = "已入账";
                break;
            case "2":
                status = "入账失败";
                break;
            case "3":
                status = "无需入账";
                break;
        }

        return status;
    }

}
