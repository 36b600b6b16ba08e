/*
 * Binds activity config entries into a grid, showing each entry's title, subtitle and image. The
 * grid is capped at four cells however many entries the list holds.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopGirdActiviesAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    private Context context;

    public ShopGirdActiviesAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean bean) {
        holder.setText(R.id.tv_title,bean.getTitle());
        holder.setText(R.id.tv_des,bean.getSubTitle());
        // The layout ids are fixed here, so the layoutResId passed in must contain tv_title,
        // tv_des and civ_msg views.
        Glide.with(context).load(bean.getShowImg()).into((ImageView) holder.findViewById(R.id.civ_msg));
    }

    @Override
    public int getCount() {
        // 限制最多显示四个
        if(super.getCount()>4){
            return 4;
        }else{
            return super.getCount();
        }
    }
}
