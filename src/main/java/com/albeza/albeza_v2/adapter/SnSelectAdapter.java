/*
 * Lists device SN strings with a checkbox per row, prefixing each with "SN：". Rows whose positions
 * appear in selectedPositions are ticked. Selection is kept by row position rather than by SN
 * value, and setSelectedPositions replaces it as a whole and redraws.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SnSelectAdapter  extends ListDataAdapter<String> {

    private List<Integer> selectedPositions;

    public SnSelectAdapter(Context context) {
        super(context);
        this.selectedPositions = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_out_sn;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        CheckBox cbCheck = (CheckBox) holder.findView(R.id.cb_item_dev_check);
        // Every path sets the checkbox explicitly, so each bind leaves the row checked or
        // unchecked. With an empty selection every row is unchecked.
        if (selectedPositions.size()> 0) {
            if (selectedPositions.contains(position)) {
                cbCheck.setChecked(true);
            } else {
                cbCheck.setChecked(false);
            }
        } else {
            cbCheck.setChecked(false);
        }
        //设置设备SN码
        TextView tvSN = (TextView) holder.findView(R.id.tv_sn);
        tvSN.setText("SN："+item);
    }

    public void setSelectedPositions(List<Integer> selectedPositions) {
        // The caller's list is kept by reference and must not be null, since convert calls size()
        // on it.
        this.selectedPositions = selectedPositions;
        notifyDataSetChanged();
    }

}
