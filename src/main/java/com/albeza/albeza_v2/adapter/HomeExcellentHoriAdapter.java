/*
 * Shows configured home entries as a title plus an image loaded with Glide, using the default-load
 * icon as both placeholder and error image. When the limit mode is 1, getItemCount and getCount
 * both report at most four items, so only the first four are displayed; any other mode shows every
 * item. setDisplayMode changes the mode after construction.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class HomeExcellentHoriAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {
    /**
     * 0 by default means no cap; only the value 1 is checked.
     */
    private int limitMode = 0;//1-最多显示4个
    private Context context;

    public HomeExcellentHoriAdapter(Context context,int limitMode, List<AppCustomConfigDescRsBean.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
        this.limitMode = limitMode;
    }

    public HomeExcellentHoriAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean dataBean) {
        // The placeholder shows while the image loads, and the same icon is shown if the load
        // fails.
        viewHolder.setText(R.id.tv_excellent_title, dataBean.getTitle());
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(dataBean.getShowImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_default_load)))
                .apply(RequestOptions.errorOf(R.mipmap.icon_default_load)))
                .into((ImageView) viewHolder.findViewById(R.id.iv_excellent));
    }

    @Override
    public int getItemCount() {
        // In mode 1, seven items report 4 and three items report 3.
        if ( 1 == limitMode ){//4个
            if ( super.getItemCount() > 4 ){
                return 4;
            }else {
                return super.getItemCount();
            }
        } else {
            return super.getItemCount();
        }
    }

    /**
     * The new mode takes effect the next time the view asks for the count, for example after a
     * data-change notification.
     */
    public void setDisplayMode(int limitMode){
        this.limitMode = limitMode;
    }

    @Override
    public int getCount() {
        // Applies the same cap as getItemCount, so both count paths agree.
        if ( 1 == limitMode ){//4个
            if ( super.getCount() > 4 ){
                return 4;
            }else {
                return super.getCount();
            }
        } else {
            return super.getCount();
        }
    }
}
