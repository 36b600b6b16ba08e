/*
 * Binds each quota entry of a merchant package to one list row. convert fills six key-value fields
 * from the item and shows or hides the risk-stage block depending on whether the item has a stage
 * value. It also sends a tap on the stage button to the listener that the owning screen sets. That
 * listener has to be set before any row's button is tapped, because the click handler calls it
 * directly.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.ui.view.KeyValueView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

public class QuotaListAdapter extends ListDataAdapter<FialMerComboInfo.BodyBean.QuotaListBean> {
    public QuotaListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_limit_item;
    }

    @Override
    public void convert(ViewHolder helper, final FialMerComboInfo.BodyBean.QuotaListBean item, int position) {
        KeyValueView name = (KeyValueView) helper.findView(R.id.limit_name);
        KeyValueView cardtypeKys = (KeyValueView) helper.findView(R.id.limit_cardtype);
        KeyValueView transtimeKys = (KeyValueView) helper.findView(R.id.limit_transtime);
        KeyValueView onedayonecardmaxamountnoKys = (KeyValueView) helper.findView(R.id.limit_server_onedayonecardmaxamountno);
        KeyValueView onemaxamountKys = (KeyValueView) helper.findView(R.id.limit_server_onemaxamount);
        KeyValueView daymaxKys = (KeyValueView) helper.findView(R.id.limit_server_daymaxamount);
        // Null or empty stage text hides the whole stage block with GONE, so it takes no space.
        // Any other value sets VISIBLE explicitly, which undoes a GONE left behind when a row view
        // is reused for another item.
        if (TextUtils.isEmpty(item.getRiskQuotaStage())) {
            helper.findView(R.id.rlayout_riskquotastage).setVisibility(View.GONE);
        } else {
            helper.findView(R.id.rlayout_riskquotastage).setVisibility(View.VISIBLE);
        }
        name.setTextValue(item.getService_name());
        cardtypeKys.setTextValue(item.getCard_type());
        transtimeKys.setTextValue(item.getHolidays_mark());
        // The count is turned into a bare string. The two amounts below have 元 appended, so an
        // amount of 5000 is shown as "5000元".
        onedayonecardmaxamountnoKys.setTextValue(item.getSingle_daycard_count() + "");
        onemaxamountKys.setTextValue(item.getSingle_count_amount() + "元");
        daymaxKys.setTextValue(item.getSingle_day_amount() + "元");

        // A new click listener is attached on every bind, so the button always reports the item
        // currently bound to this row.
        helper.findView(R.id.btn_riskquotastage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRiskStageClick(item);
            }
        });
    }

    public interface OnRiskStageClickListener {
        void onRiskStageClick(FialMerComboInfo.BodyBean.QuotaListBean item);
    }

    /**
     * Public and read by every row's click handler. It stays null until setListener is called.
     */
    public OnRiskStageClickListener listener;

    public OnRiskStageClickListener getListener() {
        return listener;
    }

    public void setListener(OnRiskStageClickListener listener) {
        this.listener = listener;
    }
}
