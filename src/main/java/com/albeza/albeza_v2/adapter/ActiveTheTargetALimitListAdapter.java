/*
 * Binds limited-time reward entries, one row each, showing the order number, recharge status as
 * Chinese text, recharge time, serial number, hardware model, the standard count in "台" and the
 * owner's reward. The reward text combines a money amount and points, and each part is shown only
 * when its parsed value is above zero.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 达标激励接口适配器
 */

public class ActiveTheTargetALimitListAdapter extends SuperAdapter<LimitedTimeRewardListRsBean.DataBean> {

    private Context context;

    public ActiveTheTargetALimitListAdapter(Context context) {
        super(context, null, R.layout.item_active_thetarget_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, LimitedTimeRewardListRsBean.DataBean item) {
        // A null item returns early, so the recycled row keeps whatever text it last showed.
        if (item == null) return;
        holder.setText(R.id.tv_active_thetarget_orderno, "订单编号：" + (!TextUtils.isEmpty(item.getOrderNo()) ? item.getOrderNo() : ""));
        // A null status is turned into "" first, because a switch on a null String throws
        // NullPointerException.
        holder.setText(R.id.tv_account_status_value, rechargeStatusText(item.getRechargeStatus() == null ? "" : item.getRechargeStatus()));
        holder.setText(R.id.tv_account_time_value, item.getRechargeTime());
        holder.setText(R.id.tv_account_serialno_value, item.getSerialNo());
        holder.setText(R.id.tv_typeequiment_value, item.getHardwareModel());
        // For example, a standard count of 3 shows as "3台".
        holder.setText(R.id.tv_assessment_tool_value, item.getStandardNum() + "台");
        TextView tv_owerof_reward_value = (TextView) holder.findViewById(R.id.tv_owerof_reward_value);
        String sfje = "0元";
        // The amount part appears only if its string is non-empty and parses above zero, and
        // points are added only in that case or used alone. For example, amount "5" with points
        // "10" gives "5元+10积分", amount "0" with points "10" gives "10积分", and both zero gives
        // "0元". The raw strings are displayed, not the parsed numbers.
        if (!TextUtils.isEmpty(item.getFirstRegistOwnselfAmount())
                && BigDecimalUtils.parseScaledDouble(item.getFirstRegistOwnselfAmount())>0.0) {
            sfje = item.getFirstRegistOwnselfAmount() + "元";
            if (!TextUtils.isEmpty(item.getFirstRegistOwnselfIntegral())
                    && BigDecimalUtils.parseScaledDouble(item.getFirstRegistOwnselfIntegral()) >0.0) {
                sfje += "+" + item.getFirstRegistOwnselfIntegral() + "积分";
            }
        } else if (!TextUtils.isEmpty(item.getFirstRegistOwnselfIntegral())
                && BigDecimalUtils.parseScaledDouble(item.getFirstRegistOwnselfIntegral())>0.0) {
            sfje = item.getFirstRegistOwnselfIntegral() + "积分";
        }
        tv_owerof_reward_value.setText(sfje);
    }

    /**
     *
     * @param rechargeStatus 入账状态: 0未入账 1已入账 2入账失败 3无需入账
     * @return
     */
    private String rechargeStatusText(String rechargeStatus) {
        String returnStr = "";
        // Codes other than "0" to "3", including "", fall to default and produce an empty label.
        switch (rechargeStatus) {
            case "0":
                returnStr = "未入账";
                break;
            case "1":
                returnStr = "已入账";
                break;
            case "2":
                returnStr = "入账失败";
                break;
            case "3":
                returnStr = "无需入账";
                break;
            default:
                break;
        }
        return returnStr;
    }

}
