package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

/**
 * Settlement records. Every row uses the same icon.
 */
public class MergeDetailsAdapter extends ListDataAdapter<MergeDetailsInfo.BodyBean> {
    public MergeDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder helper, MergeDetailsInfo.BodyBean item, int pos) {
        helper.setImageResource2(R.id.iv_head, R.mipmap.t0);
        helper.setText2(R.id.tv_item_record_name, item.getSettleTypeName());
        // transTime must hold epoch milliseconds as digits. A null, empty or non-numeric value
        // makes Long.parseLong throw.
        helper.setText2(R.id.tv_item_record_time, DateUtils.formatMillis(Long.parseLong(item.getTransTime()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText2(R.id.tv_item_record_amount, String.format("¥%s", BigDecimalUtils.formatStringScale2(item.getOutAmount())));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_settle_record;
    }

}
