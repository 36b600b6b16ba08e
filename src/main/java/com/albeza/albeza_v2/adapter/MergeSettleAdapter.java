/*
 * Binds a list of merged settlement rows to the item_merge_settle layout, one row per entry. Each
 * row puts the pay method in the key text and the out amount, prefixed with a yuan sign, in the
 * value text. Callers hand the whole list to setData, which passes it to replaceItems.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

import java.util.List;

/**
 * The merged settlement amounts of ConsolidatedPaymentActivity: one row per pay method.
 */
public class MergeSettleAdapter extends ListDataAdapter<GetMerMergeInfo.BodyBean.MergeSettleListBean> {

    public MergeSettleAdapter(Context context) {
        super(context);
    }

    public void setData(List<GetMerMergeInfo.BodyBean.MergeSettleListBean> data) {
        replaceItems(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_merge_settle;
    }

    @Override
    public void convert(ViewHolder holder, GetMerMergeInfo.BodyBean.MergeSettleListBean item, int position) {
        holder.setText2(R.id.tv_key, item.getPay_method());
        // The amount string is inserted as it is, so an out amount of "12.50" shows as "¥12.50",
        // and a null amount shows as "¥null".
        holder.setText2(R.id.tv_value, String.format("¥%s", item.getOut_amount()));
    }
}
