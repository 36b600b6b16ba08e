/*
 * Fills each SuperAdapter row with a direct-team member's user name and monthly transaction
 * amount; the amount is formatted by AmountUtils when present.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MonthlySalaryAdapter extends SuperAdapter<WagerewardRsBean.DataBean.DirectTeamAmountsBean>{
    private Context context;
    public MonthlySalaryAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, WagerewardRsBean.DataBean.DirectTeamAmountsBean bean) {

        holder.setText(R.id.tv_yhtc,""+bean.getUserName());
        // A null amount shows "0" instead of being formatted.
        if (bean.getMonthTransAmount()!=null){
            holder.setText(R.id.tv_td_jyl,AmountUtils.formatAmount(bean.getMonthTransAmount()));
        }else {
            holder.setText(R.id.tv_td_jyl,"0");
        }

    }
}
