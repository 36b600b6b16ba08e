/*
 * Fills ranking rows from DataRankingInfo.Data entries, one row per entry. Each row shows the user
 * name, the transaction amount, and five counts shown exactly as received: active, terminal,
 * online, offline and user numbers.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DataRankingAdapter extends SuperAdapter<DataRankingInfo.Data> {

    private Context context;

    public DataRankingAdapter(Context context) {

        super(context, null, R.layout.item_data_ranking_detail);
        this.context = context;
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, DataRankingInfo.Data item) {

        if (item == null) return;
        holder.setText(R.id.tv_tdmc, item.getUserName());
        // The amount goes through truncateAndStrip first, and that result is then given to
        // formatThousands. The displayed figure is therefore the formatted version of the
        // truncated value, not of the raw string.
        holder.setText(R.id.tv_jyl, BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(item.getTransAmount())));
        holder.setText(R.id.tv_jhs, item.getActiveNum());
        holder.setText(R.id.tv_sbs, item.getTerminalNum());
        holder.setText(R.id.tv_xscg, item.getOnlineNum());
        holder.setText(R.id.tv_hbjs, item.getOfflineNum());
        holder.setText(R.id.tv_xzcy, item.getUserNum());
    }
}
