/*
 * Multi-select grid adapter over AutoSelectItem entries, where each item's own checked flag is the
 * selection state. toggleItem flips one item's flag and clearSelection unchecks them all; both
 * then redraw the grid, giving checked items the highlight colour and pressed background.
 * getSelectedValues reads the same flags to build a comma-separated string of the chosen values.
 * The caller's list is kept by reference, so the items it holds are changed along with the grid.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

/**
 * 多选GridAdapter
 */
public class ProfitFilterTypeMultiAdapter extends BaseAdapter {
    private List<AutoSelectItem> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Records the last toggled position and is reset to -1 by clearSelection. In either branch of
     * getView the highlight is decided by each item's checked flag.
     */
    private int selectedPosition = -1;//默认为-1
    private TextView itemText;
    private AutoFitTextView itemView;

    public ProfitFilterTypeMultiAdapter(Context context, List<AutoSelectItem> items) {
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
        // A new row is inflated on every call instead of reusing convertView, so each row starts
        // from the layout's defaults.
        convertView = inflater.inflate(R.layout.item_profit_filtertype_autofit_gird, null);
        itemView = convertView.findViewById(R.id.aft_grade_info);
        itemView.setText(items.get(position).getName());
        if (selectedPosition == -1) {
                if (items.get(position).isChecked()) {
                    itemView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                    itemView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
                } else {
                    itemView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                    itemView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
                }
        } else {
            if (items.get(position).isChecked()) {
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
     * 切换指定项的选中状态
     */
    public void toggleItem(int position) {
        // The null check skips flipping a null entry, but a position outside the list still throws
        // from List.get.
        selectedPosition = position;
        if(items.get(position)!=null){
            if (items.get(position).isChecked()) {
                items.get(position).setChecked(false);
            } else {
                items.get(position).setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 重置
     */
    public void clearSelection(){
        for (AutoSelectItem item : items) {//将选中全部取消
            item.setChecked(false);
        }
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 获取所有选中项的值，以逗号分隔
     */
    public String getSelectedValues(){
        // Values of checked items are joined in list order. For example, checked values "1" and
        // "3" with "2" unchecked give "1,3", and with nothing checked the result is empty.
        String value = "";
        for (AutoSelectItem item : items) {
            if(item.isChecked()){
                if(TextUtils.isEmpty(value)){
                    value += item.getValue();
                }else{
                    value += ("," + item.getValue());
                }
            }
        }
        return value;
    }


}
