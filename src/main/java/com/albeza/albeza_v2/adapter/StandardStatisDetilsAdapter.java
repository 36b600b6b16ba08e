/*
 * Shows the details behind a standard count. Each row lists a device model, its SN, the activity
 * name, the review period as a label and the time the device met the standard.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StandardStatisDetilsAdapter extends SuperAdapter<PersonStandardCountDetailInfo.Data> {
    private Context context;

    public StandardStatisDetilsAdapter(Context context) {
        super(context, null, R.layout.item_standard_statis_detils);
        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PersonStandardCountDetailInfo.Data bean) {
        holder.setText(R.id.tv_dev_name,bean.getHardwareModel());
        // The SN label is placed before the serial.
        holder.setText(R.id.tv_dev_no,"SN号 "+bean.getActiveSn());
        holder.setText(R.id.tv_move_name,bean.getActivityName());
        // The raw cycle code is turned into a period label by getCycleName.
        holder.setText(R.id.tv_standard_number,getCycleName(bean.getExamineCycle()));
        holder.setText(R.id.tv_standard_time,bean.getStandardTime());
    }

    /**
     * Maps cycle codes "1" to "4" to first through fourth period labels. Any other code gives an
     * empty string. equals is called on the literal, so a null cycle falls through to the empty
     * label without an exception.
     */
    private String getCycleName(String cycle) {
        String cycleName = "";
        if ("1".equals(cycle)) {
            cycleName = "第一期";
        } else if ("2".equals(cycle)) {
            cycleName = "第二期";
        } else if ("3".equals(cycle)) {
            cycleName = "第三期";
        } else if ("4".equals(cycle)) {
            cycleName = "第四期";
        }
        return cycleName;
    }
}
