/*
 * Binds a new credit card, or shows an already bound card so it can be unbound, depending on the
 * "intent_flag" extra read in initView. In add mode the user types a card number and taps the
 * bank-name view to look the bank up from that number. The user then fills in the phone and expiry
 * fields, and validateInput copies all fields into cardNo, phone and expiryDate before submitAdd
 * sends them. In update mode every field is read-only and the confirm button opens a confirmation
 * dialog whose positive button sends a delete request. Presenter results come back through
 * showAddCreditCard, showDeleteCreditCard and showBankName. A success sets RESULT_OK and finishes,
 * so the calling screen can react.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AddCreditCardInfo;
import com.albeza.albeza_v2.bean.DeleteCreditCardInfo;
import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.albeza_v2.bean.GetBankNameInfo;
import com.albeza.albeza_v2.presenter2.creditcard.AddCreditCardPresenter;
import com.albeza.albeza_v2.presenter2.creditcard.AddCreditCardView;
import com.albeza.albeza_v2.presenter2.creditcard.DeleteCreditCardPresenter;
import com.albeza.albeza_v2.presenter2.creditcard.DeleteCreditCardView;
import com.albeza.albeza_v2.presenter2.creditcard.GetBankNamePresenter;
import com.albeza.albeza_v2.presenter2.creditcard.GetBankNameView;
import com.albeza.albeza_v2.presenter2.creditcard.UpdateCreditCardPresenter;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 我的信用卡绑定界面
 */
@PresenterBinding(presenters = {AddCreditCardPresenter.class, DeleteCreditCardPresenter.class, UpdateCreditCardPresenter.class, GetBankNamePresenter.class})
@Route(path = "/me/MyCreditCardAddActivity")
public class MyCreditCardAddActivity extends BaseMvpActivity implements AddCreditCardView, DeleteCreditCardView, GetBankNameView {

    @BindView(R.id.et_card_no)
    EditText etCardNo;//信用卡号
    @BindView(R.id.tv_card_name)
    TextView tvCardName;//银行名称
    @BindView(R.id.et_phone)
    EditText etPhone;//预留手机号
    @BindView(R.id.et_term_of_validity_time)
    EditText etTermOfValidityTime;//有效期
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    // Each presenter field is marked for the MVP framework and its class is listed in
    // @PresenterBinding. The activity only calls these presenters and receives their results
    // through the view interfaces it implements.
    @PresenterField
    AddCreditCardPresenter addPresenter;

    @PresenterField
    DeleteCreditCardPresenter deletePresenter;

    @PresenterField
    UpdateCreditCardPresenter updatePresenter;
    @PresenterField
    GetBankNamePresenter bankNamePresenter;
    // Card passed in by the caller in update mode. It stays null in add mode or when the extra is
    // absent.
    private GetAllCreditCardInfo.Body cardInfo = null;
    // One map is shared by every request builder. Each builder clears it first, so keys from an
    // earlier request (for example effectiveDate from an add) are not carried into a delete or a
    // bank-name query.
    private Map<String, Object> params = new HashMap<>();
    // Replaced in initView by the intent extra. Any value other than "update_cardit_card",
    // including null, is treated as add mode.
    private String action = "add_cardit_card";
    // Snapshot of the card number field. The submit methods read these cached strings, not the
    // views, so they must be refreshed from the views before each request.
    private String cardNo = "";
    private String expiryDate = "";//有效期
    private String phone = "";
    // Repayment-reminder switch. Nothing on this screen changes it, so add and update requests
    // always send "0".
    private String warnSwitch = "0";//还款提醒开关


    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_credit_card_add;
    }

    @Override
    protected String setTitle() {
        return "新增绑定";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The extra "update_cardit_card" selects a read-only display of an existing card; any
        // other flag sets up an editable form.
        Bundle bundle = getIntent().getExtras();
        action = bundle.getString("intent_flag");
        if ("update_cardit_card".equals(action)) {
            // The fields are disabled even when cardInfo is null. In that case they stay empty,
            // and the confirm handler then refuses to unbind.
            cardInfo = (GetAllCreditCardInfo.Body) bundle.getSerializable("mycarditCardInfo");
            btnConfirm.setText("解绑");
            etCardNo.setEnabled(false);
            tvCardName.setEnabled(false);
            etPhone.setEnabled(false);
            etTermOfValidityTime.setEnabled(false);
            if (cardInfo != null) {
                etCardNo.setText(cardInfo.getAccount_no());
                tvCardName.setText(cardInfo.getBank_name());
                etPhone.setText(cardInfo.getMobile());
                etTermOfValidityTime.setText(cardInfo.getEffective_date());
            }
        } else {
            // Add mode: the button reads "save" and every input is editable, including the
            // bank-name view that triggers the lookup.
            btnConfirm.setText("保存");
            etCardNo.setEnabled(true);
            tvCardName.setEnabled(true);
            etPhone.setEnabled(true);
            etTermOfValidityTime.setEnabled(true);
        }
    }

    // Relies on validateInput having just refreshed cardNo, expiryDate and phone. merchantNo comes
    // from the user data stored in preferences.
    private void submitAdd() {
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("accountNo", cardNo);
        params.put("effectiveDate", expiryDate);
        params.put("mobile", phone);
        params.put("warnSwitch", warnSwitch);
        addPresenter.addCreditCard(params);
    }

    // Sends only merchant and card number. cardNo was read from the pre-filled field in onClick
    // before the dialog was shown.
    private void submitDelete() {
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("accountNo", cardNo);
        deletePresenter.deleteCreditCard(params);
    }

    private void submitUpdate() {
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("accountNo", cardNo);
        params.put("effectiveDate", expiryDate);
        params.put("mobile", phone);
        params.put("warnSwitch", warnSwitch);
        updatePresenter.updateCreditCard(params);
    }

    // Only the card number is sent. The answer arrives asynchronously in showBankName.
    private void queryBankName() {
        params.clear();
        params.put("accountNo", cardNo);
        bankNamePresenter.getBankName(params);

    }

    // The bank-name view and the confirm button both route here, through the listeners set up in
    // the view binding.
    @OnClick({R.id.btn_confirm, R.id.tv_card_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if ("update_cardit_card".equals(action)) {
                    // In update mode the number comes from the pre-filled field. An empty value
                    // means the passed card had no number, so unbinding is refused before any
                    // dialog appears.
                    cardNo = etCardNo.getText().toString();
                    if (TextUtils.isEmpty(cardNo)) {
                        showError("此卡暂时无法解绑");
                        return;
                    }
                    showUnbindDialog();
                } else {
                    if (validateInput()) {
                        submitAdd();
                    }
                }
                break;
            case R.id.tv_card_name:
                // The lookup needs a non-empty number that passes CardUtils after spaces are
                // removed. The check uses the space-free string, but cardNo itself keeps whatever
                // the user typed, spaces included, and that is what queryBankName sends.
                cardNo = etCardNo.getText().toString();
                if (TextUtils.isEmpty(cardNo)) {
                    showError("请输入信用卡号");
                    return;
                }
                if (!CardUtils.isBankCardNumber(StringUtils.removeSpaces(cardNo))) {
                    showError("请输入正确信用卡号");
                    return;
                }
                queryBankName();
                break;
            default:
                break;
        }
    }

    // Copies every field into state before checking anything, so the cached values are updated
    // even when validation fails. The checks run in order and stop at the first failure with a
    // message. Only the card number and the phone get a format check; the bank name and expiry
    // only need to be non-empty.
    private boolean validateInput() {
        cardNo = etCardNo.getText().toString();
        String bankName = tvCardName.getText().toString();
        phone = etPhone.getText().toString();
        expiryDate = etTermOfValidityTime.getText().toString();

        if (!CardUtils.isBankCardNumber(StringUtils.removeSpaces(cardNo))) {
            showError("请输入正确信用卡号");
            return false;
        }
        // The bank name is filled only by a bank-name lookup (showBankName). Saving therefore
        // fails until a lookup has succeeded at least once.
        if (TextUtils.isEmpty(bankName)) {
            showError("请选择银行名称");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            showError("请输入信用卡预留手机号");
            return false;
        }
        if (!CardUtils.isPhoneNumber(phone)) {
            showError("请输入正确手机号");
            return false;
        }
        if (TextUtils.isEmpty(expiryDate)) {
            showError("请输入银行卡有效期");
            return false;
        }
        return true;
    }

    // Confirmation step before unbinding. The negative listener does nothing itself, and only the
    // positive button sends the delete.
    private void showUnbindDialog() {
        CommonCustomDialog mCommonCustomDialog = CommonCustomDialog.with(mContext)
            .setTitles(mContext.getResources().getString(R.string.dialog_title))
            .setMessage("解绑后该卡支付服务将不可用？")
            .setMsgGravity(Gravity.CENTER)
            .setNegativeButton("取消解绑", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setPositiveButton("确认解绑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitDelete();
                }
            });
        // Not cancelable, so a back press or an outside touch cannot dismiss the dialog; the user
        // must pick a button.
        mCommonCustomDialog.setCancelable(false);
        if (null != mCommonCustomDialog && !mCommonCustomDialog.isShowing()) {
            mCommonCustomDialog.show();
        }
    }

    // A null result is ignored silently. If the header reports success, the activity shows a
    // toast, returns RESULT_OK with an empty intent and finishes; otherwise it shows the server's
    // error message and stays open.
    @Override
    public void showAddCreditCard(AddCreditCardInfo info) {
        if (info == null) {
            return;
        }
        if (info.getHeader().getSucceed()) {
            ToastUtils.show("添加成功");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show(info.getHeader().getErrMsg());
        }
    }

    // Same handling as an add result, used after the confirmed unbind.
    @Override
    public void showDeleteCreditCard(DeleteCreditCardInfo info) {
        if (info == null) {
            return;
        }
        if (info.getHeader().getSucceed()) {
            ToastUtils.show("解绑成功");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show(info.getHeader().getErrMsg());
        }
    }


    // Fills the bank-name view that validateInput requires to be non-empty.
    @Override
    public void showBankName(GetBankNameInfo info) {
        tvCardName.setText(info.getBody().getBankName());
    }

}
