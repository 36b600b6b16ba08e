/*
 * Binds wallet income records into item_record_wallet rows, showing each profit entry's source,
 * creation time and merchant profit as a positive figure.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RecordWalletAdapter extends SuperAdapter<CloudPayProfitDetailNewInfo.Body.MerchantProfit>{
    private Context context;

    public RecordWalletAdapter(Context context) {
        // Created with no items; the list is supplied later through SuperAdapter.
        super(context, null, R.layout.item_record_wallet);
        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CloudPayProfitDetailNewInfo.Body.MerchantProfit bean) {
        holder.setText(R.id.tv_sy_nmae,bean.getProfit_source());
        holder.setText(R.id.tv_sy_time,bean.getCreate_time());
        // Uses getMerchant_profit rather than getAmount and prefixes "+ ". This sets these rows
        // apart from the withdrawal list's negative amounts.
        holder.setText(R.id.tv_sy_p,"+ "+BigDecimalUtils.formatStringScale2(bean.getMerchant_profit()));
    }
}
