/*
 * Fills one row of the limited-time activation reward list from a DataBean, writing the device SN,
 * model, standard status, examine end time, target transaction amount, statistics scope, merchant
 * phone and name, reward status, reward order number and reward time into the
 * item_active_tool_alimit_list layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveToolALimitListAdapter extends SuperAdapter<LimtimerewardlistRsBean.DataBean> {

    private Context context;

    public ActiveToolALimitListAdapter(Context context) {
        // The adapter starts with no data (null), and rows are supplied later through the
        // SuperAdapter base; this layout is the only view type.
        super(context, null, R.layout.item_active_tool_alimit_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, LimtimerewardlistRsBean.DataBean dataBean) {
        // A null item binds nothing and returns before any view is touched.
        if (dataBean == null) {
            return;
        }

        //机具sn
        holder.setText(R.id.tv_limit_activedev_sn, "机具SN号:" + dataBean.getSn());
        //机具型号
        holder.setText(R.id.tv_tool_name, dataBean.getHardwareModel());

        //活动标准状态
        holder.setText(R.id.tv_equiment_target_status_value, dataBean.getStandardStatusValue());
        //活动有效截止时间
        holder.setText(R.id.tv_deadlineToActivateForALimitedTime_value, dataBean.getExamineEndTime());
        //统计交易量
        if (!TextUtils.isEmpty(dataBean.getTargetTransAmount())) {
            // The unit 元 is appended only when the target amount is non-empty, e.g. "5000" shows
            // as "5000元", so an empty value never shows a bare unit.
            holder.setText(R.id.tv_transaction_volume_value, dataBean.getTargetTransAmount() + "元");
        }

        //交易统计范围
        holder.setText(R.id.tv_scopeOfTransactionStatistics_value, dataBean.getCensusTypeValue());
        //商户手机号
        holder.setText(R.id.tv_out_merchant_phone_value, dataBean.getOutMobileNo());
        //商户姓名
        holder.setText(R.id.tv_out_merchant_name_value, dataBean.getOutMerchantName());
        //奖励信息(奖励状态)
        holder.setText(R.id.tv_reward_status_value, dataBean.getRewardStatusValue());

        //奖励单号(关联奖励单号)
        holder.setText(R.id.tv_associatedRewardOrderNumber_value, dataBean.getRewardOrderNo());
        //下发时间
        holder.setText(R.id.tv_reward_time_value, dataBean.getRewardTime());
    }

}
