/*
 * Renders option rows for trade statistics. Each row shows a name and, when the bean is checked,
 * the color_0182FF name color and a visible check icon. Selection is read from each bean, so the
 * caller toggles it on the beans and refreshes.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 交易统计的option选项
 */
public class OptionTypeTransStatisAdapter extends SuperAdapter<OptionTypeInfo> {

    public OptionTypeTransStatisAdapter(Context context, List<OptionTypeInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final OptionTypeInfo bean) {
        boolean isClick= bean.isChecked();
        TextView textView = (TextView) holder.findViewById(R.id.tv_dataName);
        textView.setText(bean.getValue());
        ImageView ivCheck = (ImageView) holder.findViewById(R.id.iv_data_icon);
        if (isClick) {
            holder.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.color_0182FF));
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.color_9197A6));
            // GONE, unlike the team manager list's INVISIBLE, removes the icon's space on
            // unchecked rows.
            ivCheck.setVisibility(View.GONE);
        }
    }

}
