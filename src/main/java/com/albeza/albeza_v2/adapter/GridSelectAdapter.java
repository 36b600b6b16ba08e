/*
 * Backs a grid of selectable labels built from a list of AutoSelectItem, with at most one label
 * highlighted at a time. getView compares each position with the stored selectedPosition to pick
 * the text color and background. setSelectedPosition and clearSelection change that index and
 * redraw the grid, and getSelectedPosition lets the caller read it back.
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

public class GridSelectAdapter extends BaseAdapter {

    private List<AutoSelectItem> items;
    private LayoutInflater inflater;
    private TextView nameView;
    private AutoFitTextView gridItemView;
    private Context context;

    /**
     * -1 means no label is highlighted, and any other index outside 0..count-1 has the same
     * effect, because no position matches it.
     */
    private int selectedPosition = -1;


    public GridSelectAdapter( Context context,List<AutoSelectItem> items) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the passed convertView is ignored, so
        // gridItemView only refers to the last label built.
        convertView = inflater.inflate(R.layout.item_profit_type_gird, null);
        gridItemView = (AutoFitTextView) convertView.findViewById(R.id.aft_grade_info);
        gridItemView.setText(items.get(position).getName());
        if (position == selectedPosition) {
            gridItemView.setTextColor(context.getResources().getColor(R.color.color_5E4334));
            gridItemView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre2);
        } else {
            gridItemView.setTextColor(context.getResources().getColor(R.color.color_666666));
            gridItemView.setBackgroundResource(R.drawable.btn_submit_select_bg_not2);
        }
        return convertView;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The redraw makes getView restyle both the previously highlighted label and the new one.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void clearSelection(){
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }
}
