/*
 * Fills each row of a SuperAdapter list with one direct-team entry: the reward name, the user
 * count and the monthly transaction amount formatted by AmountUtils.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.utils.AmountUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MonthlySalaryADetailsdapter extends SuperAdapter<WageRewardInfoRsBean.DataBean.DirectTeamDataListBean>{
    private Context context;
    public MonthlySalaryADetailsdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary_detalils);
        this.context = context;
    }



    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, WageRewardInfoRsBean.DataBean.DirectTeamDataListBean bean) {

        holder.setText(R.id.tv_djmc_value,bean.getRewardName());

        holder.setText(R.id.tv_rs_valus,bean.getUserNum());
        // The empty-string prefix turns the formatted amount into a String for setText.
        holder.setText(R.id.tv_jyl_value,""+ AmountUtils.formatAmount(bean.getMonthTransAmount()));

    }
}
