/*
 * Lists the merchant's collection services and opens a detail screen for a chosen entry. Each
 * onStart asks ContentPresenter for page one of the content list, and showContent either fills the
 * ListView through a new CollectionServeAdapter or shows the header's error message. Tapping a row
 * maps the item's status and reexamine status to a "TAG" value and passes it, with the partner id,
 * to ServeDetailActivity through goActivity.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.gangshua.CollectionServeAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.merchant.ContentPresenter;
import com.albeza.albeza_v2.merchant.ContentView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 收款服务页面
 */
@PresenterBinding(presenters = ContentPresenter.class)
@Route(path = "/gangshua/collectionServer/CollectionServeActivity")
public class CollectionServeActivity extends BaseMvpActivity implements ContentView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.listView)
    ListView rv_list;

    @PresenterField
    ContentPresenter presenter;

    private CollectionServeAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_collection_serve;
    }

    @Override
    protected void initView() {

    }

    /**
     * Loading in onStart instead of initView fetches the list again every time the screen becomes
     * visible, so returning from the detail page shows current statuses.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        // An empty terminal number and a fixed page "1" mean only the first page is requested
        // here.
        map.put("terminalNo", "");
        map.put("pageNum", "1");
        presenter.loadContent(map);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        rv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because showContent fills the adapter with the body's ContentBean
                // list.
                ContentBeanInfo.BodyBean.ContentBean item = (ContentBeanInfo.BodyBean.ContentBean) adapter.getItem(position);
                // Tapping a row with status "3" does nothing.
                if ("3".equals(item.getStatus())) {
                    return;
                }
                // Status "1" or "2" gives TAG "checking". Status "4" gives "fail" when the
                // reexamine status is "2" and "success" otherwise. Any other status returns
                // without navigating. For example, status "4" with reexamine status "1" opens the
                // detail page tagged "success".
                if ("1".equals(item.getStatus()) || "2".equals(item.getStatus())) {
                    bundle = new Bundle();
                    bundle.putString("TAG", "checking");
                } else if ("3".equals(item.getStatus())) {
                    bundle = new Bundle();
                    bundle.putString("TAG", "fail");
                } else if ("4".equals(item.getStatus())) {
                    bundle = new Bundle();
                    if (TextUtils.equals(item.getReexamine_status(), "2"))
                        bundle.putString("TAG", "fail");
                    else
                        bundle.putString("TAG", "success");
                } else {
                    return;
                }
                // TAG2 tells the detail page which screen opened it.
                bundle.putString("KEY_REEXAMINE_STATUS", item.getReexamine_status());
                bundle.putString("bpid", item.getBp_id() + "");
                bundle.putString("TAG2", "CollectionServeActivity");
                goActivity("/gangshua/collectionServer/ServeDetailActivity", bundle);
            }
        });
    }


    @Override
    protected String setTitle() {
        return "收款服务";
    }

    @Override
    public void showContent(ContentBeanInfo boundInfo) {
        if (boundInfo.getHeader().getSucceed()) {
            // A fresh adapter is built on every successful response, so it replaces the previous
            // items instead of appending to them.
            adapter = new CollectionServeAdapter(mContext);
            adapter.replaceItems(boundInfo.getBody().getContent());
            rv_list.setAdapter(adapter);
        } else {
            showError(boundInfo.getHeader().getErrMsg());
        }
    }
}
