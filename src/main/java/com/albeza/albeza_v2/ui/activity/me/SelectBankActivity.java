/*
 * Shows the branch list passed in under "subBankList" and returns the tapped branch to the caller.
 * The list is read from bundle in initView and handed to the adapter in initData, so initView must
 * run first. A tap puts the chosen item under "subBank", sets result code 101 and finishes.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.SubBankAdapter;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

/**
 * 选择开户行的支行的界面
 */
@Route(path = "/me/SelectBankActivity")
public class SelectBankActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener {
    private SubBankAdapter adapter;
    private List<SubBankInfo.DataBean> subBanks;
    private SubBankInfo.DataBean selectedBank;
    private Intent resultIntent;

    @BindView(R.id.lv_select_branch)
    ListView listView;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_branch;
    }

    @Override
    protected String setTitle() {
        return "选择开户支行";
    }

    @Override
    protected void initView() {
        if (bundle != null) {
            // Unchecked cast; subBanks stays null when no bundle is present, and that null is then
            // passed to the adapter.
            subBanks = (List<SubBankInfo.DataBean>) bundle.getSerializable("subBankList");
        }
    }

    @Override
    protected void initData() {
        adapter = new SubBankAdapter(SelectBankActivity.this, subBanks, R.layout.item_select_branch_listview);
        listView.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the item from the adapter rather than from subBanks, so the returned object is the
        // row the user saw.
        selectedBank = (SubBankInfo.DataBean) parent.getItemAtPosition(position);
        resultIntent = new Intent();
        resultIntent.putExtra("subBank", selectedBank);
        setResult(101, resultIntent);
        finish();
    }
}
