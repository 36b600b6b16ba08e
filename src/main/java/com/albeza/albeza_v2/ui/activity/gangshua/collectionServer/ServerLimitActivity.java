/*
 * Shows a read-only list of quota entries passed in the launching bundle under "limit", and opens
 * a limit dialog when the adapter reports a risk-stage click on an entry. eventOnClick
 * dereferences the adapter that initView creates, so it depends on initView having run first. Each
 * dialog is built fresh from the clicked entry's single-count and single-day amounts.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.gangshua.QuotaListAdapter;
import com.albeza.albeza_v2.bean.FialMerComboInfo.BodyBean.QuotaListBean;
import com.albeza.albeza_v2.ui.view.CommonServerLinmitDialog;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务限额页面
 */
@Route(path = "/gangshua/collectionServer/ServerLimitActivity")
public class ServerLimitActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener, QuotaListAdapter.OnRiskStageClickListener {

    @BindView(R.id.listView)
    ListView listView;

    private QuotaListAdapter quotaAdapter;
    /**
     * Starts empty, but initView replaces it with the bundle's list, and that list is what the
     * adapter displays.
     */
    private List<QuotaListBean> quotaList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_server_limit;
    }

    @Override
    protected String setTitle() {
        return "服务限额";
    }

    @Override
    protected void initView() {
        // The cast needs the stored value to be an ArrayList of QuotaListBean; a missing key gives
        // null, which goes straight to replaceItems.
        quotaList = (ArrayList<QuotaListBean>) bundle.getSerializable("limit");
        quotaAdapter = new QuotaListAdapter(mContext);
        listView.setAdapter(quotaAdapter);
        quotaAdapter.replaceItems(quotaList);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        quotaAdapter.setListener(this);
    }

    private void showLimitDialog(QuotaListBean quotaList) {
        // A new dialog is built on every click, so it shows only the clicked entry's amounts.
        CommonServerLinmitDialog linmitDialog = CommonServerLinmitDialog.with(mContext);
        linmitDialog.setSingleCountAmount(quotaList.getSingleCountAmount());
        linmitDialog.setSingleDayAmount(quotaList.getSingleDayAmount());
        linmitDialog.setCloseButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        linmitDialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // With cancel turned off, the back key does not dismiss the dialog.
        linmitDialog.setCancelable(false);
        if (linmitDialog != null && !linmitDialog.isShowing()) {
            linmitDialog.show();
        }
    }

    /**
     * QuotaListAdapter calls this through the listener set in eventOnClick and passes the clicked
     * entry.
     */
    @Override
    public void onRiskStageClick(QuotaListBean quotaList) {
        showLimitDialog(quotaList);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
