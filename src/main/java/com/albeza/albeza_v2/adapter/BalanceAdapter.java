/*
 * Binds balance-out list records into item_balance rows: account type name, amount formatted by
 * MoneyUtils.parseAmountOrDefault, creation time, payout type, and an account icon that
 * StatusFormatter picks from the account type value.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BalanceAdapter extends SuperAdapter<BalanceOutListRsBean.DataBean.ListBean> {
    private Context context;

    public BalanceAdapter(Context context) {
        // Starts without data; rows are supplied later through the SuperAdapter base.
        super(context, null, R.layout.item_balance);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BalanceOutListRsBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_account_tx,item.getAccountTypeName());
        holder.setText(R.id.tv_money_tx, MoneyUtils.parseAmountOrDefault(item.getAmount()));
        holder.setText(R.id.tv_time,item.getCreateTime());
        holder.setText(R.id.tv_tixian_type,item.getPayType());
        holder.setImageResource(R.id.iv_account_tx, StatusFormatter.getAccountIconRes(item.getAccountTypeValue()));

    }


}
