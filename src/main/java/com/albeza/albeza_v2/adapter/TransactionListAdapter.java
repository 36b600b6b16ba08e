/*
 * Binds one transaction per row of the transaction query list. Each row shows trade type,
 * merchant, device model and SN, time, and a formatted amount with the 元 suffix. A listener can be
 * stored through setListener, but onBind attaches no click handlers.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 交易查询列表adapter
 */
public class TransactionListAdapter extends SuperAdapter<TransListDayMonthRsBean.DataBean.TransInfoListBean> {

    private Context context;
    private OnTransactionActionListener listener;


    public TransactionListAdapter(Context context) {
        super(context, null, R.layout.item_transaction_query_list);
        this.context = context;
    }

    public TransactionListAdapter(Context context, OnTransactionActionListener listener) {
        super(context, null, R.layout.item_transaction_query_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TransListDayMonthRsBean.DataBean.TransInfoListBean dataBean) {
        // A null entry returns before any setText, so the row keeps whatever text its view already
        // held.
        if(dataBean == null) return;
        holder.setText(R.id.tv_tans_type, dataBean.getTradeType());
        holder.setText(R.id.tv_merchant_value, dataBean.getOutMerchantName());
        holder.setText(R.id.tv_merchinename_value, dataBean.getHardwareModel());
        holder.setText(R.id.tv_machinesn_value, dataBean.getSn());
        holder.setText(R.id.tv_yq_jhjlzt_value, dataBean.getTransTime());
        // The raw amount is truncated and stripped before thousands grouping, then 元 is appended.
        holder.setText(R.id.tv_tans_type_total_amount, BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(dataBean.getAmount())) + "元");
    }

    public void setListener(OnTransactionActionListener listener) {
        this.listener = listener;
    }

    public interface OnTransactionActionListener{
        void onTransactionAmountClick(TransListRsBean.DataBean dataBean, int position);

        void onTransactionItemClick(TransListRsBean.DataBean dataBean, int position);
    }
}
