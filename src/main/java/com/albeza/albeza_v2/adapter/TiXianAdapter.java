/*
 * Binds one withdrawal record per list row: account icon and type, holder name, a shortened bank
 * name, account tail, formatted amount, creation time and a status label. The record's status code
 * chooses the label text and its color. Only a failed record reveals its result message.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.utils.StatusFormatter;
import com.albeza.albeza_v2_gangshua.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TiXianAdapter extends SuperAdapter<WithdrawllistRsBean.DataBean.ListBean> {

    private Context context;

    public TiXianAdapter(Context context) {
        super(context, null, R.layout.item_tixian);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final WithdrawllistRsBean.DataBean.ListBean entity) {

        holder.setImageResource(R.id.iv_account_tx, StatusFormatter.getAccountIconRes(entity.getAccountTypeValue()));
        holder.setText(R.id.tv_account_tx, entity.getAccountTypeName());
        holder.setText(R.id.tv_name_tx, entity.getAccName());

        String bankName = entity.getBankName();
        // Names longer than 10 characters keep their first 9 plus "...". A 12-character name
        // becomes 9 characters and the ellipsis, while a name of exactly 10 is shown whole. Empty
        // or null names skip the cut and are passed to setText as they are.
        if (!TextUtils.isEmpty(bankName) && bankName.length() > 10) {
            bankName = bankName.substring(0, 9) + "...";
        }
        holder.setText(R.id.tv_bank_name_tx, bankName);

        String accno = entity.getAccNo();
        holder.setText(R.id.tv_bank_accno_tx, "(尾号:" + accno + ")");
        holder.setText(R.id.tv_money_tx, MoneyUtils.parseAmountOrDefault(entity.getAmount()));
        String time = entity.getCreateTime();

        holder.setText(R.id.tv_time, time);
        TextView tv_tixian_resultmsg = holder.findViewById(R.id.tv_tixian_resultmsg);
        // Cleared and hidden before the status branch, so a recycled row that last showed a
        // failure does not carry its message into this one.
        tv_tixian_resultmsg.setText("");
        tv_tixian_resultmsg.setVisibility(View.GONE);

        // Codes "0" and "1" both read as in progress in blue, "2" reads as success, and "3" reads
        // as failure in red with the message shown. Any other code leaves the status text and
        // color as this view last had them.
        if ("0".equals(entity.getStatus())) {
            holder.setText(R.id.tv_tixian_type, "提现中");
            ((TextView) holder.findViewById(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_019CFF));
        } else if ("1".equals(entity.getStatus())) {
            holder.setText(R.id.tv_tixian_type, "提现中");
            ((TextView) holder.findViewById(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_019CFF));
        } else if ("2".equals(entity.getStatus())) {
            holder.setText(R.id.tv_tixian_type, "提现成功");
            ((TextView) holder.findViewById(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));
        } else if ("3".equals(entity.getStatus())) {
            holder.setText(R.id.tv_tixian_type, "提现失败");
            ((TextView) holder.findViewById(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_ED4244));
            tv_tixian_resultmsg.setVisibility(View.VISIBLE);
            tv_tixian_resultmsg.setText(entity.getResultMsg());
        }

    }
}
