/*
 * Draws a list of group names and marks the selected one with larger, darker text and a coloured
 * line below it. The other cells get smaller grey text and a white line. The selection comes from
 * the ListDataAdapter base's getSelectedPosition, so changing it is done through the base class.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.QueryGroupCodeInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class GroupCodeAdapter extends ListDataAdapter<QueryGroupCodeInfo.DataBean> {
    public GroupCodeAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder helper, QueryGroupCodeInfo.DataBean item, int pos) {
        TextView tv_gv_item = (TextView) helper.findView(R.id.tv_gv_item);
        TextView tv_gv_item_line = (TextView) helper.findView(R.id.tv_gv_item_line);
        tv_gv_item.setText(item.getGroup_name());
    // Compares helper.getPosition() with the base class's selection, not with the pos argument.
    // Example: if the selection is 2, only the third cell gets 16sp text and the accent line, and
    // the rest get 14sp text. The int setTextSize call uses sp units.
    if(helper.getPosition() == getSelectedPosition()){
        tv_gv_item.setTextSize(16);
        tv_gv_item.setTextColor(context.getResources().getColor(R.color.color_333333));
        tv_gv_item_line.setBackgroundColor(context.getResources().getColor(R.color.unify_text_color10));
        }else{
        tv_gv_item.setTextSize(14);
        tv_gv_item.setTextColor(context.getResources().getColor(R.color.color_666666));
        tv_gv_item_line.setBackgroundColor(context.getResources().getColor(R.color.white));

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type_gird;
    }

}
