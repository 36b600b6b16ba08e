/*
 * Binds each rate entry of a merchant package to one list row by filling four key-value fields.
 * The rate value is drawn in the red colour resource so it stands out from the other fields.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;

import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.ui.view.KeyValueView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class RateListAdapter extends ListDataAdapter<FialMerComboInfo.BodyBean.RateListBean> {
    public RateListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_fee_item;
    }

    @Override
    public void convert(ViewHolder helper, final FialMerComboInfo.BodyBean.RateListBean item, int position) {
        KeyValueView cardtypeKys = (KeyValueView) helper.findView(R.id.rate_cardtype);
        KeyValueView transtimeKys = (KeyValueView) helper.findView(R.id.rate_transtime);
        KeyValueView serverRatekys = (KeyValueView) helper.findView(R.id.rate_server_rate);
        KeyValueView name = (KeyValueView) helper.findView(R.id.rate_name);
        name.setTextValue(item.getService_name());
        cardtypeKys.setTextValue(item.getCard_type());
        transtimeKys.setTextValue(item.getHolidays_mark());
        // The colour is set again on every bind, before the text. The context used to look up the
        // colour comes from the base adapter.
        serverRatekys.setTextValueColor(context.getResources().getColor(R.color.red));
        serverRatekys.setTextValue(item.getRate());
    }
}
