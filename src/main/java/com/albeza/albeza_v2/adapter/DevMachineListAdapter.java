/*
 * Lists terminals that can be selected for a change, showing each row's hardware model, SN and
 * activity name, with an SN copy icon and a selection checkbox. Selection is not stored here: the
 * caller passes the chosen SNs through setCheckedSns, which refreshes the list, and each bind
 * ticks the box when the row's SN is in that list. Taps on the name area go to the registered
 * OnMachineClickListener with the position and item, so the caller can update its own selection
 * and pass it back.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 选择机具列表 的适配器
 * <p>
 */

public class DevMachineListAdapter extends SuperAdapter<TerminalListByChangeDataRsBean.DataBean> {
    /*选择机具*/
    private OnMachineClickListener listener;

    public interface OnMachineClickListener {

        void onMachineClick(View v, int position, TerminalListByChangeDataRsBean.DataBean item);
    }

    private Context context;

    public DevMachineListAdapter(Context context) {
        super(context, null, R.layout.item_dev_machine_list_layout);
        this.context = context;
    }

    /**
     * After setCheckedSns this holds the caller's list by reference. It must not be null, since
     * onBind calls size() on it.
     */
    private List<String> checkedSns = new ArrayList<>();

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final TerminalListByChangeDataRsBean.DataBean item) {
        final String sn = item.getSn();

        CheckBox cb_item_devactives_check = holder.findViewById(R.id.cb_item_devactives_check);//勾选框
        ImageView iv_devno_tocopy = holder.findViewById(R.id.iv_devno_tocopy);//复制sn
        TextView tv_dev_name_type = holder.findViewById(R.id.tv_dev_name_type);//机具型号
        // Empty or null values are shown as blank so a recycled row never keeps a previous
        // terminal's text.
        tv_dev_name_type.setText(TextUtils.isEmpty(item.getHardwareModel()) ? "" : item.getHardwareModel());
        final TextView tv_dev_no_value = holder.findViewById(R.id.tv_dev_no_value);//机具sn
        tv_dev_no_value.setText(TextUtils.isEmpty(item.getSn()) ? "" : item.getSn());
        //活动
        TextView tv_dev_actives_name = holder.findViewById(R.id.tv_dev_actives_name);
        tv_dev_actives_name.setText(TextUtils.isEmpty(item.getActivityName()) ? "" : item.getActivityName());
        final LinearLayout ll_dev_name_container = holder.findViewById(R.id.ll_dev_name_container);
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text currently in the SN view rather than the item's field, so a null
                // SN copies an empty string.
                AppUtils.copyToClipboard(context, tv_dev_no_value.getText().toString());
            }
        });

        // Example: with checked SNs ["A1", "B2"], a row whose SN is "B2" is ticked and one with
        // "C3" is cleared; an empty list clears every box.
        if (this.checkedSns.size() > 0) {
            if (this.checkedSns.contains(sn)) {
                cb_item_devactives_check.setChecked(true);
            } else {
                cb_item_devactives_check.setChecked(false);
            }
        } else {
            cb_item_devactives_check.setChecked(false);
        }

        ll_dev_name_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMachineClick(ll_dev_name_container, layoutPosition, item);
                }
            }
        });
    }

    public void setOnMachineClickListener(OnMachineClickListener listener) {
        this.listener = listener;
    }

    public void setCheckedSns(List<String> sns) {
        this.checkedSns = sns;
        notifyDataSetHasChanged();

    }

}
