/*
 * Collects a user's real name, ID number and bank card details, checks them with an image code and
 * an SMS code, and submits them for authentication and card binding. Five presenters do the remote
 * work and answer through the view callbacks. Leaving the card field starts a bank-name lookup
 * that fills the open-bank item. The branch field requests a branch list, which is picked on
 * another screen and returned through onActivityResult. The SMS button sends the image code and
 * phone number, and the confirm button posts the whole form. The image UUID is shared state: each
 * refresh replaces it, and both the SMS request and the submit carry the current one. Once the
 * user is marked authenticated, the form turns into a read-only summary with a button back to the
 * main screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.presenter2.bankcard.StringResultPresenter;
import com.albeza.albeza_v2.presenter2.bankcard.StringResultView;
import com.albeza.albeza_v2.presenter2.bankcard.SubBankListPresenter;
import com.albeza.albeza_v2.presenter2.bankcard.SubBankListView;
import com.albeza.albeza_v2.presenter2.bankcard.SubBankNamePresenter;
import com.albeza.albeza_v2.presenter2.bankcard.SubBankNameView;
import com.albeza.albeza_v2.appinfo.ImagePresenter;
import com.albeza.albeza_v2.appinfo.ImageView2;
import com.albeza.albeza_v2.e.smsverify.SendSmsPresenter;
import com.albeza.albeza_v2.e.smsverify.SendSmsView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.CityPicker;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/AuthBindCardAct")
@PresenterBinding(presenters = { ImagePresenter.class, SendSmsPresenter.class, SubBankNamePresenter.class, SubBankListPresenter.class, StringResultPresenter.class } )
public class AuthBindCardAct extends BaseMvpActivity implements View.OnClickListener, View.OnFocusChangeListener, ImageView2, SendSmsView, StringResultView, SubBankListView, SubBankNameView {

	@PresenterField
	ImagePresenter bindCardPresenter;
	@PresenterField
	SendSmsPresenter smsCodePresenter;
	@PresenterField
	SubBankNamePresenter bankListPresenter;
	@PresenterField
	SubBankListPresenter subBankPresenter;
	@PresenterField
	StringResultPresenter authSubmitPresenter;

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.let_name)
	LabelEditText let_name;
	@BindView(R.id.let_id_number)
	LabelEditText let_id_number;
	@BindView(R.id.let_card_no)
	LabelEditText let_card_no;
	@BindView(R.id.hiv_open_bank)
	HorizontalItemView hiv_open_bank;
	@BindView(R.id.hiv_open_area)
	HorizontalItemView hiv_open_area;
	@BindView(R.id.hiv_account_type)
	HorizontalItemView hiv_account_type;
	@BindView(R.id.ll_open_zh)
	LinearLayout llOpenZh;
	@BindView(R.id.hiv_login_mobile)
	HorizontalItemView hiv_login_mobile;
	@BindView(R.id.let_open_phone)
	LabelEditText let_open_phone;
	@BindView(R.id.tv_changeimagecode)
	TextView tv_changeimagecode;
	@BindView(R.id.cbtn_get_getsmscode)
	CustomButton cbtnGetGetsmscode;
	@BindView(R.id.iv_open_zh)
	ImageView iv_open_zh;
	@BindView(R.id.let_open_zh)
	EditText let_open_zh;
	@BindView(R.id.cbtn_confirm)
	CustomButton cbtnConfirm;
	@BindView(R.id.iv_imagecode)
	ImageView iv_imagecode;
	@BindView(R.id.let_imagecode)
	LabelEditText let_imagecode;
	@BindView(R.id.cbtn_to_main)
	CustomButton cbtnToMain;
	@BindView(R.id.ll_auth_before)
	LinearLayout ll_auth_before;
	@BindView(R.id.ll_bt_container)
	LinearLayout llBtContainer;
	@BindView(R.id.let_interbank_number)
	LabelEditText let_interbank_number;
	@BindView(R.id.let_smsCode)
	LabelEditText let_smsCode;

	// UUID of the image code currently shown; empty until initData calls refreshImageCode, and
	// replaced on every refresh.
	private String imageUuid= "";

	// Created on the first successful SMS send and reused for later sends; cancelled in onDestroy.
	private CountDownTimer countDownTimer;
	// Reused for each submit and cleared first, so values from an earlier attempt do not carry
	// into the next one.
	Map<String, Object> submitParams = new HashMap<>();
	private Map<String, Object> smsRequestParams = new HashMap<>();
	// Form state shared between the listeners. accountType "1", the initial value, requires a
	// reserved phone number on submit, while "2" skips the card lookups. The area, bank and branch
	// values start empty and are sent as they are if never picked. pendingUserName and
	// pendingIdCardNo hold the submitted identity until success is reported.
	private String cardNo, phoneNo, accountProvince = "", accountCity ="", accountType = "1", bankName="",pendingUserName,pendingIdCardNo,unusedText,cnapsNo = "",subBankName = "";


	@Override
	protected int getContentView() {
		return R.layout.activity_auth_bind_card_all;
	}


	@Override
	protected void initView() {
		// Relaxes the main thread's StrictMode policy to permit every operation on API levels
		// above 9.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		// The interbank number field accepts digits only.
		let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		hiv_account_type.setVisibility(View.GONE);
		hiv_login_mobile.setVisibility(View.GONE);
		let_smsCode.setLabel("短信验证码");
		let_smsCode.setHintText("请输入短信验证码");
		cbtnConfirm.setText("认证绑卡");
		// An already-authenticated user gets a read-only summary: the verification section and
		// confirm button are hidden, and the name and a masked ID number are filled from stored
		// user data. The bottom button container is shown. showMessage repeats this block after a
		// successful submit.
		if (TextUtils.equals("1",UserData.getUserDataInSP().getBeRealAuth())){
			ll_auth_before.setVisibility(View.GONE);
			cbtnConfirm.setVisibility(View.GONE);
			let_name.setEnableEdit(false);
			let_id_number.setEnableEdit(false);
			let_name.setEditContent(UserData.getUserDataInSP().getUserName());
			let_id_number.setEditContent(StringUtils.maskIdCard(UserData.getUserDataInSP().getIdCardNo()));
			tvTitle.setText("认证信息");
			llBtContainer.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void eventOnClick() {
		hiv_account_type.setOnClickListener(this);
		hiv_open_bank.setOnClickListener(this);
		hiv_open_area.setOnClickListener(this);
		let_open_zh.setOnClickListener(this);
		cbtnConfirm.setOnClickListener(this);
		iv_imagecode.setOnClickListener(this);
		tv_changeimagecode.setOnClickListener(this);
		cbtnGetGetsmscode.setOnClickListener(this);
		// The activity itself listens to focus only on the ID number's inner edit text; the card
		// field gets its own lambda below.
		let_id_number.getEditText().setOnFocusChangeListener(this);
		cbtnToMain.setOnClickListener(this);
		let_card_no.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Logger.d("===et_open_bank获得焦点焦点");
            } else {
                Logger.d("====et_open_bank失去焦点");
				// Focus loss is what starts the bank-name lookup. For accountType "2" nothing
				// happens; otherwise an empty or invalid card number shows an error and stops.
				if ("2".equals(accountType)){
					return;
				}
				cardNo = let_card_no.getEditContent();
				if (TextUtils.isEmpty(cardNo)) {
					showError("请输入银行卡号");
					return;
				}
				if(!CardUtils.getInstance().isBankCardNumber(cardNo)){
					showError("请输入正确的银行卡号");
					return;
				}
				// Clears the old bank name before querying, so submitBindCard rejects the form
				// until showBranchName fills in the new card's bank.
				bankName = "";
				hiv_open_bank.setRightText(bankName);
				bankListPresenter.query(cardNo, "");
            }
        });

		// Hiding the keyboard drops focus from the card field, which fires the lookup above
		// without the user tapping elsewhere.
		KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
			@Override
			public void onKeyboardShown() {
				Logger.d("键盘弹出");
			}

			@Override
			public void onKeyboardHidden() {
				Logger.d("键盘收回");
				if (let_card_no != null && let_card_no.hasFocus()){
					clearCardNoFocus();
				}
			}
		});
	}
	//地区
	private void showAreaPicker() {
		ActivityUtils.hideSoftKeyboard(this);
		final CityPicker picker = CityPicker.newBuilder(this)
				.build();
		picker.setOnSelectedListener((cities, arr1, arr2, arr3) -> applyAreaSelection(cities, arr1, arr2, arr3));
	}

	// Stores the picker result. The display text goes on the area item, arr1 becomes the province
	// and arr2 the city sent on submit, and arr3 is not used. The city is also needed before a
	// branch list can be requested.
	private void applyAreaSelection(String cities, String arr1, String arr2, String arr3) {
		hiv_open_area.setRightText(cities);
		hiv_open_area.setRightTextColor(getResources().getColor(R.color.gray_txt_color_1));
		accountProvince = arr1;
		accountCity = arr2;
	}

	@Override
	protected void initData() {
		// Loads the first image code, which also sets the UUID that the SMS request needs.
		refreshImageCode();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.cbtn_confirm:
				submitBindCard();
				break;
			case R.id.cbtn_get_getsmscode:

				requestSmsCode();
				break;
			case R.id.cbtn_to_main:
				goMainPage();
				break;
			case R.id.hiv_open_area:
				showAreaPicker();
				break;
			case R.id.hiv_open_bank:
				// Tapping the bank item checks the card again and then clears the field's focus.
				// The lookup itself runs in the focus listener, so nothing is queried if the field
				// had no focus.
				cardNo = let_card_no.getEditContent();
				if (TextUtils.isEmpty(cardNo)) {
					showError("请输入银行卡号");
					return;
				}
				if(!CardUtils.getInstance().isBankCardNumber(cardNo)){
					showError("请输入正确的银行卡号");
					return;
				}
				clearCardNoFocus();

				break;
			case R.id.iv_imagecode:
			case R.id.tv_changeimagecode:
				refreshImageCode();
				break;
			case R.id.let_open_zh:
				// Branch selection needs a valid card number and a chosen city. The list arrives
				// in showSubBanks, which opens the selection screen; showLoading is shown while it
				// is fetched.
				if (TextUtils.equals("2", accountType)){
					return;
				}
				cardNo = let_card_no.getEditContent();
				if (!CardUtils.getInstance().isBankCardNumber(cardNo)) {
					showError("请输入正确的银行卡号");
					return;
				}
				if (TextUtils.isEmpty(accountCity)) {
					showError("请选择开户地区");
					return;
				}
				subBankPresenter.query(cardNo, accountCity);
				showLoading();
				break;
			default:
				break;
		}
	}

	private void goMainPage() {
		// Returns to the main route and closes this screen.
		goTopActivity("/config/path/main");
		finish();
	}


	private void refreshImageCode() {
		// Each image gets a fresh UUID, and the typed code is cleared because it belonged to the
		// old image.
		imageUuid = AppContext.newUuid();
		let_imagecode.setEditContent("");
		bindCardPresenter.loadImage(imageUuid);
	}


	private void submitBindCard() {
		// Checks run in form order and stop at the first failure: name, ID number, card number,
		// looked-up bank name, then (accountType "1" only) phone presence, a length of at least 11
		// and the pattern, and finally the SMS code.
		if (TextUtils.isEmpty(let_name.getEditContent())){
			showError("请输入真实姓名");
			return;
		}
		if(CardUtils.getInstance().isIdCardInvalid(let_id_number.getEditContent())) {
			showError("请输入有效的身份证号码");
			return;
		}

		cardNo = let_card_no.getEditContent();
		if (TextUtils.isEmpty(cardNo)) {
			showError("请输入银行卡号");
			return;
		}

		// The bank name is read from the item text, which only a finished lookup fills. If it is
		// empty, the card was never looked up or was changed since.
		bankName = hiv_open_bank.getRightText();
		if (TextUtils.isEmpty(bankName)){
			showError("请重新输入银行卡号");
			return;
		}
		phoneNo = let_open_phone.getEditContent();
		if (TextUtils.equals("1", accountType) && TextUtils.isEmpty(phoneNo)) {
			showError("请输入预留手机号");
			return;
		}
		if (TextUtils.equals("1", accountType) && phoneNo.length() < 11){
			showError(getString(R.string.phone_msg));
			return;
		}
		// A phone number containing "*" skips the pattern check, so a masked number passes once it
		// meets the length check.
		if (TextUtils.equals("1", accountType) && !RegexUtils.matches(phoneNo, "^[1][0-9]+\\d{9}") && !phoneNo.contains("*")){
			showError(getString(R.string.phone_msg));
			return;
		}
		String smscode = let_smsCode.getEditContent();
		if(TextUtils.isEmpty(smscode)){
			showError("请输入短信验证码");
			return;
		}

		submitParams.clear();
		submitParams.put("userName", let_name.getEditContent());
		submitParams.put("idCardNo", let_id_number.getEditContent());
		// Kept until showMessage reports success, which writes them into stored user data.
		pendingUserName = let_name.getEditContent();
		pendingIdCardNo = let_id_number.getEditContent();
		submitParams.put("accountNo", cardNo);
		submitParams.put("bankName", bankName);
		submitParams.put("accountProvince", accountProvince);
		submitParams.put("accountCity", accountCity);
		submitParams.put("subBankName", subBankName);
		submitParams.put("mobileNo", phoneNo);
		submitParams.put("cnapsNo", cnapsNo);
		// Carries the current image UUID, the same one sent with the SMS request unless the image
		// was refreshed since.
		submitParams.put("uuid", imageUuid);
		submitParams.put("verifyCode", smscode);
		authSubmitPresenter.query(submitParams);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without an Intent is ignored.
		if (data == null) {
			return;
		}
		// SelectBankActivity hands back the picked branch as "subBank" with result code 101
		if (resultCode == 101) {
			// The branch name and cnapsNo are stored for the submit and shown in the branch and
			// interbank fields.
			SubBankInfo.DataBean subBank = (SubBankInfo.DataBean) data.getSerializableExtra("subBank");
			subBankName = subBank.getBank_name();
			cnapsNo = subBank.getCnapsNo();
			let_open_zh.setText(subBankName);
			let_interbank_number.setEditContent(cnapsNo);
		}
	}

	@Override
	public void showBranchName(String bankName) {
		// Lookup callback: stores the bank name that submitBindCard requires and shows it on the
		// open-bank item.
		this.bankName = bankName;
		hiv_open_bank.setRightText(bankName);
	}

	@Override
	public void showSubBanks(List<SubBankInfo.DataBean> list) {
		Bundle bundle = new Bundle();
		// The list is passed as a Serializable, so its elements must be serializable too; the
		// selection screen is opened for a result under request code 101.
		bundle.putSerializable("subBankList", (Serializable) list);
		goActivityForResult("/me/SelectBankActivity", bundle, 101);
	}

	@Override
	public void showImage(byte[] imageData) {
		// The image arrives as raw bytes for Glide to decode; DiskCacheStrategy.RESOURCE caches
		// only the decoded resource.
		Glide.with(mContext)
				.load(imageData)
				.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
				.into(iv_imagecode);
	}

	@Override
	public void showSendSmsCode(SendSMSCodeInfo sendSMSCodeInfo) {
		// The server's message is shown whether or not the send succeeded; only a success starts
		// the countdown.
		showError(sendSMSCodeInfo.getHeader().getErrMsg());
		if (!sendSMSCodeInfo.getHeader().getSucceed()) {
			return;
		}
		// One timer is created and reused for every later successful send.
		if (countDownTimer == null) createCountDownTimer();
		countDownTimer.start();
	}

	@Override
	public void resetCountdown() {
		// Loads a new image code and clears the code typed for the old image.
		refreshImageCode();
	}


	private void requestSmsCode() {
		// smscode here holds the typed image code, which the request sends as imageCode.
		String phone = let_open_phone.getEditContent();
		String smscode = let_imagecode.getEditContent();
		// Same phone rule as on submit: a number containing "*" bypasses the pattern, but here
		// there is no minimum-length check.
		if (!RegexUtils.matches(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
			showError(getString(R.string.phone_msg));
			return;
		}
		if (TextUtils.isEmpty(smscode)) {
			showError("图形验证码不能为空！");
			return;
		}
		smsRequestParams.clear();
		smsRequestParams.put("imageUuid", imageUuid);
		smsRequestParams.put("imageCode", smscode);
		smsRequestParams.put("mobilePhone", phone);
		smsRequestParams.put("type", "CERTIFICATE");
		smsCodePresenter.sendSmsCode(smsRequestParams);
	}

	@Override
	public void showImageError() {
	}

	@Override
	public void showMessage(String message) {
		// Success callback of the submit. It marks the user as authenticated and stores the name
		// and unmasked ID number captured at submit time. It then switches to the same read-only
		// layout that initView shows for authenticated users.
		UserData.getUserDataInSP().setBeRealAuth("1");
		showError(message);
		UserData.getUserDataInSP().setUserName(pendingUserName);
		UserData.getUserDataInSP().setIdCardNo(pendingIdCardNo);
		if (TextUtils.equals("1",UserData.getUserDataInSP().getBeRealAuth())){
			ll_auth_before.setVisibility(View.GONE);
			cbtnConfirm.setVisibility(View.GONE);
			let_name.setEnableEdit(false);
			let_id_number.setEnableEdit(false);
			let_name.setEditContent(UserData.getUserDataInSP().getUserName());
			let_id_number.setEditContent(StringUtils.maskIdCard(UserData.getUserDataInSP().getIdCardNo()));
			tvTitle.setText("认证信息");
			llBtContainer.setVisibility(View.VISIBLE);
		}
	}
	public void createCountDownTimer() {
		// Runs 60 seconds in 1-second steps. Each tick disables the button and shows the whole
		// seconds left; for example, 42000 ms remaining shows 42 in the label.
		countDownTimer = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				cbtnGetGetsmscode.setEnabled(false);
				cbtnGetGetsmscode.setText("重新获取(" + millisUntilFinished / 1000 + ")");
				cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
				cbtnGetGetsmscode.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
			}
			@Override
			public void onFinish() {
				// Leaves the button alone if the activity is already finishing.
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
	protected String setTitle() {
		return "认证绑卡";
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops ticks from touching views after destroy. The timer is null if no SMS
		// was ever sent successfully.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only focus loss validates, which gives early feedback; submitBindCard repeats the same
		// check.
		if (!hasFocus){
			if (CardUtils.getInstance().isIdCardInvalid(let_id_number.getEditContent())) {
				showError("请输入有效的身份证号码");
			}
		}
	}

	// Dropping focus from the card number field triggers the bank name lookup
	private void clearCardNoFocus() {
		// The hasFocus guard makes a call while the field is unfocused do nothing, so no extra
		// lookup is started.
		if (let_card_no != null && let_card_no.hasFocus()) {
			Logger.d("有焦点，开始清除焦点");
			let_card_no.clearFocus();
		}
	}
}
