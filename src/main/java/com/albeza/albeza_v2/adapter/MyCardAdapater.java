/*
 * Renders the user's bank cards. Each row shows the bank name, a shortened account holder name
 * with the account number, the card type text, a bank icon and background, and a default-card
 * marker. Taps on the default button and the unbind button go to the CardActionListener given to
 * the constructor, which decides what to do; the adapter itself changes no data. Both image slots
 * fall back to bundled default images when the bean gives no URL.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description: 我的银行卡列表适配器
 */
public class MyCardAdapater extends SuperAdapter<BankCardInfo.DataBean> {

    private Context context;
    /**
     * Receives set-default and unbind requests. It is called without a null check, so it must be
     * set whenever those buttons can be tapped.
     */
    private CardActionListener listener;

    public MyCardAdapater(Context context, List<BankCardInfo.DataBean> items, int layoutResId ,  CardActionListener listener) {
        super(context, items, layoutResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final BankCardInfo.DataBean bean) {
        holder.setText(R.id.tv_bank_name, bean.getBankName());
        String accountName = bean.getAccountName();
        // Names longer than 10 characters are cut to their first 9 plus "...". A 12-character name
        // shows 9 characters and the ellipsis, while a 10-character name is kept whole.
        if (!TextUtils.isEmpty(accountName) && accountName.length() > 10){
            accountName = accountName.substring(0, 9) + "...";
        }
        holder.setText(R.id.tv_accountInfo, accountName + "(" + bean.getAccountNo() + ")");
        // The string "1" marks the default card. It picks both the ticked image and the label, so
        // the two always agree.
        holder.setBackgroundResource(R.id.btn_default, TextUtils.equals("1", bean.getBeDefault()) ? R.mipmap.card_tick_sel : R.mipmap.card_tick_nor);
        holder.setText(R.id.tv_default, TextUtils.equals("1", bean.getBeDefault()) ? "默认结算卡" : "设为默认结算卡");

        // A card whose id is the string "-1" gets no unbind button; every other id shows it.
        holder.setVisibility(R.id.btn_unbind, TextUtils.equals("-1", bean.getId()) ? View.GONE : View.VISIBLE);


        ImageView view = (ImageView) holder.findViewById(R.id.iv_bank_icon);
        // A null or empty icon URL loads the bundled default icon instead, so the new request
        // replaces whatever image a recycled row held.
        if (!TextUtils.isEmpty(bean.getIconUrl())){
            Glide.with(context)
                    .load(bean.getIconUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_bank_default))
                    .into(view);
        } else {
            Glide.with(context)
                    .load(R.mipmap.ic_bank_default)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_bank_default))
                    .into(view);
        }

        ImageView view2 = (ImageView) holder.findViewById(R.id.iv_bank_bg);
        if (!TextUtils.isEmpty(bean.getBgUrl())){
            Glide.with(context)
                    .load(bean.getBgUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.bg_bank_default))
                    .into(view2);
        } else {
            Glide.with(context)
                    .load(R.mipmap.bg_bank_default)
                    .apply(RequestOptions.placeholderOf(R.mipmap.bg_bank_default))
                    .into(view2);
        }

        // Each listener captures the final bean, so a tap reports the card bound to this row at
        // bind time.
        holder.setOnClickListener(R.id.btn_default, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultCard(bean , v);
            }
        });

        holder.setOnClickListener(R.id.btn_unbind, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbindCard(bean , v);
            }
        });


        //卡组织 DEBIT-借记卡 CREDIT-贷记卡 UNIT-单位结算卡

        String cardType = "借记卡";
        // Any value other than DEBIT, CREDIT or UNIT, including null, keeps the 借记卡 default.
        if("DEBIT".equals(bean.getCardType())){
            cardType = "借记卡";
        }else if("CREDIT".equals(bean.getCardType())){
            cardType = "贷记卡";
        }else if("UNIT".equals(bean.getCardType())){
            cardType = "单位结算卡";
        }

        holder.setText(R.id.tv_card_type, cardType);
    }

    private void setDefaultCard(BankCardInfo.DataBean dataBean , View view){
        listener.onSetDefault(dataBean);
    }

    private void unbindCard(BankCardInfo.DataBean dataBean , View view){
        listener.onUnbind(dataBean);
    }

    /**
     * Implemented by the list's owner to act on a card. Each method receives the bean of the row
     * whose button was tapped.
     */
    public interface CardActionListener {
        void onSetDefault(BankCardInfo.DataBean dataBean );
        void onUnbind(BankCardInfo.DataBean dataBean);
    }
}
