/*
 * Shows each sub-bank entry as one row, binding only the bank name into the select text view; the
 * caller supplies the list and the row layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 支行
 */

public class SubBankAdapter extends SuperAdapter<SubBankInfo.DataBean> {
    public SubBankAdapter(Context context, List<SubBankInfo.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * Any other view in the layout keeps what the layout or a previous bind left there.
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SubBankInfo.DataBean item) {
        holder.setText(R.id.tv_select_branch, item.getBank_name());
    }
}
