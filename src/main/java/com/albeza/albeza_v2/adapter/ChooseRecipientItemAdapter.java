/*
 * Lists candidate recipients, one row per entry, showing only each entry's user name in tv_name.
 * The adapter starts with no items, and the calling screen provides them.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

// 选择接收人 适配器
public class ChooseRecipientItemAdapter extends SuperAdapter<ListTransferToUserInfoRsBean.DataBean> {
    private Context context;

    public ChooseRecipientItemAdapter(Context context) {
        super(context, null, R.layout.item_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final ListTransferToUserInfoRsBean.DataBean item) {
        // The item is read without a null check, so each supplied entry must be non-null.
        holder.setText(R.id.tv_name, item.getUserName());
    }
}
