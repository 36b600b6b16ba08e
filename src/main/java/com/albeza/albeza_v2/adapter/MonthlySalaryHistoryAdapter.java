/*
 * Binds monthly reward history records to list rows, showing each record's wage month text, reward
 * name and recharge amount with the 元 unit. It starts with no items, and the data is supplied
 * later through the base adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 历史界面
 */

public class MonthlySalaryHistoryAdapter extends SuperAdapter<HisRewardRsBean.DataBean>{
    private Context context;

    public MonthlySalaryHistoryAdapter(Context mContext){
        super(mContext,null,R.layout.item_data_monthly_historyl);
        this.context = mContext;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, HisRewardRsBean.DataBean bean) {
        holder.setText(R.id.tv_history_time, bean.getWageMonthText());
        holder.setText(R.id.tv_leval, bean.getRewardName());
        // String concatenation turns a null amount into the text null followed by 元.
        holder.setText(R.id.tv_money, bean.getRechargeAmount()+"元");
    }
}
