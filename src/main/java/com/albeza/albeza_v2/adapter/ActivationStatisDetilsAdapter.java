/*
 * Binds activation detail entries, one row each, showing the hardware model, the SN with an "SN号 "
 * prefix and the activation time, all taken as is from the entry.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActivationStatisDetilsAdapter extends SuperAdapter<PersonActiveCountDetailInfo.Data> {

    private Context context;

    public ActivationStatisDetilsAdapter(Context context){
        super(context, null, R.layout.item_activation_statis_detils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PersonActiveCountDetailInfo.Data item) {
        holder.setText(R.id.tv_type,item.getHardwareModel());
        // For example, SN "A1" shows "SN号 A1"; because the prefix is joined by string
        // concatenation, a null SN shows as "SN号 null".
        holder.setText(R.id.tv_sn,"SN号 "+item.getSn());
        holder.setText(R.id.tv_time,item.getActiveTime());
    }
}
