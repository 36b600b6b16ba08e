/*
 * Shows one picture per row by handing each string in the list to Glide, which loads it into the
 * iv_picture view of item_after_sale_pic. The ListDataAdapter base supplies the context and calls
 * convert for each row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class AfterSalePicAdapter extends ListDataAdapter<String> {
    public AfterSalePicAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder helper, String item, int pos) {
        ImageView iv = (ImageView) helper.findView(R.id.iv_picture);
        // The string goes to Glide unchanged, so it may be any source that Glide's string loader
        // accepts.
        Glide.with(context)
                .load(item)
                .into(iv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_after_sale_pic;
    }

}
