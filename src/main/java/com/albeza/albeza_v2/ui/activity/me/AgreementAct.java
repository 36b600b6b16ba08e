/*
 * Lists the user's agreements; three entries open a web page by URL string resource and one only
 * shows a toast. Each link goes through openWebPage, which fills a bundle and routes to a shared
 * web view screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 我的协议：用户服务协议、支付服务协议、资金保障服务、隐私政策四项；资金保障服务只作提示，其余三项以网页打开。
 */
@Route(path = "/me/AgreementAct")
public class AgreementAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_agreement;
    }

    @Override
    protected String setTitle() {
        return "我的协议";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.hv_peopleagreement, R.id.hv_pay_agreement, R.id.hv_zhijin_xieyi, R.id.hv_privacypolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hv_peopleagreement://用户服务协议
                // The title here is a literal, while the payment agreement below takes its title
                // from a string resource.
                openWebPage("用户服务协议", getString(R.string.ServiceAgreementURL));
                break;
            case R.id.hv_pay_agreement://支付服务协议
                openWebPage(getString(R.string.signnature_pay_agreement), getString(R.string.productURL));
                break;
            case R.id.hv_zhijin_xieyi://资金保障服务
                // No page opens for this entry; tapping only shows its name.
                ToastUtils.show("资金保障服务");
                break;
            case R.id.hv_privacypolicy://隐私政策
                openWebPage("隐私政策", getString(R.string.PrivacyPolicyURL));
                break;
        }
    }

    private void openWebPage(String title, String url) {
        Bundle webBundle = new Bundle();
        webBundle.putString("title", title);
        // The URL is passed under the key "canps_query", and intent_flag repeats that key name.
        webBundle.putString("canps_query", url);
        webBundle.putString("intent_flag", "canps_query");
        goActivity("/config/path/WebViewRichTxtAct", webBundle);
    }
}
