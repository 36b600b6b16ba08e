/*
 * Fills a grid of menu cells from ShopInfo entries, each showing an icon resource, a name and an
 * optional "new" badge. Unlike the other adapters here, both the item list and the cell layout are
 * supplied by the caller through the constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMenuGirdAdapter extends SuperAdapter<ShopInfo> {

    public DevMenuGirdAdapter(Context context, List<ShopInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(
            SuperViewHolder holder, int viewType, int layoutPosition, ShopInfo item) {

        // getImg is used as a drawable resource id, so it must name an existing resource.
        holder.setImageResource(R.id.iv_icon, item.getImg());

        holder.setText(R.id.tv_name, item.getName());

        // The "new" badge shows only for items with the flag; a recycled cell hides it again.
        if (item.isShowNew()) {
            holder.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.iv_new).setVisibility(View.GONE);
        }

    }
}
