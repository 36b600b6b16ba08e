/*
 * Shows the merchant's settlement card and hands it on for changing. initView loads account info
 * by merchant number. showMerAcc indexes the returned items by mri_id and fills the name from id
 * "2", the masked card number from "3", a date from "15" whose row is shown only when item15Status
 * is true, and tv_zh from "4". It then verifies the account number through checkPresenter, whose
 * successful reply overwrites tv_zh. The next button forwards the whole loaded body, and does
 * nothing until a body has arrived.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.merchantcheck.CheckSettleAccountPresenter;
import com.albeza.albeza_v2.merchantcheck.CheckSettleAccountView;
import com.albeza.albeza_v2.presenter.merchant2.MerAccPresenter;
import com.albeza.albeza_v2.presenter.merchant2.MerAccView;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = {MerAccPresenter.class, CheckSettleAccountPresenter.class})
@Route(path = "/resterpwd/MyServerSettleActivity")
public class MyServerSettleActivity extends BaseMvpActivity implements CheckSettleAccountView,MerAccView {

    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_accno)
    EditText tv_accno;
    @BindView(R.id.layout_khdq)
    LinearLayout layout_khdq;
    @BindView(R.id.tv_khdq)
    TextView tv_khdq;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.btn_next)
    Button btn_next;
    @PresenterField
    MerAccPresenter queryPresenter;
    @PresenterField
    CheckSettleAccountPresenter checkPresenter;

    // Null until showMerAcc receives a body; onNextClick checks this before opening the next
    // screen.
    MerAccInfo.BodyBean accountInfo;
    // Item id to item, rebuilt on each load; with duplicate ids the last item wins.
    Map<String, MerAccInfo.BodyBean.ItemPrayerBean> itemPrayerMap = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_server_settle;
    }

    @Override
    protected void initView() {
        String merchantNo= UserData.getUserDataInSP().getEntity_id();
        queryPresenter.loadMerAcc(merchantNo);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "我的结算卡";
    }

    @Override
    protected void eventOnClick() {
        btn_next.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        if (accountInfo==null)return;
        Bundle bundle=new Bundle();
        // The body is passed as a Serializable under "key_MerAccInfo", so the receiving screen has
        // to read the same key.
        bundle.putSerializable("key_MerAccInfo",accountInfo);
        goActivity("/resterpwd/ChangeCardActivity",bundle);
    }

    private void checkAccountNo(){
        Map<String,Object> params=new HashMap<>();
        // Skipped when item "3" is absent; showMerAcc calls this regardless.
        MerAccInfo.BodyBean.ItemPrayerBean accNo=itemPrayerMap.get("3");
        if (accNo==null)return;
        // Sends the raw content of item "3", not the masked text shown in tv_accno.
        params.put("settleAccountNo",accNo.getContent());
        checkPresenter.checkSettleAccount(params);
    }

    @Override
    public void showMerAcc(MerAccInfo.BodyBean bodyInfoBase) {
        if (bodyInfoBase == null)return;
        accountInfo=bodyInfoBase;
        // Cleared first so items from an earlier load do not remain when a later body lacks them.
        itemPrayerMap.clear();
        for (MerAccInfo.BodyBean.ItemPrayerBean bean:bodyInfoBase.getItemPrayer()){
            itemPrayerMap.put(bean.getMri_id(),bean);
        }
        if (itemPrayerMap.get("2")!=null){
            tv_name.setText(itemPrayerMap.get("2").getContent());
        }
        if (itemPrayerMap.get("3")!=null){
            // Only the display is masked through CardUtils; the map keeps the full number for the
            // check request.
            tv_accno.setText(CardUtils.maskBankCard(itemPrayerMap.get("3").getContent()));
        }
        if (itemPrayerMap.get("15")!=null){
            tv_khdq.setText(StringUtils.truncateToMonth(itemPrayerMap.get("15").getContent()));
        }
        // Row visibility follows the flag alone, so the row can show an old or empty date when
        // item "15" is absent.
        if (bodyInfoBase.isItem15Status()){
            layout_khdq.setVisibility(View.VISIBLE);
        }else {
            layout_khdq.setVisibility(View.GONE);
        }

        if (itemPrayerMap.get("4")!=null){
            tv_zh.setText(itemPrayerMap.get("4").getContent());
        }

        // Runs after the fields are filled, so a successful check replaces the item "4" text in
        // tv_zh.
        checkAccountNo();
    }

    @Override
    public void showCheckSettleAccount(CheckSettleAccountNoInfo bodyInfoBase) {
        // On failure the header's error message is shown, and tv_zh keeps the item "4" value.
        if (bodyInfoBase.getHeader().getSucceed()){
            tv_zh.setText(bodyInfoBase.getBody());
        }else {
            showError(bodyInfoBase.getHeader().getErrMsg());
        }
    }
}
