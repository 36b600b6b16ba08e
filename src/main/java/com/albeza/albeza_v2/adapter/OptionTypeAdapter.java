/*
 * Displays a list of options, each with a name and an optional description line, and colors a
 * checked option's name with a highlight. The checked state lives in each OptionTypeInfo, so the
 * caller changes it on the beans and then refreshes the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class OptionTypeAdapter extends SuperAdapter<OptionTypeInfo> {

    public OptionTypeAdapter(Context context, List<OptionTypeInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final OptionTypeInfo bean) {
        boolean isClick= bean.isChecked();
        holder.setText(R.id.tv_dataName, bean.getValue());
        // Both branches set the color, so a recycled row never keeps the highlight of an option it
        // showed before.
        if (isClick) {
            holder.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.unify_text_color15));
        } else {
            holder.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.unify_text_color4));
        }

        // A null or empty description hides the second line (GONE), so rows without one take no
        // space for it.
        if(TextUtils.isEmpty(bean.getDescription())){
            holder.findViewById(R.id.tv_subDataName).setVisibility(View.GONE);
        }else{
            holder.findViewById(R.id.tv_subDataName).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_subDataName, bean.getDescription());
    }

}
