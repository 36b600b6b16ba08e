/*
 * Single-select grid adapter over AutoSelectItem names, where the cell at selectedPosition gets
 * the highlight colour and pressed background. Unlike the grids that default to the first cell, -1
 * here highlights no cell at all. Nothing appears chosen until setSelectedPosition is called, and
 * clearSelection returns the grid to that empty state.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

public class ProfitTypeAllTimesAdapter extends BaseAdapter {
    private List<AutoSelectItem> items;
    private Context context;
    private LayoutInflater inflater;

    private int selectedPosition = -1;//默认为-1
    private TextView itemText;
    private AutoFitTextView itemView;

    public ProfitTypeAllTimesAdapter(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, and convertView is ignored.
        convertView = inflater.inflate(R.layout.item_profit_type_all_times_gird, null);
        itemView = convertView.findViewById(R.id.aft_grade_info);
        itemView.setText(items.get(position).getName());
        // For example, selectedPosition 1 highlights only the second cell, while -1 or an index
        // past the end leaves every cell in the grey color_48526A style.
        if (position == selectedPosition) {
            itemView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            itemView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {
            itemView.setTextColor(context.getResources().getColor(R.color.color_48526A));
            itemView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }
        return convertView;
    }

    /**
     * Stores the index without a bounds check and redraws the grid.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void clearSelection(){
        selectedPosition = -1;
        notifyDataSetChanged();;
    }

}
