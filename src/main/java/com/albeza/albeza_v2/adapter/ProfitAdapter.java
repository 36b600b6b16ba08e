/*
 * Binds income rows, one per service type, into item_profit, each showing the type name and the
 * amount parsed by MoneyUtils followed by 元. The row at position 0 is styled as a heading: dark
 * color, bold, and a size-17 amount. Every other row is drawn at size 15 in a second color without
 * bold.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ProfitAdapter extends SuperAdapter<CurrentmonthincomeRsBean.DataBean> {
    private Context context;
    public ProfitAdapter(Context context) {
        super(context,null, R.layout.item_profit);
        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final CurrentmonthincomeRsBean.DataBean item) {
        TextView tv_profit = holder.findViewById(R.id.tv_profit);
        TextView tv_profit_money = holder.findViewById(R.id.tv_profit_money);


        tv_profit.setText(item.getServiceTypeName());
        tv_profit_money.setText(MoneyUtils.parseAmountOrDefault(item.getAmount()) + "元");
        // Both branches set the color and the fake-bold flag on both views. Views are reused
        // across positions, so a heading style left on a recycled row would otherwise carry over
        // to another row.
        if (layoutPosition==0){
            tv_profit.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_profit_money.setTextSize(17);
            tv_profit_money.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_profit.getPaint().setFakeBoldText(true);
            tv_profit_money.getPaint().setFakeBoldText(true);

        }else {
            tv_profit.setTextSize(15);
            tv_profit.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_profit_money.setTextSize(15);
            tv_profit_money.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_profit.getPaint().setFakeBoldText(false);
            tv_profit_money.getPaint().setFakeBoldText(false);
        }
    }
}
