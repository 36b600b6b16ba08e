/*
 * Shows the detail of one transaction or one settlement payout, chosen by the "selectType" extra
 * read in initView. For a trade, transPresenter loads the record and showRecordDetail fills the
 * header, the fee line and a list of key/value rows. For a settlement, settlePresenter loads it
 * and showAccountDetail fills the same views. The ticket button and the flow-fee row share one
 * piece of state, recordDetail. It is set only by the trade path, and both click handlers do
 * nothing until it is set.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountDetailInfo;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.presenter.merchant2.AccountDetailPresenter;
import com.albeza.albeza_v2.presenter.merchant2.AccountDetailView;
import com.albeza.albeza_v2.presenter.merchant2.RecordDetailPresenter;
import com.albeza.albeza_v2.presenter.merchant2.RecordDetailView;
import com.albeza.albeza_v2.ui.view.KeyValueView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(
        presenters = {
                RecordDetailPresenter.class,
                AccountDetailPresenter.class,
        }
)
@Route(path = "/resterpwd/RecordDetailActivity")
public class RecordDetailActivity extends BaseMvpActivity implements RecordDetailView, AccountDetailView {
    // Used only when selectType is 0; its result arrives through showRecordDetail.
    @PresenterField
    RecordDetailPresenter transPresenter;

    // Used for every selectType other than 0; its result arrives through showAccountDetail.
    @PresenterField
    AccountDetailPresenter settlePresenter;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_fee)
    TextView tv_fee;

    @BindView(R.id.btn_get_ticket)
    Button btn_getTicket;

    // Container that both show methods append their KeyValueView rows to, in the order of their
    // keys list.
    @BindView(R.id.record_detail_content)
    LinearLayout layout_content;
    // Flow-fee row: made visible only when a trade detail carries a non-empty vasFee, and tapping
    // it opens the flow fee detail screen.
    @BindView(R.id.layout_flow_msg)
    RelativeLayout layout_flow_msg;

    // Assigned only in showRecordDetail, so it stays null on the settlement path and until a trade
    // detail arrives.
    RecordDetailInfo.BodyEntity recordDetail;

    @Override
    protected String setTitle() {
        return "交易详情";
    }

    @Override
    protected void eventOnClick() {
        btn_getTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a loaded trade there is nothing to put on the ticket, so the tap is
                // ignored.
                if (recordDetail == null){
                    return;
                }
                Bundle bundle = new Bundle();
                // The whole entity is passed as a Serializable under this key to the ticket route.
                bundle.putSerializable("key_RecordDetailInfo", recordDetail);
                goActivity("/resterpwd/TicketActivity", bundle);
            }
        });
        layout_flow_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recordDetail == null){
                    return;
                }
                Bundle bundle = new Bundle();
                // RecordFlowDetailActivity reads this same "orderNo" key and loads the flow fee
                // status for it.
                bundle.putString("orderNo", recordDetail.getOrder_no());
                goActivity("/resterpwd/RecordFlowDetailActivity", bundle);
            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        // 0 selects the trade path; any other value, including the -1 default when the extra is
        // missing, selects the settlement path.
        int selectType = bundle.getInt("selectType", -1);
        if (selectType == 0) {
            String tranOrderNo = bundle.getString("orderNo");
            // With no order number, no request is made and the screen stays unfilled.
            if (TextUtils.isEmpty(tranOrderNo))
                return;
            // The merchant's entity id comes from the user data stored in preferences and is sent
            // with the order number.
            String entityId = UserData.getUserDataInSP().getEntity_id();
            transPresenter.loadRecordDetail(tranOrderNo, entityId);
        } else {
            String settleId = bundle.getString("settleId");
            String mergeDetailOrderNo = bundle.getString("mergeDetailOrderNo");
            String merchantNo = UserData.getUserDataInSP().getEntity_id();
            // Values are taken from the extras as they are, so a missing extra is sent as a null
            // entry.
            Map<String, Object> params = new HashMap<>();
            params.put("settleId", settleId);
            params.put("merchantNo", merchantNo);
            params.put("mergeDetailOrderNo", mergeDetailOrderNo);
            settlePresenter.loadAccountDetail(params);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void showRecordDetail(RecordDetailInfo.BodyEntity detail) {
        // A null result leaves the views and recordDetail unchanged.
        if (detail == null)
            return;
        this.recordDetail = detail;
        String payMethod = detail.getPay_method();// 1:刷卡 2:支付宝 3:微信 4:快捷 5:二维码
        showPayMethodIcon(payMethod);
        String money = BigDecimalUtils.formatStringScale2(detail.getTrans_amount());
        tv_money.setText(money);
        // The settlement method is prefixed with "T", so a method of "1" shows "T1收款".
        tv_pay.setText(String.format("T%s收款", detail.getSettlement_method()));
        String fee = BigDecimalUtils.formatStringScale2(detail.getActual_fee());
        StringBuffer sbFee = new StringBuffer();
        // Order type "3" labels the amount a service opening fee and hides tv_pay; other types use
        // the transaction fee label and show tv_pay. When the fee is empty, no label is written
        // and tv_pay keeps its previous visibility.
        if (!TextUtils.isEmpty(fee)) {
            sbFee.append("3".equals(detail.getOrder_type()) ? "服务开通费：" : "交易手续费：").append(fee + "元");
            if ("3".equals(detail.getOrder_type())) {
                tv_pay.setVisibility(View.GONE);
            } else {
                tv_pay.setVisibility(View.VISIBLE);
            }
        }
        String allDetailFee = "";
        List<String> feeList = new ArrayList<>();
        // The flow fee becomes the first extra fee part, and this branch alone decides whether the
        // flow-fee row is shown.
        if (!TextUtils.isEmpty(detail.getVasFee())) {
            String vasFee  = "流量费:" + BigDecimalUtils.formatStringScale2(detail.getVasFee()) + "元";
            feeList.add(vasFee);
            layout_flow_msg.setVisibility(View.VISIBLE);
        } else {
            layout_flow_msg.setVisibility(View.GONE);
        }

        // Because && binds tighter than ||, the premium part is added when isZJX is "1" and n_prm
        // is a positive number, or whenever isGive is "1". For example, isZJX "1", n_prm "0" and
        // isGive "0" add nothing.
        if (TextUtils.equals("1", detail.getIsZJX()) && !TextUtils.isEmpty(detail.getN_prm()) && Double.parseDouble(detail.getN_prm()) > 0
            || TextUtils.equals("1", detail.getIsGive())) {
            String nPrm = "保费:" + BigDecimalUtils.formatStringScale2(detail.getN_prm()) + "元";
            feeList.add(nPrm);
        }

        // For this acquirer the parts are chained with "+" onto the fee. Flow part A and premium
        // part B give "+A+B".
        if ("ZG_ZQ".equals(detail.getAcq_enname())) {
            if (feeList.size() > 0) {
                int levelLen = feeList.size();
                String levelFee = "";
                for (int i = 0; i < levelLen; i++) {
                    if (i == levelLen - 1) {
                        levelFee += feeList.get(i);
                    } else {
                        levelFee += feeList.get(i) + "+";
                    }
                }
                allDetailFee = "+" + levelFee;
            }
        } else {
            // For other acquirers the parts are listed in brackets and split by commas, so A and B
            // give "（含A,B）".
            if (feeList.size() > 0) {
                int levelLen = feeList.size();
                String levelFee = "";
                for (int i = 0; i < levelLen; i++) {
                    if (i == levelLen - 1) {
                        levelFee += feeList.get(i);
                    } else {
                        levelFee += feeList.get(i) + ",";
                    }
                }
                allDetailFee = "（含" + levelFee + "）";
            }
        }

        // When there were no extra parts, allDetailFee is still empty and only the fee label is
        // shown.
        sbFee.append(allDetailFee);
        tv_fee.setText(sbFee.toString());
        // The HashMap keeps no order, so the keys list fixes the order in which the rows are
        // displayed.
        Map<String, String> map = new HashMap<>();
        List<String> keys = new ArrayList<>();
        map.put("商户名称", detail.getMerchant_name());
        map.put("商户编号", detail.getMerchant_no());
        map.put("终端编号", detail.getDevice_sn());
        keys.add("商户名称");
        keys.add("商户编号");
        keys.add("终端编号");
        // Card payments show card, issuer and acquirer reference rows; the card number is masked
        // before display.
        if ("1".equals(payMethod)) {
            map.put("银行卡号", CardUtils.maskBankCard(detail.getAccount_no()));
            map.put("发卡机构", detail.getBank_name());
            map.put("收单机构", detail.getAcq_enname());
            map.put("交易类型", detail.getTrans_type_n());
            map.put("交易流水号", detail.getAcq_serial_no());
            map.put("批次号", detail.getAcq_batch_no());
            map.put("参考号", detail.getAcq_reference_no());
            // The authorization key is still added below, so when no auth number was stored,
            // map.get returns null for that row.
            if (!TextUtils.isEmpty(detail.getAcq_auth_no())) {
                map.put("授权号", detail.getAcq_auth_no());
            }
            keys.add("银行卡号");
            keys.add("发卡机构");
            keys.add("收单机构");
            keys.add("交易类型");
            keys.add("交易流水号");
            keys.add("批次号");
            keys.add("参考号");
            keys.add("授权号");
        } else if ("3".equals(payMethod) || "2".equals(payMethod) || "5".equals(payMethod)) {
            map.put("订单号", detail.getOrder_no());
            map.put("订单状态", detail.getTrans_status_n());
            keys.add("订单号");
            keys.add("订单状态");
        } else if ("4".equals(payMethod)) {
            map.put("卡号", CardUtils.maskBankCard(detail.getAccount_no()));
            map.put("订单号", detail.getOrder_no());
            map.put("订单状态", detail.getTrans_status_n());
            keys.add("卡号");
            keys.add("订单号");
            keys.add("订单状态");
        }
        // These four rows follow every payment method. For an unknown code they come straight
        // after the three merchant rows.
        map.put("交易时间", DateUtils.parseDate(detail.getTrans_time(), "yyyy-MM-dd HH:mm:ss"));
        map.put("结算方式", "T" + detail.getSettlement_method());
        map.put("结算状态", detail.getSettle_status_n());
        map.put("收款服务", detail.getBp_name());
        keys.add("交易时间");
        keys.add("结算方式");
        keys.add("结算状态");
        keys.add("收款服务");
        // Each key becomes one row with fixed key and value colours and a height of 100, appended
        // to layout_content.
        for (int i = 0, len = keys.size(); i < len; i++) {
            KeyValueView tv = new KeyValueView(mContext);
            tv.setTextKeyColor(mContext.getResources().getColor(R.color.color_333333));
            tv.setTextValueColor(mContext.getResources().getColor(R.color.color_999999));
            tv.setHeight(100);
            tv.setTextKey(keys.get(i));
            if ("银行卡号".equals(keys.get(i))) {
                tv.setTextValue(CardUtils.maskBankCard(map.get(keys.get(i))));
            } else {
                tv.setTextValue(map.get(keys.get(i)));
            }
            layout_content.addView(tv);
        }
    }

    // Picks the header icon from the pay method code; only card payments ("1") make the ticket
    // button visible, and unknown codes get the default icon.
    private void showPayMethodIcon(String payMethod) {
        if ("3".equals(payMethod)) {
            // 微信
            iv_head.setImageResource(R.mipmap.wechat_pay);
            btn_getTicket.setVisibility(View.GONE);
        } else if ("1".equals(payMethod)) {
            //刷卡
            iv_head.setImageResource(R.mipmap.swiping_card);
            btn_getTicket.setVisibility(View.VISIBLE);
        } else if ("4".equals(payMethod)) {
            // 快捷
            iv_head.setImageResource(R.mipmap.quick_img);
            btn_getTicket.setVisibility(View.GONE);
        } else if ("2".equals(payMethod)) {
            //支付宝
            iv_head.setImageResource(R.mipmap.alipay);
            btn_getTicket.setVisibility(View.GONE);
        } else if ("5".equals(payMethod)) {
            //二维码
            iv_head.setImageResource(R.mipmap.two_dimension);
            btn_getTicket.setVisibility(View.GONE);
        } else {
            iv_head.setImageResource(R.mipmap.default_img);
            btn_getTicket.setVisibility(View.GONE);
        }
    }

    // Settle types "1" and "8" share the t0 icon, "2" gets its own icon, and any other value, null
    // included, falls to t1. A settlement has no ticket or flow fee, so both of those views are
    // hidden.
    private void showSettleTypeIcon(String settleT) {
        if (TextUtils.equals(settleT, "1")) {
            iv_head.setImageResource(R.mipmap.t0);
        } else if (TextUtils.equals(settleT,"2")) {
            iv_head.setImageResource(R.mipmap.tx_big_img);
        } else if (TextUtils.equals(settleT, "8")) {
            iv_head.setImageResource(R.mipmap.t0);
        } else {
            iv_head.setImageResource(R.mipmap.t1);
        }
        btn_getTicket.setVisibility(View.GONE);
        layout_flow_msg.setVisibility(View.GONE);
    }

    @Override
    public void showAccountDetail(AccountDetailInfo.BodyEntity detail) {
        if (detail == null)
            return;
        btn_getTicket.setVisibility(View.VISIBLE);
        showSettleTypeIcon(detail.getSettle_type());
        String money = BigDecimalUtils.formatStringScale2(detail.getOut_amount());
        tv_money.setText(money);
        // The false flag replaces "交易" with "到账" in the settle type name.
        tv_pay.setText(String.format("%s", formatSettleType(detail.getSettle_type_n(), false)));

        // Here the fee arrives as a double, so the double formatter is used rather than the string
        // one.
        double fee = detail.getActual_fee();
        StringBuffer sbFee = new StringBuffer();
        sbFee.append("手续费:").append(BigDecimalUtils.formatDoubleScale2(fee) + "元");
        tv_fee.setText(sbFee.toString());
        // Ten rows are built: six settlement rows, then four amount rows.
        Map<String, String> map = new HashMap<>();
        List<String> keys = new ArrayList<>();
        map.put("结算卡号", CardUtils.maskBankCard(detail.getIn_acc_no()));
        map.put("发卡机构", detail.getBank_name());
        map.put("结算订单", detail.getOrder_no());
        map.put("到账时间", DateUtils.parseDate(detail.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        map.put("结算方式", formatSettleType(detail.getSettle_type_n(), true));
        // The raw settle status is shown here, where the trade path uses the _n field.
        map.put("结算状态", detail.getSettle_status());
        keys.add("结算卡号");
        keys.add("发卡机构");
        keys.add("结算订单");
        keys.add("到账时间");
        keys.add("结算方式");
        keys.add("结算状态");

        map.put("支付方式", detail.getPay_method_n());
        map.put("出款金额", BigDecimalUtils.formatStringScale2(detail.getAmount()));
        map.put("到账手续费", BigDecimalUtils.formatDoubleScale2(detail.getActual_fee()));
        map.put("实际到账", BigDecimalUtils.formatStringScale2(detail.getOut_amount()));
        keys.add("支付方式");
        keys.add("出款金额");
        keys.add("到账手续费");
        keys.add("实际到账");
        for (int i = 0, len = keys.size(); i < len; i++) {
            KeyValueView tv = new KeyValueView(mContext);
            tv.setTextKeyColor(mContext.getResources().getColor(R.color.color_333333));
            tv.setTextValueColor(mContext.getResources().getColor(R.color.color_999999));
            tv.setHeight(100);
            tv.setTextKey(keys.get(i));
            if ("银行卡号".equals(keys.get(i))) {
                tv.setTextValue(CardUtils.maskBankCard(map.get(keys.get(i))));
            } else {
                tv.setTextValue(map.get(keys.get(i)));
            }
            layout_content.addView(tv);
        }
    }

    /**
     * 结算类型
     */
    private String formatSettleType(String settle_type, boolean isJs) {
        // With isJs true, "交易" is removed; otherwise it becomes "到账". For example, "X交易" gives "X"
        // or "X到账".
        if (isJs) {
            return settle_type.replace("交易", "");
        } else {
            return settle_type.replace("交易", "到账");
        }
    }
}
