/*
 * Single-select grid adapter over AutoSelectItem names, laid out with item_profit_type_all_gird.
 * Only the index held in selectedPosition decides which cell is highlighted. setSelectedPosition
 * and clearSelection change that index and redraw. While the index is -1, the first cell is
 * highlighted as the default choice.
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

public class ProfitTypeAllAdapter extends BaseAdapter {
    private List<AutoSelectItem> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * While this is -1, getSelectedPosition reports -1 even though the first cell appears
     * selected, so -1 and 0 look the same on screen.
     */
    private int selectedPosition = -1;//默认为-1
    private TextView itemText;
    private AutoFitTextView itemView;

    public ProfitTypeAllAdapter(Context context, List<AutoSelectItem> items) {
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
        // Each call inflates a new cell and does not reuse convertView.
        convertView = inflater.inflate(R.layout.item_profit_type_all_gird, null);
        itemView = convertView.findViewById(R.id.aft_grade_info);
        itemView.setText(items.get(position).getName());
        // For example, with items "Day", "Week" and "Month" and no selection, "Day" is
        // highlighted. After setSelectedPosition(1), only "Week" is highlighted and "Day" returns
        // to the color_48526A style.
        if (selectedPosition == -1) {
            if (position == 0) {
                // 默认选择第一个
                itemView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                itemView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                itemView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (position == selectedPosition) {
                itemView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                itemView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                itemView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return convertView;
    }

    /**
     * The index is stored without a range check, so a value past the end leaves all cells grey.
     * Passing -1 brings back the first-cell default.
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
