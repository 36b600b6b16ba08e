/*
 * Lists bank cards for selection; each row shows the bank name, account name and "(尾号:…)" label, a
 * check mark on the selected card, and the bank icon.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BankCardSelectAdapter extends SuperAdapter<BankCardInfo.DataBean> {
    private Context context;

    /**
     * Data and layout both come from the caller, so the layout must contain the tv_account_info,
     * iv_select and iv_bank_icon views.
     */
    public BankCardSelectAdapter(Context context, List<BankCardInfo.DataBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BankCardInfo.DataBean item) {
        holder.setText(R.id.tv_account_info, item.getBankName() + " " + item.getAccountName() + "(尾号:" + CardUtils.getLastFourDigits(item.getAccountNo()) + ")");
        // Selection state is stored on each DataBean, and the mark is visible only when isSelected
        // is true.
        holder.setVisibility(R.id.iv_select, item.isSelected() ? View.VISIBLE : View.GONE);
        // 加载银行标志
        ImageView ivBankIcon = (ImageView) holder.findViewById(R.id.iv_bank_icon);
        // With no icon URL the default bank image is set directly; with one, that same image is
        // the placeholder while loading.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(context).load(item.getIconUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_bank_default)).into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
    }

    /**
     * Keeps only the last four characters of a longer string, e.g. "6222001234567890" becomes
     * "7890"; strings of four or fewer come back unchanged, and the input must not be null.
     */
    private String lastFourDigits(String str) {
        if (str.length() > 4) {
            str = str.substring(str.length() - 4);
        }
        return str;
    }

}
