/*
 * Lists activities as rows with a title and a rounded content image loaded through Glide. The
 * constructor passes no items, so the list is filled later through the base adapter. The stored
 * context is what Glide ties its image requests to.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 更多活动适配器
 */

public class MoreActivesAdapter extends SuperAdapter<ModelDescListRsBean.DataBean> {
    private Context context;

    public MoreActivesAdapter(Context mContext){
        super(mContext,null,R.layout.item_moreactives_data);
        this.context = mContext;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ModelDescListRsBean.DataBean bean) {
        holder.setText(R.id.tv_desc, bean.getTitle());
        String contentImg = bean.getContentImg();
        // The cast requires the layout's criv_content_img view to be a CustomRoundAngleImageView,
        // or binding throws a ClassCastException.
        CustomRoundAngleImageView roundAngleImageView = (CustomRoundAngleImageView) holder.findViewById(R.id.criv_content_img);
        // The same default banner shows while the image loads and when the load fails, so the slot
        // is never left blank.
        Glide.with(context)
                .load(contentImg)
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_default_banner))
                .apply(RequestOptions.errorOf(R.mipmap.icon_default_banner))
                .into(roundAngleImageView);
    }
}
