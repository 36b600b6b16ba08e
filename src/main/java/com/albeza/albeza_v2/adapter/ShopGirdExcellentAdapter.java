/*
 * Fills a grid of member labels. The string items only set the number of cells; their content is
 * never shown.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopGirdExcellentAdapter extends SuperAdapter<String> {

    public ShopGirdExcellentAdapter(Context context, List<String> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String bean) {
        // The label is built from the row position: position 2 reads as the excellent-member text
        // followed by 2.
        holder.setText(R.id.tv_title,"优秀会员"+layoutPosition);
    }
}
