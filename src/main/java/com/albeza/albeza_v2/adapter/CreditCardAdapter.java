/*
 * Binds each saved card entry to one row of item_my_credit_card. The row shows the bank name, a
 * shortened card number, and an icon and background that CardUtils picks from the entry's bank
 * code.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.albeza.common.lib.utils.CardUtils;
import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class CreditCardAdapter extends ListDataAdapter<GetAllCreditCardInfo.Body> {
    public CreditCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, GetAllCreditCardInfo.Body item, int position) {
        holder.setText2(R.id.tv_bank_name, item.getBank_name());
        String card_no = item.getAccount_no();
        String cardLast = "";
        // Only the last four characters are shown when the number is longer than four, so
        // "6222021234567890" gives "7890". A number of four characters or fewer, an empty one or a
        // null one is passed through unchanged.
        if (!TextUtils.isEmpty(card_no) && card_no.length() > 4) {
            cardLast = card_no.substring(card_no.length() - 4);
        } else {
            cardLast = card_no;
        }
        holder.setText2(R.id.tv_card_no, cardLast);
        ImageView iv_bank_icon = (ImageView) holder.findView(R.id.iv_bank_icon);
        iv_bank_icon.setImageResource(CardUtils.getBankIcon(item.getBank_code()));
        RelativeLayout rl_bank_bg = (RelativeLayout) holder.findView(R.id.rl_bank_bg);
        rl_bank_bg.setBackgroundResource(CardUtils.getBankLogo(item.getBank_code(), true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_credit_card;
    }
}
