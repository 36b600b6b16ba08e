/*
 * Fills each profit-record row with its source, its creation time and the merchant profit amount.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class ProfitMoneyAdapter extends ListDataAdapter<CloudPayProfitNewInfo.Body.MerchantProfit> {

    public ProfitMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, CloudPayProfitNewInfo.Body.MerchantProfit item, int position) {
        holder.setText2(R.id.tv_sy_nmae, item.getProfit_source());
        holder.setText2(R.id.tv_sy_time, item.getCreate_time());
        // The amount is formatted by BigDecimalUtils.formatStringScale2 and always prefixed with
        // "+ ", so every entry is shown as a gain.
        holder.setText2(R.id.tv_sy_p, "+ " + BigDecimalUtils.formatStringScale2(item.getMerchant_profit()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_profit_money;
    }
}
