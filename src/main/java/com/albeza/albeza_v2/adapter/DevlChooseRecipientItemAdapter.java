/*
 * Shows one transfer recipient per row by putting the user name into the row's name text. No other
 * field of the record is bound, and the list starts empty until the SuperAdapter base is filled.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevlChooseRecipientItemAdapter extends SuperAdapter<ListTransferTerminalUserInfoRsBean.DataBean> {

    private Context context;

    public DevlChooseRecipientItemAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListTransferTerminalUserInfoRsBean.DataBean item) {
        holder.setText(R.id.tv_name,item.getUserName());
    }
}
