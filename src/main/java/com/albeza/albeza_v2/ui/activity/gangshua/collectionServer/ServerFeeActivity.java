/*
 * Shows the service rate items passed in the bundle under "rate" in a ListView through
 * RateListAdapter. initView replaces the field's initial empty list with the bundle's list and
 * hands it to the adapter. The screen does no data loading or click handling of its own.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.gangshua.RateListAdapter;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务费率
 */
@Route(path = "/gangshua/collectionServer/ServerFeeActivity")
public class ServerFeeActivity extends BaseMvpActivity {

    @BindView(R.id.listView)
    ListView listView;
    /**
     * Starts as an empty list, but initView overwrites it with the bundle value.
     */
    private List<FialMerComboInfo.BodyBean.RateListBean> rateList = new ArrayList<>();
    private RateListAdapter rateAdapter;

    @Override
    protected void initView() {
        rateList = (ArrayList<FialMerComboInfo.BodyBean.RateListBean>) bundle.getSerializable("rate");
        // The adapter is attached to the ListView first, then filled through replaceItems.
        rateAdapter = new RateListAdapter(mContext);
        listView.setAdapter(rateAdapter);
        rateAdapter.replaceItems(rateList);
    }

    @Override
    protected String setTitle() {
        return "服务费率";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_server_fee;
    }


    @Override
    protected void eventOnClick() {

    }


}
