/*
 * Binds income detail rows, each with the service name, the creation time, and an amount passed
 * through stripTrailingZeros2. The sign sits in a separate view and is chosen from the transaction
 * type.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 收益详情中的明细
 */
public class ProfitStatisDetilsAdapter extends SuperAdapter<MyProfitDetailsInfo.ListBean> {
    private Context context;

    public ProfitStatisDetilsAdapter(Context context) {
        super(context, null, R.layout.item_profit_statis_detils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MyProfitDetailsInfo.ListBean item) {
        TextView tv_money_jia= holder.findViewById(R.id.tv_money_jia);

        holder.setText(R.id.tv_order, item.getServiceName());
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_money, BigDecimalUtils.stripTrailingZeros2(item.getAmount()));

        String transType = item.getTransType();
        if ("IN".equals(transType)) {//加
            tv_money_jia.setText("+");
        } else if ("OUT".equals(transType)) {//减
            tv_money_jia.setText("-");
        }else {//默认
            tv_money_jia.setText(" ");
        }


    }
}
