/*
 * Renders one row per team statistics entry: the user name, the transaction amount passed through
 * BigDecimalUtils.formatThousands, and the terminal, merchant and activation counts as they
 * arrive. The adapter starts empty, and the screen hands it the entries.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 数据分析的适配器
 */

public class DataAnalysisAdapter extends SuperAdapter<TeamCountListRsBean.DataBean> {

    private Context context;


    public DataAnalysisAdapter(Context context) {
        super(context, null, R.layout.item_data_analysis_detail);
        this.context = context;

    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final TeamCountListRsBean.DataBean item) {

        // Null entries are skipped so the getters below cannot throw.
        if (item == null) return;

        holder.setText(R.id.tv_tdmc, item.getUserName());
        holder.setText(R.id.tv_jyl, BigDecimalUtils.formatThousands(item.getCountAmount()));
        holder.setText(R.id.tv_lqjs, item.getCountTerminal());
        holder.setText(R.id.tv_xzshs, item.getCountMerchant());
        holder.setText(R.id.tv_xzjhs, item.getCountActive());

    }


}
