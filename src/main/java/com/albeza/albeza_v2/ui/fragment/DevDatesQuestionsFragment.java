/*
 * Shows a product's help information in one of three ways, chosen from the serializable help-info
 * object passed in through newInstance. initData reads that argument back and, by the help-center
 * source code, either loads a help URL into the X5 web view, fills the expandable list through
 * HelpCenterAdapter, or shows only the no-data text. Each branch leaves exactly one of the three
 * views visible. The bound views must already exist when initData runs, since every branch
 * dereferences them.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.HelpCenterAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_gangshua.R;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情-帮助详情
 */
public class DevDatesQuestionsFragment extends BaseMvpFragment {


    @BindView(R.id.rv_list)
    ExpandableListView listView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_device_explain)
    X5WebView webView;

    /**
     * Holds the raw source code from the help info; "0" selects the web page and "1" the list.
     */
    private String helpCenterSource = "";
    private String placeholder = "";
    private HelpCenterAdapter adapter;
    private GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo;
    /**
     * Starts as an empty list, so the emptiness check in initData still works when the help info
     * carries no list.
     */
    private List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> helpCenters = new ArrayList<>();

    /**
     * Stores the help info under the "helpInfo" key, which initData reads back; passing null makes
     * initData show the no-data text.
     */
    public static DevDatesQuestionsFragment newInstance(GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("helpInfo", helpInfo);
        DevDatesQuestionsFragment fragment = new DevDatesQuestionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        // Reads back the object that newInstance stored under the same key.
        helpInfo = (GoodsDetailsInfo.DataBean.HelpInfoBean) getArguments().getSerializable("helpInfo");
        if (helpInfo == null){
            listView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }else{
            helpCenterSource = helpInfo.getHelpCenterSource();
            // This is an exact match, so an empty or null source falls through to the "no data" text.
            if ("0".equals(helpCenterSource)) {
                webView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                // Scroll bars are hidden on the web view itself and, when the X5 extension is
                // available, their fading is turned off too; the extension can be null, so it is
                // checked first.
                webView.setHorizontalScrollBarEnabled(false);
                webView.setVerticalScrollBarEnabled(false);
                IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
                if (x5WebViewExtension != null) {
                    x5WebViewExtension.setScrollBarFadingEnabled(false);
                }
                webView.setWebViewClient(webViewClient);
                String url = helpInfo.getHelpCenterUrl();
                webView.loadUrl(url);//加载地址设置
            } else if ("1".equals(helpCenterSource)) {
                listView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                // The adapter is created before the list check but is attached only when there are
                // items; with no items the method returns and the visible list keeps no adapter.
                adapter = new HelpCenterAdapter(mContext);
                if (helpInfo.getHelpCenters() != null){
                    helpCenters = helpInfo.getHelpCenters();
                }
                if (helpCenters == null || helpCenters.isEmpty()) {
                    return;
                } else {
                    if (helpCenters.size() > 0) {
                        adapter.setItems(helpCenters);
                    }

                    listView.setAdapter(adapter);
                }
            } else {
                listView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_questions;
    }

    //创建一个WebViewClient内部类

    private WebViewClient webViewClient = new WebViewClient() {
        // 参数为系统 WebView，并未覆盖 X5 WebViewClient 的回调
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //加载的url
            view.loadUrl(url);
            return true;
        }
    };

}
