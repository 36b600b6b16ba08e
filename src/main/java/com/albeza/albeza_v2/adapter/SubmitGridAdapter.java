/*
 * Single-select grid over strings using item_dev_submit_gird with a TextView cell. The selected
 * position gets the unify_bg_bt text colour and the pressed background, and the others get
 * gray_color_333333. While selectedPosition is -1, the first cell is highlighted as the default
 * choice. setSelectedPosition replaces that default and redraws.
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

public class SubmitGridAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * -1 is the only value that triggers the first-cell default, and any other index is matched
     * exactly against the position.
     */
    private int selectedPosition = -1;
    private TextView itemText;

    public SubmitGridAdapter(Context context, List<String> items) {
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
        // A new cell is inflated each time, so convertView is never reused.
        convertView = inflater.inflate(R.layout.item_dev_submit_gird, null);
        itemText = convertView.findViewById(R.id.tv_grade_info);
        itemText.setText(items.get(position));
        // For example, with items "1" and "2" and no call yet, "1" is highlighted. After
        // setSelectedPosition(1), only "2" is highlighted, and "1" goes back to the gray style.
        if (selectedPosition == -1) {
            if (position == 0) {
                // 默认选择第一个
                itemText.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemText.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                itemText.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                itemText.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (position == selectedPosition) {
                itemText.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemText.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                itemText.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                itemText.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return convertView;
    }

    /**
     * There is no bounds check, so an index past the end leaves every cell gray.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
