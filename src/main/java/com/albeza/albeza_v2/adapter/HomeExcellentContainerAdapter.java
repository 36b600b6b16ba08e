/*
 * Binds configured home entries by writing each item's title into the tv_title view; both the item
 * list and the row layout come from the caller.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class HomeExcellentContainerAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    public HomeExcellentContainerAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean bean) {
        viewHolder.setText(R.id.tv_title, bean.getTitle());
    }
}
