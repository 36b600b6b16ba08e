/*
 * Fills a grid of text cells from a string list and gives one cell the selected colour and
 * background. The choice is held in selectedPosition. Until setSelectedPosition is called it stays
 * -1, and the first cell is drawn as selected. After that, only the cell at the stored index is
 * drawn that way, and the grid redraws itself on each change.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

public class ColorGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds only the TextView of the cell most recently built in getView, because every call
     * overwrites it.
     */
    private TextView itemText;
    private LayoutInflater inflater;
    private List<String> items;
    /**
     * -1 means no choice has been made yet, and getView then treats the first item as selected.
     */
    private int selectedPosition = -1;

    public ColorGridAdapter(Context context, List<String> items) {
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
        // A new cell is inflated on every call instead of reusing convertView, so the colours and
        // background below are always set from scratch.
        View view = inflater.inflate(R.layout.item_dev_submit_gird, null);
        itemText = (TextView) view.findViewById(R.id.tv_grade_info);
        itemText.setText(items.get(position));

        // Example: with selectedPosition -1, position 0 gets the selected colour and background,
        // and positions 1, 2 and onward get the plain ones. After setSelectedPosition(2), only
        // position 2 is drawn as selected.
        if(selectedPosition == -1){
            if(position == 0){
                itemText.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemText.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            }else{
                itemText.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                itemText.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }else{
            if(position == selectedPosition){
                itemText.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemText.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            }else{
                itemText.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                itemText.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }


        return view;
    }

    /**
     * Stores the index and calls notifyDataSetChanged so the grid rebuilds its cells. An index
     * outside the list leaves no cell highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
