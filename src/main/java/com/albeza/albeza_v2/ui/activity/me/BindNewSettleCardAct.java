/*
 * Collects a settlement account, either a personal bank card (account type "1") or another account
 * type picked from the selector, validates it, and sends a bind request guarded by an image
 * captcha and an SMS code. Network work goes through five presenters whose answers come back as
 * view callbacks: leaving the card field asks bankNamePresenter for the bank name
 * (showBranchName), tapping the branch field asks branchPresenter for branches (showSubBanks, then
 * onActivityResult), and the captcha image arrives in showImage. requestSmsCode needs the current
 * imageUuid plus the typed captcha, and a successful send starts a 60-second countdown on the SMS
 * button. The string fields are state shared by the listeners, pickers and submitBind, which
 * copies them into requestParams for bindCardPresenter. showMessage ends the screen with
 * RESULT_OK.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.appinfo.ImagePresenter;
import com.albeza.albeza_v2.appinfo.ImageView2;
import com.albeza.albeza_v2.e.smsverify.SendSmsPresenter;
import com.albeza.albeza_v2.e.smsverify.SendSmsView;
import com.albeza.albeza_v2.presenter2.bankcard.MapRequestPresenter;
import com.albeza.albeza_v2.presenter2.bankcard.MapRequestView;
import com.albeza.albeza_v2.presenter2.bankcard.SubBankListPresenter;
import com.albeza.albeza_v2.presenter2.bankcard.SubBankListView;
import com.albeza.albeza_v2.presenter2.bankcard.SubBankNamePresenter;
import com.albeza.albeza_v2.presenter2.bankcard.SubBankNameView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2.utils.CityPicker;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {ImagePresenter.class, SendSmsPresenter.class,
        MapRequestPresenter.class, SubBankNamePresenter.class, SubBankListPresenter.class})
@Route(path = "/me/BindNewSettleCardAct")
public class BindNewSettleCardAct extends BaseMvpActivity implements View.OnClickListener,
        View.OnFocusChangeListener, ImageView2, SendSmsView, SubBankListView, SubBankNameView, MapRequestView {

    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;
    @BindView(R.id.let_name)
    LabelEditText let_name;
    @BindView(R.id.let_id_number)
    LabelEditText let_id_number;
    @BindView(R.id.let_card_no)
    LabelEditText let_card_no;
    @BindView(R.id.et_open_bank)
    EditText et_open_bank;
    @BindView(R.id.tv_open_bank)
    TextView tv_open_bank;
    @BindView(R.id.rl_open_bank)
    RelativeLayout rl_open_bank;
    @BindView(R.id.let_branch_bank_name)
    LabelEditText let_branch_bank_name;
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    @BindView(R.id.let_interbank_number)
    LabelEditText let_interbank_number;
    @BindView(R.id.let_open_phone)
    LabelEditText let_open_phone;
    @BindView(R.id.hiv_login_mobile)
    HorizontalItemView hiv_login_mobile;
    @BindView(R.id.let_imagecode)
    LabelEditText let_imagecode;
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @BindView(R.id.tv_changeimagecode)
    TextView tv_changeimagecode;
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    @BindView(R.id.cbtn_confirm)
    CustomButton cbtnConfirm;
    @BindView(R.id.cbtn_get_getsmscode)
    CustomButton cbtnGetGetsmscode;
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;
    @BindView(R.id.tv_bottom_desc)
    TextView tvBottomDesc;
    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.view_two)
    View view_two;

    @PresenterField
    ImagePresenter imageCodePresenter;
    @PresenterField
    SendSmsPresenter smsCodePresenter;
    @PresenterField
    MapRequestPresenter bindCardPresenter;
    @PresenterField
    SubBankNamePresenter bankNamePresenter;
    @PresenterField
    SubBankListPresenter branchPresenter;

    // Id the current captcha image was requested with; requestSmsCode and submitBind both send it,
    // so it must belong to the image the user read. Only refreshImageCode replaces it.
    private String imageUuid = "";

    // Reused for every submit; submitBind clears it first so a key from an earlier attempt, such
    // as mobileNo from a card-type try, is not sent again.
    Map<String, Object> requestParams = new HashMap<>();
    private Map<String, Object> smsParams = new HashMap<>();

    private String accountName = "";
    private String businessCode = "";
    private String accountNo = "";
    private String mobileNo = "";
    private String accountProvince = "";
    private String accountCity = "";
    private String extraInfo = "";
    // "1" selects the personal-card branch everywhere; the listeners also test for "2" to skip the
    // automatic bank-name lookup.
    private String accountType = "1";//默认是银行卡
    private String reservedText = "";
    private String bankName = "";
    private String cnapsNo = "";
    private String subBankName = "";

    private CountDownTimer countDownTimer;
    private List<RequestParams> accountTypeItems = new ArrayList<>();//账户类型
    // Read from the launching bundle in initView; "0" hides the dropdown icon and makes taps on
    // the account-type row do nothing, so the form stays in card mode.
    private String showAccountType = "0";//默认不展示

    @Override
    protected String setTitle() {
        return "添加结算卡信息";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_new_settle_card;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A result without data carries no branch, so there is nothing to read.
        if (intent == null) {
            return;
        }
        // SelectBankActivity hands back the picked branch as "subBank" with result code 101;
        // submitBind reads the branch name of a corporate account from let_branch_bank_name
        if (resultCode == 101) {
            // Expects the extra to be a SubBankInfo.DataBean; the cast throws if another type was
            // put under this key.
            SubBankInfo.DataBean subBank = (SubBankInfo.DataBean) intent.getSerializableExtra("subBank");
            subBankName = subBank.getBank_name();
            cnapsNo = subBank.getCnapsNo();
            let_open_zh.setText(subBankName);
            let_branch_bank_name.setEditContent(subBankName);
            // Filling this field matters: for non-card accounts submitBind reads cnapsNo back from
            // let_interbank_number rather than from the field set above.
            let_interbank_number.setEditContent(cnapsNo);
        }
    }

    @Override
    protected void initView() {

        //放开当前线程的StrictMode限制
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // The interbank number is digits only, so a numeric keyboard is forced on the inner
        // EditText.
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // Only shows the masked login number; the SMS code is sent to the number typed in
        // let_open_phone, not to this one.
        hiv_login_mobile.setRightText(StringUtils.maskBankCard(UserData.getUserDataInSP().getMobileNo()));
        tvBottomDesc.setVisibility(View.GONE);
        // If the key is absent getString returns null, "0".equals(null) is false, and the
        // account-type picker stays enabled with its icon visible.
        showAccountType = bundle.getString("showAccountType");
    }

    @Override
    protected void eventOnClick() {
        hiv_account_type.setOnClickListener(this);
        rl_open_bank.setOnClickListener(this);
        // In card mode the bank name is filled by lookup, so the field cannot take focus and acts
        // as a tap target; the picker callback makes it editable for other account types.
        et_open_bank.setFocusable(false);
        et_open_bank.setFocusableInTouchMode(false);
        et_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        cbtnConfirm.setOnClickListener(this);
        iv_imagecode.setOnClickListener(this);
        tv_changeimagecode.setOnClickListener(this);
        cbtnGetGetsmscode.setOnClickListener(this);
        // The listener sits on the inner EditText, so onFocusChange validates the ID number each
        // time that EditText loses focus.
        let_id_number.getEditText().setOnFocusChangeListener(this);
        if ("0".equals(showAccountType)) {
            iv_right_icon.setVisibility(View.GONE);

        } else {
            iv_right_icon.setVisibility(View.VISIBLE);
        }

        // Losing focus on the card field is what triggers the bank-name lookup, after the number
        // passes the empty and format checks.
        let_card_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("===et_open_bank获得焦点焦点");
                } else {
                    Logger.d("====et_open_bank失去焦点");
                    // Type "2" has its bank name typed by hand, so no lookup runs.
                    if ("2".equals(accountType)) {
                        return;
                    }

                    accountNo = let_card_no.getEditContent();
                    if (TextUtils.isEmpty(accountNo)) {
                        showError("请输入银行卡号");
                        return;
                    }

                    if (!CardUtils.getInstance().isBankCardNumber(accountNo)) {
                        showError("请输入正确的银行卡号");
                        return;
                    }
                    // The old name is wiped before querying: submitBind reads bankName from
                    // et_open_bank, so if the new lookup fails the empty field blocks submit
                    // instead of letting a previous card's bank through.
                    bankName = "";
                    et_open_bank.setText(bankName);
                    bankNamePresenter.query(accountNo, "");
                }
            }
        });

        // When the keyboard closes while the card field still has focus, clearing that focus fires
        // the blur listener above, so the lookup runs without the user tapping elsewhere.
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                if ("2".equals(accountType)) {
                    return;
                }
                if (let_card_no != null) {
                    if (let_card_no.hasFocus()) {
                        clearCardNoFocus();
                    }
                }
            }
        });
    }

    private void showAreaPicker() {
        DisplayUtils.hideKeyboard(this);
        final BindNewSettleCardAct act = this;
        //城市选择器
        CityPicker.newBuilder(this).build().show((areaText, province, city, district) -> {
            act.setAreaInfo(areaText, province, city, district);
        });
    }

    // accountCity set here is required by the branch lookup in onClick and is sent as-is by
    // submitBind.
    private void setAreaInfo(String areaText, String province, String city, String district) {
        hiv_open_area.setRightText(areaText);
        hiv_open_area.setRightTextColor(getResources().getColor(R.color.gray_txt_color_1));
        this.accountProvince = province;
        this.accountCity = city;
    }

    @Override
    protected void initData() {
        // Loads the first captcha so imageUuid is set before any SMS request.
        refreshImageCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbtn_confirm://提交
                submitBind();
                break;
            case R.id.cbtn_get_getsmscode://获取短信验证码
                requestSmsCode();
                break;
            // After the card checks pass, clearCardNoFocus runs the lookup only if the card field
            // still holds focus; with focus already elsewhere no new query is sent.
            case R.id.et_open_bank://开户行名称
            case R.id.rl_open_bank://开户行父控件
                Logger.d("点击了开户行控件父控件或者子控件");
                if ("2".equals(accountType)) {
                    return;
                }
                accountNo = let_card_no.getEditContent();
                if (TextUtils.isEmpty(accountNo)) {
                    showError("请输入银行卡号");
                    return;
                }

                if (!CardUtils.getInstance().isBankCardNumber(accountNo)) {
                    showError("请输入正确的银行卡号");
                    return;
                }
                clearCardNoFocus();
                break;
            case R.id.hiv_account_type:
                if ("0".equals(showAccountType)) {//不展示
                    return;
                }
                // Arrow turns up while the picker is open; onResult turns it back down.
                iv_right_icon.setImageResource(R.mipmap.icon_triangle_up);
                String[] accountTypeArray = getResources().getStringArray(R.array.account_type);
                String[] accountTypeValue = getResources().getStringArray(R.array.account_type_value);
                showAccountTypePicker(hiv_account_type, accountTypeArray, accountTypeValue);
                break;
            case R.id.hiv_open_area://选择开户地区
                showAreaPicker();
                break;
            case R.id.iv_imagecode:
            case R.id.tv_changeimagecode:
                refreshImageCode();
                break;
            // Branch search applies only to non-card accounts and needs a number that passes
            // isBankCardNumber plus a chosen city; the list arrives in showSubBanks.
            case R.id.let_open_zh:
                if (TextUtils.equals("1", accountType)) {
                    return;
                }
                accountNo = let_card_no.getEditContent();

                if (!CardUtils.getInstance().isBankCardNumber(accountNo)) {
                    showError("请输入银行卡号");
                    return;
                }

                if (TextUtils.isEmpty(accountCity)) {
                    showError("请选择开户地区");
                    return;
                }
                branchPresenter.query(accountNo, accountCity);
                showLoading();
                break;
        }
    }

    // Pairs each display name with the value at the same index, so accountTypeValue must be at
    // least as long as array or the loop throws ArrayIndexOutOfBoundsException.
    private void showAccountTypePicker(HorizontalItemView itemView, String[] array, String[] accountTypeValue) {
        accountTypeItems.clear();
        for (int i = 0; i < array.length; i++) {
            RequestParams item = new RequestParams(array[i], accountTypeValue[i]);
            accountTypeItems.add(item);
        }
        CommonSelector selector = CommonSelector.newBuilder(mContext).setDatas(accountTypeItems).build();
        selector.showSelector(itemView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {
                // resetForm runs before the new code is stored because it sets accountType back to
                // "1"; in the reverse order every choice would end up as card mode.
                resetForm();
                String name = item.getName();
                String code = item.getAccount();
                accountType = code;
                itemView.setRightText(name);
                // The chosen code is also kept as the tag of the right-hand TextView.
                itemView.getRightTv().setTag(code);
                iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);

                // Card mode shows the ID and reserved-phone fields and locks the bank-name field
                // for lookup; any other code hides them and shows the branch-name field with a
                // typed bank name.
                if ("1".equals(code)) {//银行卡修改项目
                    let_id_number.setVisibility(View.VISIBLE);
                    let_card_no.setLabel("银行卡号");
                    let_card_no.setHintText("请输入银行卡号");
                    let_branch_bank_name.setVisibility(View.GONE);
                    let_open_phone.setVisibility(View.VISIBLE);
                    view_one.setVisibility(View.VISIBLE);
                    view_two.setVisibility(View.GONE);
                    tv_open_bank.setText("开户行");
                    et_open_bank.setFocusableInTouchMode(false);
                    et_open_bank.setFocusable(false);
                    et_open_bank.setText("");
                    et_open_bank.setHint("系统自动识别");
                } else {//银行账户需要修改的项目
                    let_id_number.setVisibility(View.GONE);
                    let_card_no.setLabel("开户账号");
                    let_card_no.setHintText("请输入开户账号");
                    let_branch_bank_name.setVisibility(View.VISIBLE);
                    let_open_phone.setVisibility(View.GONE);
                    view_one.setVisibility(View.GONE);
                    view_two.setVisibility(View.VISIBLE);
                    tv_open_bank.setText("开户银行");
                    et_open_bank.setFocusableInTouchMode(true);
                    et_open_bank.setFocusable(true);
                    et_open_bank.setText("");
                    et_open_bank.setHint("请输入开户银行全称");
                }
            }
        });
    }

    // Clears the input fields and the shared strings; hiv_open_area, let_open_zh and
    // let_interbank_number keep their text while accountProvince, accountCity and cnapsNo are
    // emptied.
    private void resetForm() {
        let_name.setEditContent("");
        let_id_number.setEditContent("");
        let_card_no.setEditContent("");
        let_branch_bank_name.setEditContent("");
        et_open_bank.setText("");
        let_open_phone.setEditContent("");
        let_imagecode.setEditContent("");
        let_smsCode.setEditContent("");
        let_name.setEditContent("");
        let_name.setEditContent("");
        let_name.setEditContent("");
        accountName = "";
        businessCode = "";
        accountNo = "";
        mobileNo = "";
        accountProvince = "";
        accountCity = "";
        extraInfo = "";
        accountType = "1";//默认是银行卡
        reservedText = "";
        bankName = "";
        cnapsNo = "";
        subBankName = "";
    }

    // A fresh uuid makes any captcha typed for the old image useless, so the input is cleared
    // along with it.
    private void refreshImageCode() {
        imageUuid = AppContext.getUuid();
        let_imagecode.setEditContent("");
        imageCodePresenter.loadImage(imageUuid);
    }

    private void submitBind() {
        if (TextUtils.isEmpty(accountType)) {
            showError("请选择账户类型");
            return;
        }
        // bankName is re-read from the view on every submit, so it holds the looked-up name in
        // card mode and the typed name otherwise.
        bankName = et_open_bank.getText().toString().trim();
        //1、银行卡做验证的方法
        if (TextUtils.equals("1", accountType)) {
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名");
                return;
            }

            // isIdCardInvalid returns true for a bad number, which stops the submit.
            if (CardUtils.getInstance().isIdCardInvalid(let_id_number.getEditContent())) {
                showError("请输入有效的身份证号码");
                return;
            }

            accountNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(accountNo)) {
                showError("请输入银行卡号");
                return;
            }

            // An empty bank name in card mode means the lookup has not filled it, hence the prompt
            // to re-enter the card number.
            if (TextUtils.isEmpty(bankName)) {
                showError("请重新输入银行卡号");
                return;
            }

            mobileNo = let_open_phone.getEditContent();
            if (TextUtils.equals("1", accountType) && TextUtils.isEmpty(mobileNo)) {
                showError("请输入预留手机号码");
                return;
            }


        } else {//对公帐户
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名");
                return;
            }

            accountNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(accountNo)) {
                showError("请输入开户账号");
                return;
            }

            // For non-card accounts the branch name must be present, but cnapsNo is sent as read,
            // even when empty.
            subBankName = let_branch_bank_name.getEditContent();
            cnapsNo = let_interbank_number.getEditContent();
            if (TextUtils.isEmpty(subBankName)) {
                showError("请输入开户支行全称");
                return;
            }

            if (TextUtils.isEmpty(bankName)) {
                showError("请输入开户行");
                return;
            }

        }

        // Required for both account types; the captcha itself is not checked again, only its
        // imageUuid is sent.
        String smsCode = let_smsCode.getEditContent();
        if (TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码");
            return;
        }

        requestParams.clear();
        requestParams.put("accountType", accountType);
        // accountName and businessCode win only when non-empty; otherwise the visible fields are
        // used.
        requestParams.put("accountName", TextUtils.isEmpty(accountName) ? let_name.getEditContent() : accountName);
        // For non-card accounts let_id_number is hidden and was emptied by resetForm, so this
        // normally sends an empty string.
        requestParams.put("businessCode", TextUtils.isEmpty(businessCode) ? let_id_number.getEditContent() : businessCode);
        requestParams.put("accountNo", accountNo);
        // The reserved phone is part of the request only for card accounts.
        if (TextUtils.equals("1", accountType)) {
            requestParams.put("mobileNo", mobileNo);
        }
        requestParams.put("bankName", bankName);
        // Province and city are sent as they are; submit does not require an area to be chosen.
        requestParams.put("accountProvince", accountProvince);
        requestParams.put("accountCity", accountCity);
        requestParams.put("cnapsNo", cnapsNo);
        requestParams.put("subBankName", subBankName);
        requestParams.put("uuid", imageUuid);
        requestParams.put("verifyCode", smsCode);

        bindCardPresenter.query(requestParams);
    }

    @Override
    public void showBranchName(String cnapsName) {
        bankName = cnapsName;
        et_open_bank.setText(cnapsName);
    }

    @Override
    public void showSubBanks(List<SubBankInfo.DataBean> results) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("subBankList", (Serializable) results);
        goActivityForResult("/me/SelectBankActivity", bundle, 101);
    }

    @Override
    public void showImage(byte[] responseBody) {
        ((RequestBuilder) com.bumptech.glide.Glide.with(mContext).load(responseBody)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))).into(iv_imagecode);
    }

    @Override
    public void showImageError() {

    }

    @Override
    public void showSendSmsCode(SendSMSCodeInfo sendSMSCodeInfo) {
        showError(sendSMSCodeInfo.getHeader().getErrMsg());
        if (!sendSMSCodeInfo.getHeader().getSucceed()) {
            return;
        }

        if (countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.start();
    }

    @Override
    public void resetCountdown() {
        //刷新图片验证码
        refreshImageCode();
    }

    //请求短信验证码
    private void requestSmsCode() {
        // Local variable shadowing the field; only the captcha is checked for emptiness before the
        // request.
        String mobileNo = let_open_phone.getEditContent();
        String imageCode = let_imagecode.getEditContent();

        if (TextUtils.isEmpty(imageCode)) {
            showError("图形验证码不能为空！");
            return;
        }

        smsParams.clear();
        smsParams.put("imageUuid", imageUuid);
        smsParams.put("imageCode", imageCode);
        smsParams.put("mobilePhone", mobileNo);
        // Tags the SMS request with this flow's purpose code.
        smsParams.put("type", "BIND_SETTLE_CARD");
        smsCodePresenter.sendSmsCode(smsParams);
    }

    @Override
    public void showMessage(String message) {
        showError(message);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * 创建倒计时效果
     */
    public void createCountDownTimer() {
        // Runs for 60 000 ms with 1 000 ms ticks; millisUntilFinished / 1000 truncates, so a tick
        // at 59 980 ms shows "重新获取(59)".
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled again on each tick, so it cannot be tapped until
                // onFinish.
                cbtnGetGetsmscode.setEnabled(false);
                cbtnGetGetsmscode.setText("重新获取" + "(" + millisUntilFinished / 1000 + ")");
                cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
                cbtnGetGetsmscode.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
            }

            @Override
            public void onFinish() {
                // The finishing check skips view updates on a screen that is closing.
                if (!isFinishing()) {
                    cbtnGetGetsmscode.setEnabled(true);
                    cbtnGetGetsmscode.setText("获取验证码");
                    cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.color_5E4334));
                    cbtnGetGetsmscode.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_msg_code));
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (TextUtils.equals("1", accountType)) {//银行卡
            //失去焦点时校验身份证号
            if (!hasFocus) {
                if (CardUtils.getInstance().isIdCardInvalid(let_id_number.getEditContent())) {
                    showError("请输入有效的身份证号码");
                }
            }
        }
    }

    // Clearing focus fires the card field's blur listener, which is how taps and keyboard hiding
    // start the bank-name lookup.
    private void clearCardNoFocus() {
        if (let_card_no != null) {
            if (let_card_no.hasFocus()) {//有焦点就清除焦点
                Logger.d("有焦点，开始清除焦点");
                let_card_no.clearFocus();
            }
        }
    }

}
