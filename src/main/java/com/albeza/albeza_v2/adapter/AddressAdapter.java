/*
 * Binds each address record to an item_receving_address row through the ListDataAdapter base,
 * which calls convert for each row and getLayoutId for the layout. Each row shows the receiver,
 * phone and address, plus a default tag when the record is flagged. Tapping the edit button passes
 * the clicked view and that row's record to the listener given at construction, so the caller
 * decides what editing does.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class AddressAdapter extends ListDataAdapter<AddressInfo.DataBean> {

    private OnEditListener listener;

    public AddressAdapter(Context context, OnEditListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface OnEditListener {
        void onEdit(View v, AddressInfo.DataBean dataBean);
    }

    @Override
    public void convert(ViewHolder helper, final AddressInfo.DataBean item, int pos) {
        helper.setText2(R.id.tv_address_name, item.getReceiver());
        helper.setText2(R.id.tv_address_phone, item.getReceiverPhone());
        helper.setText2(R.id.tv_address_content, item.getAddress());
        // The default tag shows only when getBeDefault is exactly the string "1". TextUtils.equals
        // returns false for a null flag, so a null flag hides the tag.
        helper.setVisibility2(R.id.tv_default, TextUtils.equals("1", item.getBeDefault()) ? View.VISIBLE : View.GONE);
        helper.findView(R.id.tv_address_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because item is final, the anonymous listener captures this row's own record. A
                // new listener is set on every bind, which replaces the one previously set on that
                // view.
                listener.onEdit(v, item);

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receving_address;
    }


}
