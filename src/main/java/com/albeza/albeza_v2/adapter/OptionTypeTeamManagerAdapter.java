/*
 * Shows sort options for a team list and marks one row as selected by position, using a highlight
 * color and a tick image. Unlike the bean-based option adapters, selection is held here in
 * selectedPosition. It is changed through setSelectedPosition, which rebinds all rows.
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

public class OptionTypeTeamManagerAdapter extends SuperAdapter<OptionTypeInfo> {

    /**
     * Starts at 0, so the first option appears selected before any call. A position outside the
     * list selects no row.
     */
    private int selectedPosition = 0;
    public OptionTypeTeamManagerAdapter(Context context, List<OptionTypeInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final OptionTypeInfo bean) {
        TextView textView = (TextView) holder.findViewById(R.id.tv_dataName);
        ImageView iv = (ImageView)holder.findViewById(R.id.iv_teammanager_sort_checked);
        textView.setText(bean.getValue());
        if(selectedPosition == layoutPosition){
            textView.setTextColor(getContext().getResources().getColor(R.color.unify_bg));
            iv.setVisibility(View.VISIBLE);
        }else{
            textView.setTextColor(getContext().getResources().getColor(R.color.unify_txt_normal));
            // INVISIBLE keeps the tick's space, so names stay aligned whether or not a row is
            // selected.
            iv.setVisibility(View.INVISIBLE);
        }
    }

}
