/*
 * Binds transaction chain records into item_blockchain_record_list rows, showing each record's
 * chain transaction id and creation time, and reports a tap on the id row to the optional listener
 * with the position and record.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BlockChainDevRecordListAdapter extends SuperAdapter<TransChainListRsBean.DataBean> {
    private Context context;
    private OnRecordClickListener listener;

    public BlockChainDevRecordListAdapter(Context context) {
        super(context, null, R.layout.item_blockchain_record_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TransChainListRsBean.DataBean record) {
        holder.setText(R.id.tv_blockchain_trade_id_value, record.getChainTxId());
        holder.setText(R.id.tv_blockchain_trade_time_value, record.getCreateTime());
        RelativeLayout rl_blockchain_record_id_container = (RelativeLayout) holder.findViewById(R.id.rl_blockchain_record_id_container);
        // Position and record are captured at bind time; with no listener set, taps do nothing.
        rl_blockchain_record_id_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecordClick(position, record);
                }
            }
        });
    }

    /**
     * Clicks read this field when they happen, so rows already bound use whichever listener was
     * set last.
     */
    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecordClickListener{

        void onRecordClick(int position, TransChainListRsBean.DataBean record);
    }

}
