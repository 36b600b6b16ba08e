/*
 * Fills one trade-query row per record with device, merchant, amount, time, order and profit
 * fields. Optional sections appear only when flags on the record or the user's shared public data
 * allow them. Two clickable areas hand the record and its row position to an
 * OnTradeActionListener, given at construction or later through setListener. The listener field is
 * read when a click happens, not when the row is bound, so replacing it also changes rows that are
 * already bound.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Binds one trade per row; amount fields show "-" when the trade's value is empty.
 */
public class TradesQueryListAdapter extends SuperAdapter<TransListRsBean.DataBean> {

    private Context context;
    /**
     * Stays null with the one-argument constructor until setListener is called, and both click
     * handlers then do nothing.
     */
    private OnTradeActionListener listener;

    public TradesQueryListAdapter(Context context) {
        super(context, null, R.layout.item_trades_query_list);
        this.context = context;
    }

    /**
     * The listener argument is stored here; setListener may replace it later.
     */
    public TradesQueryListAdapter(Context context, OnTradeActionListener listener) {
        super(context, null, R.layout.item_trades_query_list);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TransListRsBean.DataBean dataBean) {

        holder.setText(R.id.tv_query, "机具SN号: " + dataBean.getSn());
        holder.setText(R.id.tv_merchinetype_value, dataBean.getHardwareModel());
        holder.setText(R.id.tv_machineActivities_value, dataBean.getActivityName());
        holder.setText(R.id.tv_merchant_value, dataBean.getOutMerchantName());
        holder.setText(R.id.tv_merchantphone_value, dataBean.getOutMobileNo());
        holder.setText(R.id.tv_machineActivities_value, dataBean.getActivityName());
        // A present amount gets the 元 suffix, e.g. an amount of "12.50" is shown as "12.50元".
        if (dataBean.getAmount() != null && !TextUtils.isEmpty(dataBean.getAmount())) {
            holder.setText(R.id.tv_trade_amount_value, dataBean.getAmount() + "元");
        } else {
            holder.setText(R.id.tv_trade_amount_value, "-");
        }
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getProfitExcludeAmount())) {
            holder.setText(R.id.tv_frkcx_value, dataBean.getProfitExcludeAmount() + "元");
        } else {
            holder.setText(R.id.tv_frkcx_value, "-");
        }

        holder.setText(R.id.tv_yq_jhjlzt_value, dataBean.getTransTime());
        holder.setText(R.id.tv_trade_orderno_value, dataBean.getOrderNo());
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getProfitAmount())) {
            holder.setText(R.id.tv_secon_dbzt_value, dataBean.getProfitAmount() + "元");
        } else {
            holder.setText(R.id.tv_secon_dbzt_value, "-");
        }
        ((TextView) holder.findViewById(R.id.tv_trade_frkcx)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position and dataBean are captured as finals at bind time, so a click reports
                // the row as it was last bound.
                if (listener != null) {
                    listener.onFrkcxClick(dataBean, position);
                }
            }
        });
        // 链上id
        RelativeLayout relativeLayout = (RelativeLayout) holder.findViewById(R.id.rl_chain_container);
        TextView tvChainId = (TextView) holder.findViewById(R.id.tv_trade_blockchain_id);
        // The chain row appears only when the shared public data exists, its chain status is on,
        // and this trade has a chain transaction id. Otherwise the row is hidden and its old id
        // text is left in place.
        if (UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(dataBean.getChainTxId())) {
            relativeLayout.setVisibility(View.VISIBLE);
            tvChainId.setText(dataBean.getChainTxId());
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        // The handler is attached whether or not the row is visible. A GONE view receives no taps,
        // so only shown chain ids reach onChainClick.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChainClick(dataBean, position);
                }
            }
        });
        // 交易类型
        holder.setText(R.id.tv_jylx_value, dataBean.getTradeType());

        RelativeLayout rlTxfjlje = (RelativeLayout) holder.findViewById(R.id.rl_txfjlje_container);
        TextView tvTxfjlje = (TextView) holder.findViewById(R.id.tv_txfjlje_value);
        // 是否展示定价加价金额
        if (dataBean.isShowSettleProfitAmount()) {
            // Shown only when the record asks for the settle profit amount. Inside it, an empty
            // value falls back to "-".
            rlTxfjlje.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.getSettleProfitAmount())) {
                tvTxfjlje.setText(dataBean.getSettleProfitAmount() + "元");
            } else {
                tvTxfjlje.setText("-");
            }
        } else {
            rlTxfjlje.setVisibility(View.GONE);
        }

        RelativeLayout rlJyjjjl = (RelativeLayout) holder.findViewById(R.id.rl_jyjjjl_container);
        TextView tvJyjjjl = (TextView) holder.findViewById(R.id.tv_jyjjjl_value);
        RelativeLayout rlTxfjjjl = (RelativeLayout) holder.findViewById(R.id.rl_txfjjjl_container);
        TextView tvTxfjjjl = (TextView) holder.findViewById(R.id.tv_txfjjjl_value);
        // 是否展示加价奖励
        if (dataBean.isShowExtraAmount()) {
            // Both extra-amount rows share one flag and are shown or hidden together, each with
            // its own "-" fallback.
            rlJyjjjl.setVisibility(View.VISIBLE);
            tvJyjjjl.setText(
                    !TextUtils.isEmpty(dataBean.getExtraAddAwardAmount())
                            ? dataBean.getExtraAddAwardAmount() + "元"
                            : "-");
            rlTxfjjjl.setVisibility(View.VISIBLE);
            tvTxfjjjl.setText(
                    !TextUtils.isEmpty(dataBean.getExtraTakeOutAmount())
                            ? dataBean.getExtraTakeOutAmount() + "元"
                            : "-");
        } else {
            rlJyjjjl.setVisibility(View.GONE);
            rlTxfjjjl.setVisibility(View.GONE);
        }
    }

    public void setListener(OnTradeActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two clickable areas of a row. Each one receives the bound record and its
     * adapter position.
     */
    public interface OnTradeActionListener{
        void onFrkcxClick(TransListRsBean.DataBean dataBean, int position);

        void onChainClick(TransListRsBean.DataBean dataBean, int position);
    }
}
