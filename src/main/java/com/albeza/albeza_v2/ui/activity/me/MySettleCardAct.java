/*
 * Lists the user's settlement bank cards, lets the user set one as default or unbind it, and opens
 * the screen for binding a new card. Bank metadata (logo and background image) is read from a list
 * cached in preferences. When that cache is empty, the metadata is fetched first and showBanks
 * then starts the card query, so showBankCardList can match icons by bank code. Setting a default
 * updates the list in place, while unbinding or returning with RESULT_OK re-queries it. Both add
 * buttons send a bind check, and its result opens the binding screen with request code 100.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.MyCardAdapater;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.presenter2.bankcard.BankCardListPresenter;
import com.albeza.albeza_v2.presenter2.bankcard.BankCardListView;
import com.albeza.albeza_v2.presenter2.bankcard.BankListPresenter;
import com.albeza.albeza_v2.presenter2.bankcard.BankListView;
import com.albeza.albeza_v2.presenter2.bankcard.BankNamePresenter;
import com.albeza.albeza_v2.presenter2.bankcard.BankNameView;
import com.albeza.albeza_v2.presenter2.bankcard.BindCardCheckPresenter;
import com.albeza.albeza_v2.presenter2.bankcard.BindCardCheckView;
import com.albeza.albeza_v2.presenter2.bankcard.CardNumberPresenter;
import com.albeza.albeza_v2.presenter2.bankcard.CardNumberView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.ClickGuard;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenters = {BankCardListPresenter.class, CardNumberPresenter.class, BankNamePresenter.class, BindCardCheckPresenter.class, BankListPresenter.class})
@Route(path = "/me/MySettleCardAct")
public class MySettleCardAct extends BaseMvpActivity implements View.OnClickListener, MyCardAdapater.CardActionListener, BindCardCheckView, BankListView, CardNumberView, BankCardListView, BankNameView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lv_settle_card)
    ScrollListView lv_settle_card;

    @BindView(R.id.btn_add_settle_card)
    Button btn_add_settle_card;

    @BindView(R.id.lv_payment_card)
    CommonLinerRecyclerView lv_payment_card;

    @BindView(R.id.btn_add_payment_card)
    Button btn_add_payment_card;

    // The presenter field names differ from their class names. Each class pairs by name with a
    // view interface this activity implements, and the results are handled in those interface
    // methods.
    @PresenterField
    BankCardListPresenter settleCardPresenter;

    @PresenterField
    CardNumberPresenter defaultCardPresenter;

    @PresenterField
    BankNamePresenter unbindPresenter;

    @PresenterField
    BankListPresenter bankInfoPresenter;
    private MyCardAdapater settleCardAdapter;
    private MyCardAdapater paymentCardAdapter;
    // Set in onSetDefault(BankCardInfo.DataBean) before the request is sent. showCardNumber reads
    // it to decide which card becomes the default, so that result must not arrive before a card is
    // chosen.
    private BankCardInfo.DataBean selectedCard;

    @PresenterField
    BindCardCheckPresenter addCardPresenter;

    private int selectedIndex = -1;
    private CommomDialog unbindDialog;
    private CustomShowDialog customShowDialog;

    // Bank metadata used to decorate cards. It is persisted in preferences under the key
    // "bankInfoList".
    private List<BankInfo.DataBean> bankInfoList = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "添加银行卡";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_card_list;
    }

    @Override
    protected void eventOnClick() {
        // Both add buttons use this activity as their listener and are handled in onClick(View).
        btn_add_settle_card.setOnClickListener(this);
        btn_add_payment_card.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Exactly one card-list query is issued on either path. With an empty cache, the card
        // query waits until showBanks has the metadata, so icons can be attached.
        bankInfoList = PreferenceHelper.getList("bankInfoList");
        if(AppUtils.isListEmpty(bankInfoList)){
            bankInfoPresenter.query();
        } else {
            settleCardPresenter.query();
        }
    }

    @Override
    protected void initData() {
        bankInfoList = PreferenceHelper.getList("bankInfoList");
        // Both adapters start with no data and get this activity as the CardActionListener for
        // default and unbind actions. Only settleCardAdapter is filled by this class.
        settleCardAdapter = new MyCardAdapater(this, null, R.layout.item_my_card_listview, this);
        paymentCardAdapter = new MyCardAdapater(this, null, R.layout.item_my_card_listview, this);
        lv_settle_card.setAdapter(settleCardAdapter);
        lv_payment_card.setAdapter(paymentCardAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // checkUser returns true, so either button sends the bind check query.
            case R.id.btn_add_settle_card:
                if (checkUser()) {
                    addCardPresenter.query();
                } else {
                    noop();
                }
                break;
            case R.id.btn_add_payment_card:
                if (checkUser()) {
                    addCardPresenter.query();
                } else {
                    noop();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showBanks(List<BankInfo.DataBean> list) {
        // The cards are queried whatever the bank result was. Only a non-empty list is cached, so
        // an empty answer leaves the cache empty and the next launch fetches the metadata again.
        bankInfoList = list;
        settleCardPresenter.query();
        if(AppUtils.isListEmpty(bankInfoList)){
            return;
        }
        PreferenceHelper.putList(bankInfoList, "bankInfoList");
    }

    @Override
    public void showBankCardList(List<BankCardInfo.DataBean> dataList) {
        // A null or empty card list returns early, leaving the cards already shown in the adapter.
        if(AppUtils.isListEmpty(dataList)){
            return;
        }
        if(!AppUtils.isListEmpty(bankInfoList)) {
            // Each card is compared with every bank. A card with a matching bank code takes that
            // bank's logo and background; if several banks share a code, the last one wins, and
            // unmatched cards keep their current URLs.
            for (BankCardInfo.DataBean bankCardInfo : dataList) {
                for (BankInfo.DataBean bankInfo : bankInfoList) {
                    if (TextUtils.equals(bankCardInfo.getBankCode(), bankInfo.getBankCode())) {
                        bankCardInfo.setIconUrl(bankInfo.getLogo());
                        bankCardInfo.setBgUrl(bankInfo.getBackgroundImg());
                    }
                }
            }
        }
        settleCardAdapter.clearData();
        settleCardAdapter.addData(dataList);
    }

    @Override
    public void onSetDefault(BankCardInfo.DataBean card) {
        // The chosen card is remembered so showCardNumber can mark it once the request succeeds.
        selectedCard = card;
        defaultCardPresenter.query(card.getId());
    }

    @Override
    public void onUnbind(final BankCardInfo.DataBean card) {
        // Returns early when ClickGuard reports the interval has not passed, ignoring rapid
        // repeated taps.
        if (!ClickGuard.isIntervalPassed()) {
            return;
        }

        // When the list holds exactly one card, unbinding is refused and a tip dialog is shown
        // instead.
        if (null != settleCardAdapter && settleCardAdapter.getData().size() == 1) {
            showOnlyCardTip();
        } else {
            // The dialog is built once and reused. Its listener is replaced on every call, so the
            // positive button unbinds the card from the latest tap.
            if (unbindDialog == null) {
                unbindDialog = CommomDialog.with(this).setMessage("确认解绑该银行卡?").setMessageGravity(Gravity.CENTER);
            }
            unbindDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                @Override
                public void onPositiveClick(View v) throws Exception {
                    unbindPresenter.query(card.getId());
                }

                @Override
                public void onNegativeClick(View v) {}
            });
            // The dialog is shown only while the activity is not finishing and is not already on
            // screen.
            if (null != mContext && !MySettleCardAct.this.isFinishing() && !unbindDialog.isShowing()) {
                unbindDialog.show();
            }
        }
    }

    @Override
    public void showBankName(String message) {
        // Shows the returned message, then re-queries the list so it reflects the unbind.
        showError(message);
        settleCardPresenter.query();
    }

    @Override
    public void hideBankList() {
        settleCardPresenter.query();
    }

    @Override
    public void showBankNo(String result) {

    }

    @Override
    public void showCardNumber(String result) {
        // Updates the default flags locally without a new query. For example, with cards whose ids
        // are 1, 2 and 3 and a selected id of 2, the flags become "0", "1" and "0".
        showError(result);

        List<BankCardInfo.DataBean> values = settleCardAdapter.getData();
        if (values == null || values.size() <= 0) {
            return;
        }
        Log.d("DefaultCardResult", "===========DefaultCardResult:" + values.size());
        // mark only the chosen card as the default one
        for (BankCardInfo.DataBean card : values) {
            // Every card in the adapter needs a non-null id, because equals is called on it.
            if (card.getId().equals(selectedCard.getId())) {
                card.setBeDefault("1");
            } else {
                card.setBeDefault("0");
            }
        }
        Log.d("DefaultCardResult", "===========DefaultCardResult:" + values.size());
        settleCardAdapter.setData(values);
        settleCardAdapter.refresh();
    }

    // Reads the stored user data, ignores it and returns true.
    private boolean checkUser() {
        UserData.getUserDataInSP();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns refresh the list. The request code is not checked, so any
        // RESULT_OK reply re-queries the cards.
        if (resultCode != RESULT_OK) {
            return;
        }
        settleCardPresenter.query();
    }

    @Override
    public void onSetDefault(CheckBindCardInfo.DataBean info) {
        // When the check result is null, the bind screen receives "0" as showAccountType. Its
        // reply comes back to onActivityResult with request code 100.
        String accountType = info != null ? info.getCanPublicCard() : "0";

        Bundle bundle = new Bundle();
        bundle.putString("showAccountType", accountType);
        goActivityForResult("/me/BindNewSettleCardAct", bundle, 100);
    }

    private CommomDialog oneCardDialog;

    // The tip dialog is created on first use, with a custom layout whose OK text dismisses it.
    // Later calls only re-show the dialog when it is not already visible.
    public void showOnlyCardTip() {
        if (oneCardDialog == null) {
            oneCardDialog = CommomDialog.with(mContext);
            oneCardDialog.setView(R.layout.dialog_custom_show_layout_center);
            oneCardDialog.setViewListener(new CommomDialog.ContentViewListener() {

                @Override
                public void onView(View v) {
                    TextView message = (TextView) v.findViewById(R.id.message);
                    TextView ok = (TextView) v.findViewById(R.id.tv_one_ok);

                    message.setText("唯一一张结算卡,不能解绑");
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            oneCardDialog.dismiss();
                        }
                    });
                }
            });
            oneCardDialog.show();

        } else {
            if (null != oneCardDialog && !oneCardDialog.isShowing()) {
                oneCardDialog.show();
            }
        }
    }

    private void noop() {

    }

}
