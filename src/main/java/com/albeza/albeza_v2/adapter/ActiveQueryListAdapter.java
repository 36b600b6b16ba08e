/*
 * Binds activation query entries, one card per entry. The order number gets a "激活订单号: " prefix,
 * and the SN, company, hardware model, merchant name, phone, merchant number and activity name are
 * filled straight from the entry. Two flags become Chinese yes/no text. Four review-reward status
 * rows and one deduction status row are each shown only when their status string is non-empty, and
 * their text comes from StatusFormatter. Visibility is set in both branches of every check, so a
 * recycled card never keeps a previous entry's rows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveQueryListAdapter extends SuperAdapter<ActiveQueryListRsData.DataBean> {

    private Context context;

    public ActiveQueryListAdapter(Context context) {
        super(context, null, R.layout.item_active_query_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final ActiveQueryListRsData.DataBean dataBean) {
        // For example, order number "A100" is shown as "激活订单号: A100".
        StringBuilder mBuilder = new StringBuilder();
        mBuilder.append("激活订单号: ");
        mBuilder.append(dataBean.getActiveOrderNo());
        holder.setText(R.id.tv_query, mBuilder.toString());
        holder.setText(R.id.tv_snnum_value, dataBean.getActiveSn());
        ColorTextView tv = (ColorTextView) holder.findViewById(R.id.ctv_active_status);
        holder.setText(R.id.tv_compain_value, dataBean.getCompanyName());
        holder.setText(R.id.tv_jjzl_value, dataBean.getHardwareModel());
        holder.setText(R.id.tv_merchantname_value, dataBean.getOutMerchantName());
        holder.setText(R.id.tv_merchantphone_value, dataBean.getOutMobileNo());
        holder.setText(R.id.tv_company_merchanno_value, dataBean.getMerchantNo());
        // The flag is inverted: "1" in beRepeat shows "否", and any other value, including null,
        // shows "是". Calling equals on the literal keeps null input from throwing.
        holder.setText(R.id.tv_isfirst_regist_value, "1".equals(dataBean.getBeRepeat()) ? "否" : "是");
        holder.setText(R.id.tv_act_machineActivities_value, dataBean.getActivityName());//机具活动
        // Only "1" counts as having an activation reward; null or any other value shows "没有".
        holder.setText(R.id.tv_yq_jhjlzt_value, "1".equals(dataBean.getActiveRewardStatus()) ? "有" : "没有");//激活奖励状态

        RelativeLayout rl_first_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_first_dbzt_container);
        RelativeLayout rl_secon_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_secon_dbzt_container);
        RelativeLayout rl_three_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_three_dbzt_container);
        RelativeLayout rl_four_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_four_dbzt_container);
        RelativeLayout rl_active_bdbkkzt = (RelativeLayout) holder.findViewById(R.id.rl_active_bdbkkzt);
        // TextUtils.isEmpty treats null and "" alike, so a missing status hides its whole row.
        if (TextUtils.isEmpty(dataBean.getExamineRewardStatus1())) {
            rl_first_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_first_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(dataBean.getExamineRewardStatus2())) {
            rl_secon_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_secon_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(dataBean.getExamineRewardStatus3())) {
            rl_three_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_three_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(dataBean.getExamineRewardStatus4())) {
            rl_four_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_four_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(dataBean.getUnstandReduceStatus())) {
            rl_active_bdbkkzt.setVisibility(View.GONE);
        } else {
            rl_active_bdbkkzt.setVisibility(View.VISIBLE);
        }
        // The raw status, which may be null, goes to getTaskStatusText unchanged, and rows hidden
        // above still receive text.
        holder.setText(R.id.tv_active_first_dbzt_value, StatusFormatter.getTaskStatusText(dataBean.getExamineRewardStatus1()));
        holder.setText(R.id.tv_active_secon_dbzt_value, StatusFormatter.getTaskStatusText(dataBean.getExamineRewardStatus2()));
        holder.setText(R.id.tv_active_three_dbzt_value, StatusFormatter.getTaskStatusText(dataBean.getExamineRewardStatus3()));
        holder.setText(R.id.tv_active_four_dbzt_value, StatusFormatter.getTaskStatusText(dataBean.getExamineRewardStatus4()));
        // The empty-string prefix turns the result of getTaskStatusTextBlank into a String before
        // setText.
        holder.setText(R.id.tv_active_bdbkkzt_value, "" + StatusFormatter.getTaskStatusTextBlank(dataBean.getUnstandReduceStatus()));
    }
}
