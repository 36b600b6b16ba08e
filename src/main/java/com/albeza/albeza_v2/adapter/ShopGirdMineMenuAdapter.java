/*
 * Binds the personal-menu grid. Each cell gets a local icon resource, a name, and a new badge
 * shown or removed by the entry's flag.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopGirdMineMenuAdapter extends SuperAdapter<ShopInfo> {

    public ShopGirdMineMenuAdapter(Context context, List<ShopInfo> items, int layoutResId) {
        // The supplied layout must provide iv_icon, tv_name and iv_new.
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ShopInfo bean) {
        holder.setImageResource(R.id.iv_icon,bean.getImg());
        holder.setText(R.id.tv_name,bean.getName());
        // The hidden state is GONE, not INVISIBLE, so a hidden badge takes no space. Setting both
        // states keeps recycled cells from showing a stale badge.
        if(bean.isShowNew()){
            holder.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
        }else{
            holder.findViewById(R.id.iv_new).setVisibility(View.GONE);
        }
    }
}
