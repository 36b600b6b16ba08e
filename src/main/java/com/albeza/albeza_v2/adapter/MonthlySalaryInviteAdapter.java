/*
 * Shows one row per invited member's reward-sharing record: purchase count, activation count, user
 * name and whether the member met the standard. Rows start empty and are filled later through the
 * base adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 邀请分润界面
 */

public class MonthlySalaryInviteAdapter  extends SuperAdapter<ExtendRewardListRsBean.DataBean>{
    private Context context;

    public MonthlySalaryInviteAdapter(Context mContext){
        super(mContext,null,R.layout.item_data_monthly_salary_inviteallies);
        this.context = mContext;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ExtendRewardListRsBean.DataBean bean) {
        // A null record skips binding entirely, so the row keeps whatever its views last showed.
        if (bean == null) return;
        holder.setText(R.id.tv_gjs_value, bean.getPurchaseNum() + "");
        holder.setText(R.id.tv_jhsbs_value, bean.getActiveNum() + "");
        holder.setText(R.id.tv_yhtc_value, bean.getUserName());
        String standardStatus = bean.getStandardStatus();
        // Only the exact string "1" counts as met (已达标); null, empty or any other value shows 未达标.
        holder.setText(R.id.tv_overdetail_value, "1".equals(standardStatus) ? "已达标" : "未达标");
    }

}
