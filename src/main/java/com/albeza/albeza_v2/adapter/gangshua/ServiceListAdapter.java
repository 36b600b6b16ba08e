/*
 * Binds selectable service entries into list rows showing the name, the remark, a check mark on
 * the selected row, and a details link that opens a web page through ARouter.
 */
package com.albeza.albeza_v2.adapter.gangshua;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.adapter.ListDataAdapter;
import com.albeza.shop_library.adapter.ViewHolder;

import java.util.HashMap;

public class ServiceListAdapter extends ListDataAdapter<ServiceInfo.BodyBean.ResBean.ContentBean> implements
        View.OnClickListener {

    public ServiceListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_query_product_list;
    }

    @Override
    public void convert(ViewHolder holder, final ServiceInfo.BodyBean.ResBean.ContentBean content, int position) {
        holder.setText2(R.id.tv_service_name, content.getBp_name());
        holder.setText2(R.id.tv_service_remark, content.getRemark());

        // The check mark follows the inherited getSelectedPosition. It uses INVISIBLE rather than
        // GONE so the row keeps the same layout whether or not it is selected.
        if ( getSelectedPosition() == holder.getPosition()){
            holder.findView(R.id.iv_income_bindtool_checked).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.iv_income_bindtool_checked).setVisibility(View.INVISIBLE);
        }
        holder.setTextClickListener(R.id.tv_intoSer_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty link the tap does nothing. Otherwise the route
                // /config/path/WebViewActivity receives the title 服务简介, the link under
                // canps_query, and intent_flag set to canps_query.
                if (TextUtils.isEmpty(content.getLink())) return;
                Bundle bundle = new Bundle();
                bundle.putString("title","服务简介");
                bundle.putString("canps_query",content.getLink());
                bundle.putString("intent_flag","canps_query");
                ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
            }
        });
    }

    private HashMap<Integer, Boolean> selectedMap=new HashMap<>();

    @Override
    public void onClick(View v) {

    }
}
