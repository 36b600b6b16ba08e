/*
 * Renders each merged-settlement entry as an item_conslidatedpayment row. The row shows a
 * payment-method label, the out amount formatted to two decimals, and a fixed status text, with
 * the ListDataAdapter base calling convert for each entry.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class ConsolidatedPaymentAdapter extends ListDataAdapter<GetMerMergeInfo.BodyBean.MergeSettleListBean> {
    public ConsolidatedPaymentAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder helper, GetMerMergeInfo.BodyBean.MergeSettleListBean item, int pos) {
        // A pay method of exactly "1" shows the card-swipe label. Any other value, including null,
        // shows the scan label.
        helper.setText2(R.id.txt_name, TextUtils.equals("1",item.getPay_method())?"刷卡":"扫码");
        helper.setText2(R.id.txt_amount, BigDecimalUtils.formatStringScale2(item.getOut_amount()));
        // The status is a constant in-settlement text and is not read from the entry.
        helper.setText2(R.id.txt_status, "正在结算中");

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conslidatedpayment;
    }


}
