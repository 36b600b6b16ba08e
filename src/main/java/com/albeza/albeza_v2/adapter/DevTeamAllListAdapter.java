/*
 * Supplies a list adapter that inflates the transfer-record input layout for each String item;
 * onBind sets no views, so every row shows the layout as inflated.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevTeamAllListAdapter extends SuperAdapter<String> {

    private Context context;

    public DevTeamAllListAdapter(Context context) {
        super(context, null, R.layout.item_transfer_record_input_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
    }
}
