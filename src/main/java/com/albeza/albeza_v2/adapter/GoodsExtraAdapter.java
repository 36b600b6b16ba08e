/*
 * Lists delivery options, each showing a mode name and a freight charge next to a checkbox, and
 * tracks the chosen row in selectedPosition. Callers read and set the choice with
 * getSelectedPosition3 and setSelectedPosition3. While the choice is -1, the first row is shown
 * checked. Setting the choice only stores it, so the checkboxes change only when the list is
 * redrawn.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class GoodsExtraAdapter extends ListDataAdapter<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> {

    /**
     * -1 means nothing has been chosen yet, and convert then checks row 0 so a default option is
     * always shown.
     */
    private int selectedPosition = -1;

    public GoodsExtraAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder helper, BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean item, int pos) {

        TextView tv_dispat_name = (TextView) helper.findView(R.id.tv_dispat_name);
        TextView tv_dispat_type = (TextView) helper.findView(R.id.tv_dispat_type);
        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb_select_check);

        tv_dispat_name.setText(item.getDistributionMode());
        tv_dispat_type.setText(item.getFreightCharges());

        // Example: with selectedPosition -1 and three rows, row 0 is checked and rows 1 and 2 are
        // not. After setSelectedPosition3(2) and a redraw, only row 2 is checked. Every branch
        // sets the checkbox explicitly, so a row view never keeps a tick from an earlier bind.
        if(selectedPosition == -1){
            if(pos == 0){
                checkBox.setChecked(true);
            }else{
                checkBox.setChecked(false);
            }
        }else{
            if(pos == selectedPosition){
                checkBox.setChecked(true);
            }else{
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * Returns -1 while nothing has been chosen, even though row 0 is displayed as checked.
     */
    public int getSelectedPosition3() {
        return selectedPosition;
    }

    public void setSelectedPosition3(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dev_dispat_ching;
    }
}
