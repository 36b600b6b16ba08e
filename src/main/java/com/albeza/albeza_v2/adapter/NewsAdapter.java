/*
 * Binds announcement items into rows of title, creation date and content, taking its initial item
 * list and row layout from the caller. Content is shown as given, with no HTML stripping or
 * shortening.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description: 公告列表适配器
 */
public class NewsAdapter extends SuperAdapter<NoticeListRsBean.DataBean> {

    public NewsAdapter(Context context, List<NoticeListRsBean.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final NoticeListRsBean.DataBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_date, bean.getCreateTime());
        holder.setText(R.id.tv_content, bean.getContent());
    }

}
