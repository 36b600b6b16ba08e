/*
 * Binds the full terminal list; each row shows model, SN, use status, merchant name and number,
 * and activity name, plus optional controls driven by mode. In mode 0, a checkbox appears for
 * terminals whose changeActivity is "1" and is ticked when the SN is in the list given to
 * setCheckedSns. In mode 1, a rate-change button appears for terminals that are in use and allow a
 * rate change. A blockchain button appears when the shared UserData reports chain status on. Row,
 * blockchain and rate taps go to three separately registered listeners, and setMode and
 * setCheckedSns each refresh the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 所有机具的适配器
 * <p>
 */

public class DevManageAllAdapter extends SuperAdapter<TerminalListRsBean.DataBean> {
    /*选择机具*/
    private OnDetailClickListener detailListener;
    private OnBlockchainClickListener blockchainListener;
    private OnRateClickListener rateListener;


    public interface OnDetailClickListener {

        void onDetailClick(View v, int position, TerminalListRsBean.DataBean item);
    }

    public interface OnBlockchainClickListener {

        void onBlockchainClick(int position, TerminalListRsBean.DataBean item);
    }

    public interface OnRateClickListener {

        void onRateClick(View v, int position, TerminalListRsBean.DataBean item);
    }

    private Context context;

    public DevManageAllAdapter(Context context) {
        super(context, null, R.layout.item_dev_manage_all);
        this.context = context;
    }

    private List<Integer> checkedPositions = new ArrayList<>();
    private List<String> checkedSns = new ArrayList<>();
    /**
     * 0 selects the activity-change mode with checkboxes and 1 the rate-change mode with the rate
     * button; any other value shows neither.
     */
    private int mode = 0;

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TerminalListRsBean.DataBean item) {
        if (item == null) return;
        final String sn = item.getSn();

        final CheckBox cb_item_devactives_check = holder.findViewById(R.id.cb_item_devactives_check);
        // Example: in mode 0, a terminal with changeActivity "1" and SN "A1" shows a ticked box
        // when checkedSns holds "A1" and an unticked one otherwise. With changeActivity "0", the
        // box is hidden.
        if (mode == 0) {//变更活动
            if ("1".equals(item.getChangeActivity())) {
                cb_item_devactives_check.setVisibility(View.VISIBLE);

                if (this.checkedSns.size() > 0) {
                    if (this.checkedSns.contains(sn)) {
                        cb_item_devactives_check.setChecked(true);
                    } else {
                        cb_item_devactives_check.setChecked(false);
                    }
                } else {
                    cb_item_devactives_check.setChecked(false);
                }

            } else {
                cb_item_devactives_check.setVisibility(View.GONE);
            }
        } else {
            cb_item_devactives_check.setVisibility(View.GONE);
        }
        final RelativeLayout rl_check_container = holder.findViewById(R.id.rl_check_container);
        // Tapping the check container calls the detail callback with the bound position and item.
        // The checkbox state is not changed here, so a new selection must come back through
        // setCheckedSns.
        rl_check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailListener != null) {
                    detailListener.onDetailClick(rl_check_container, position, item);
                }
            }
        });

        holder.setText(R.id.tv_dev_type, item.getHardwareModel());
        holder.setText(R.id.tv_dev_no, "机具SN号: " + item.getSn());
        if ("1".equals(item.getUseStatus())) {
            holder.setText(R.id.tv_dev_state, "已使用");
        } else if ("0".equals(item.getUseStatus())) {
            holder.setText(R.id.tv_dev_state, "未使用");
        }

        holder.setText(R.id.tv_mer_name, item.getOutMerchantName());
        holder.setText(R.id.tv_mer_number, item.getMerchantNo());
        holder.setText(R.id.tv_dev_manager_actives_values, item.getActivityName());

        final RelativeLayout rl_blockchain_todetail_container = holder.findViewById(R.id.rl_blockchain_todetail_container);//区块链容器
        final CustomButton ctb_blockchain_todetail = holder.findViewById(R.id.ctb_blockchain_todetail);//区块链按钮
        // Each step of the chain is checked for null before isChainStatus is read, so a missing
        // UserData or public data hides the blockchain button.
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isChainStatus()) {
            rl_blockchain_todetail_container.setVisibility(View.VISIBLE);
            ctb_blockchain_todetail.setVisibility(View.VISIBLE);
        } else {
            ctb_blockchain_todetail.setVisibility(View.GONE);
        }
        ctb_blockchain_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (blockchainListener != null) {
                    blockchainListener.onBlockchainClick(position, item);
                }
            }
        });

        final CustomButton ctb_changeRate_todetail = holder.findViewById(R.id.ctb_changeRate_todetail);
        if (mode == 1) {
            // Example: in mode 1, changeRate "1" with useStatus "1" shows the rate button, while
            // changeRate "1" with useStatus "0" hides it.
            if ("1".equals(item.getChangeRate()) && "1".equals(item.getUseStatus())) {//机具已使用且当前机具可以变更费率
                rl_blockchain_todetail_container.setVisibility(View.VISIBLE);
                ctb_changeRate_todetail.setVisibility(View.VISIBLE);
            } else {
                ctb_changeRate_todetail.setVisibility(View.GONE);
            }
        } else {
            ctb_changeRate_todetail.setVisibility(View.GONE);
        }
        ctb_changeRate_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rateListener != null) {
                    rateListener.onRateClick(ctb_changeRate_todetail, position, item);
                }
            }
        });

        // This final pass settles the shared container. Earlier branches may set it VISIBLE, but
        // it stays visible only if at least one of its two buttons is visible. Example: chain
        // status off and mode 0 hide both buttons, so the container is hidden.
        if (ctb_blockchain_todetail.getVisibility() == View.GONE &&
                ctb_changeRate_todetail.getVisibility() == View.GONE) {
            rl_blockchain_todetail_container.setVisibility(View.GONE);
        } else {
            rl_blockchain_todetail_container.setVisibility(View.VISIBLE);
        }

    }


    public void setOnBlockchainClickListener(OnBlockchainClickListener blockchainListener) {
        this.blockchainListener = blockchainListener;
    }

    public void setOnDetailClickListener(OnDetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setOnRateClickListener(OnRateClickListener rateListener) {
        this.rateListener = rateListener;
    }

    public void setCheckedPositions(List<Integer> checkedPositions) {
        this.checkedPositions = checkedPositions;
        notifyDataSetInvalidated();
    }

    /**
     * The list is kept by reference. It must not be null when mode is 0 and a row allows activity
     * change, since onBind then calls size() on it.
     */
    public void setCheckedSns(List<String> sns) {
        this.checkedSns = sns;
        notifyDataSetHasChanged();

    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetHasChanged();
    }


}
