/*
 * Screen for moving integral points to another user in multiples of a fixed unit. initView reads
 * the balance and unit from the launch bundle and puts one unit in the amount field. The plus and
 * minus buttons and the keyboard-hidden listener pass the amount through clampTransferNum, which
 * keeps it a multiple of the unit and within the balance. Choosing a recipient opens another
 * screen with request code 101, and onActivityResult fills the recipient fields. submitTransfer
 * checks the recipient and the amount, then hands them to IntegralStringPresenter.
 * showIntegralString reports the reply and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.integral2.IntegralStringPresenter;
import com.albeza.albeza_v2.integral2.IntegralStringView;
import com.albeza.albeza_v2.integral2.TransferUserInfoPresenter;
import com.albeza.albeza_v2.integral2.TransferUserInfoView;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {IntegralStringPresenter.class, TransferUserInfoPresenter.class})
@Route(path = "/integral/IntegralTransferAct")
public class IntegralTransferAct extends BaseMvpActivity implements TransferUserInfoView, IntegralStringView {

    @PresenterField
    TransferUserInfoPresenter presenter;
    // submitTransfer hands the finished request to this presenter, and showIntegralString is the
    // matching view callback.
    @PresenterField
    IntegralStringPresenter model;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_totransfer_value)
    TextView tvTotransferValue;
    @BindView(R.id.iv_submit_reduce_gray)
    ImageView ivSubmitReduceGray;
    @BindView(R.id.iv_submit_plus)
    ImageView ivSubmitPlus;
    @BindView(R.id.tv_after_transfer)
    TextView tvAfterTransfer;

    @BindView(R.id.tv_transfer_remark)
    TextView tvTransferRemark;
    @BindView(R.id.et_point_transfer_number)
    EditText etPointTransferNumber;
    @BindView(R.id.transfer_container)
    LinearLayout transferContainer;

    @BindView(R.id.tv_choose_name)
    TextView tvChooseName;
    @BindView(R.id.rl_choose_name)
    RelativeLayout rlChooseName;
    @BindView(R.id.tv_choose_invite_code)
    TextView tvChooseInviteCode;
    @BindView(R.id.tv_choose_phone)
    TextView tvChoosePhone;

    // Recipient returned by the chooser under request code 101; submitTransfer refuses to send
    // while it is null.
    ListTransferToUserInfoRsBean.DataBean selectedUser;

    @BindView(R.id.et_choose_name)
    EditText etChooseName;
    @BindView(R.id.ll_choose_userinfo_container)
    LinearLayout llChooseUserinfoContainer;
    @BindView(R.id.cbtn_comfired_totransfer)
    CustomButton cbtnComfiredTotransfer;

    // Amount last confirmed in the edit-count dialog; that dialog is the only place that sets it.
    private String lastTransferNum;

    // Recipient details from showTransferUserInfo; a null payload there leaves the earlier value
    // in place.
    private GetTransferToUserInfoRsean.DataBean recipientInfo;
    private Map<String, Object> extraParams = new HashMap<>();
    private Map<String, Object> requestParams = new HashMap<>();
    // Holds the balance string from the launch bundle until submitTransfer overwrites it with the
    // amount being sent; availableIntegral keeps the balance as a number.
    private String integralNum = "";
    private String transferUnitText = "1";
    private String transferType = "1";
    private int transferCount = 1;
    private String unusedText = "";
    // Step and minimum for every amount; it must be positive, or the modulo in clampTransferNum
    // and validateTransfer throws ArithmeticException.
    private int transferUnit = 1;
    // String form of transferUnit, used as the minimum amount by clampTransferNum and by the text
    // watcher.
    private String minTransferText = "";
    // Balance as an int and the upper limit for every amount check.
    private int availableIntegral = 0;
    private boolean pending = false;
    // Name and value picked in showTypePicker, defaulting to the first entries of the two arrays
    // loaded in initView.
    private String selectedTypeName = "";
    private String selectedTypeValue = "";
    // Copied from selectedUser in onActivityResult; the phone, user number and invite code are
    // sent on submit, and all three are passed back to the chooser when it reopens.
    private String recipientName = "";
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    private String recipientUserNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_transfer;
    }

    @Override
    protected void initView() {
        // bundle comes from the base activity; missing keys fall back to a zero balance and a unit
        // of one, and Integer.valueOf throws NumberFormatException if either string is not a plain
        // integer.
        integralNum = bundle.getString("integralNum", "0");
        transferUnitText = bundle.getString("transferUnit", "1");
        availableIntegral = Integer.valueOf(integralNum);
        transferUnit = Integer.valueOf(transferUnitText);
        minTransferText = transferUnit + "";

        // Starts at the minimum: with a balance of 250 and a unit of 50 the field shows 50.
        setPointNumber(minTransferText);
        tvAfterTransfer.setText("转让前积分余额： " + integralNum);

        tvTransferRemark.setText("备注：只能以" + transferUnitText + "的倍数转让积分，转让时，积分有效期保持不变，因此一条转让记录可能对应多条积分明细。");
        // The arrays are used as parallel lists, and each needs at least one entry for the index-0
        // defaults below.
        typeNames = getResources().getStringArray(R.array.userdimension_type);
        typeValues = getResources().getStringArray(R.array.userdimension_type_value);
        selectedTypeName = typeNames[0];
        selectedTypeValue = typeValues[0];

    }

    private String[] typeNames;
    private String[] typeValues;


    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        // When the soft keyboard closes, the typed amount is normalized in place: with a balance
        // of 250 and a unit of 50, 230 becomes 200 and 999 becomes 250.
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                String s = getPointNumberText();
                s = clampTransferNum(s);
                setPointNumber(s);
            }
        });
        etPointTransferNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        etPointTransferNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Replaces a bare 0 with the minimum. Writing the field re-enters this watcher, but
            // with a positive unit the new text is not 0, so it stops after one pass.
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                if ("0".equals(string)) {
                    setPointNumber(minTransferText);
                }

            }
        });


    }

    // A null payload goes to onRecipientMissing and leaves any earlier recipientInfo in place.
    @Override
    public void showTransferUserInfo(GetTransferToUserInfoRsean.DataBean data) {
        if (data == null) {
            onRecipientMissing();
            return;
        }
        recipientInfo = data;
    }

    @Override
    public void showIntegralError(String errorMsg) {

    }

    private void onRecipientMissing() {
    }


    // Checks run in this order and stop at the first failure: a name in the recipient field, a
    // chosen selectedUser, a non-empty user number, a typed amount, then validateTransfer. Only
    // after all of them pass is the request built and handed to the presenter.
    public void submitTransfer() {
        // From here on integralNum holds the amount to send, not the balance.
        integralNum = getPointNumberText();
        if (TextUtils.isEmpty(etChooseName.getText().toString().trim())) {
            showError("请选择接收人名称");
            return;
        }
        if (selectedUser == null) {
            showError("接收用户不存在");
            return;
        }
        if (TextUtils.isEmpty(recipientUserNo)) {
            showError("接收用户不存在");
            return;
        }
        if (TextUtils.isEmpty(integralNum)) {
            showError("请输入转让积分数");
            return;
        }

        if (!validateTransfer()) return;

        // Starts from an empty map on each submit before the four keys are filled.
        requestParams.clear();
        String transferPhone = recipientPhone;
        String transferUserNo = recipientUserNo;
        String transferInviteCode = recipientInviteCode;
        requestParams.put("mobilePhone", transferPhone);
        requestParams.put("integralNum", integralNum);
        requestParams.put("userNo", transferUserNo);
        requestParams.put("inviteCode", transferInviteCode);

        model.loadIntegral(requestParams);
    }

    // A null or empty reply shows a default success text; otherwise the reply itself is shown. In
    // both cases the screen finishes.
    @Override
    public void showIntegralString(String data) {
        if (data == null || TextUtils.isEmpty(data)) {
            showError("操作成功");
        } else {
            showError(data);
        }
        finish();
    }

    @Override
    protected String setTitle() {
        return "积分转让";
    }

    // One handler for five views; the recipient row and the recipient name field open the same
    // chooser.
    @OnClick({R.id.iv_submit_reduce_gray, R.id.iv_submit_plus, R.id.rl_choose_name, R.id.cbtn_comfired_totransfer, R.id.et_choose_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Minus steps down one unit but never below one unit, then clamps. With a unit of 50
            // and a balance of 250, 120 goes to 70 and the clamp rounds that to 50, while 30 goes
            // straight to 50.
            case R.id.iv_submit_reduce_gray:
                int pointNumber = getPointNumber();
                if ("1".equals(transferType)) {
                    if (pointNumber > transferUnit) {
                        pointNumber = pointNumber - transferUnit;
                    } else {
                        pointNumber = transferUnit;
                    }
                } else {
                    if (pointNumber > transferUnit) {
                        pointNumber = pointNumber - transferUnit;
                    } else {
                        pointNumber = transferUnit;
                    }
                }
                String anInt = String.valueOf(pointNumber);
                anInt = clampTransferNum(anInt);
                setPointNumber(String.valueOf(Integer.valueOf(anInt)));
                break;
            // Plus steps up one unit. If that passes the balance, the field is left unchanged and
            // an error is shown: with a balance of 250 and a unit of 50, 250 would become 300 and
            // is refused.
            case R.id.iv_submit_plus:
                pointNumber = getPointNumber();
                if ("1".equals(transferType)) {
                    transferCount++;
                    pointNumber += transferUnit * 1;
                } else {
                    transferCount++;
                    pointNumber += transferUnit * 1;
                }
                if (pointNumber > availableIntegral) {
                    //超过可用积分余额
                    showError("转让积分不能超过当前积分余额");
                    return;
                }
                anInt = String.valueOf(pointNumber);
                anInt = clampTransferNum(anInt);

                setPointNumber(String.valueOf(Integer.valueOf(anInt)));
                break;
            // Passes the current recipient to the chooser; the pick comes back through
            // onActivityResult under request code 101.
            case R.id.rl_choose_name:
            case R.id.et_choose_name:
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                goActivityForResult("/integral/ChooseRecipientAct", bundle, 101);
                break;
            case R.id.cbtn_comfired_totransfer:
                submitTransfer();
                break;
        }

    }

    // Dialog alternative to the inline field. Minus and plus change only the dialog's own text;
    // only confirm clamps the value and writes it back to the amount field.
    private void showEditCountDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);
        EditText et_number_dialog = (EditText) layout.findViewById(R.id.et_number_dialog);
        ImageView iv_reduce_dialog = (ImageView) layout.findViewById(R.id.iv_reduce_dialog);
        ImageView iv_plus_dialog = (ImageView) layout.findViewById(R.id.iv_plus_dialog);
        Button btn_confirm = (Button) layout.findViewById(R.id.btn_confirm);
        Button btn_clean = (Button) layout.findViewById(R.id.btn_clean);
        TextView tv_modify_title = (TextView) layout.findViewById(R.id.tv_modify_title);
        tv_modify_title.setText("修改转让数量");
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        alertDialog.getWindow().setContentView(layout);
        // Clearing this flag lets the EditText inside the dialog bring up the soft keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        et_number_dialog.setText(getPointNumberText());

        et_number_dialog.setSelection(et_number_dialog.getText().length());

        // With a unit above one, 120 steps to 70, and anything at or below the unit becomes the
        // unit. With a unit of one, each tap subtracts one unless the text is already 1. No
        // balance limit applies here; confirm applies it.
        iv_reduce_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = et_number_dialog.getText().toString();
                if (TextUtils.isEmpty(string)) {
                    return;
                }
                int mNumberTemp = Integer.valueOf(string);

                int mNumber = 0;
                //根据输入的值进行整数倍数的加减
                if (transferUnit > 1) {
                    if (transferUnit >= mNumberTemp) {
                        mNumber = transferUnit;
                    } else {
                        mNumber = mNumberTemp - transferUnit;
                    }
                } else {
                    if (transferUnit == mNumberTemp) {
                        mNumber = transferUnit;
                    } else {
                        mNumber = mNumberTemp - 1;
                    }

                }
                et_number_dialog.setText(String.valueOf(mNumber));

                et_number_dialog.setSelection(et_number_dialog.getText().length());
            }
        });
        // Empty text counts as 0, so the first tap gives one unit; the result may exceed the
        // balance until confirm clamps it.
        iv_plus_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stringTemp = et_number_dialog.getText().toString();
                if (TextUtils.isEmpty(stringTemp)) {
                    stringTemp = "0";
                }
                int string = Integer.valueOf(stringTemp);
                int mNumberTemp2 = 0;
                //根据输入的值进行整数倍数的加减
                if (transferUnit > 1) {
                    mNumberTemp2 = string + transferUnit;
                } else {
                    mNumberTemp2 = string + 1;
                }

                et_number_dialog.setText(String.valueOf(mNumberTemp2));

                et_number_dialog.setSelection(et_number_dialog.getText().length());
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stringTemp = et_number_dialog.getText().toString();
                if (TextUtils.isEmpty(stringTemp)) {
                    ToastUtils.showToast("请输入转让积分数");
                    return;
                }

                // Clamping first cuts a too-large entry to the balance and rounds it down to a
                // multiple; the check below then refuses anything under one unit. With a balance
                // of 30 and a unit of 50, an entry of 40 clamps to 0 and is refused.
                stringTemp = clampTransferNum(stringTemp);
                int mNumber = Integer.valueOf(stringTemp);
                if (transferUnit > mNumber) {
                    ToastUtils.showToast("最小转让数为" + transferUnit);
                    return;
                }

                lastTransferNum = stringTemp;
                transferCount = Integer.valueOf(lastTransferNum);

                setPointNumber(stringTemp);
                alertDialog.dismiss();
            }
        });
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


    }

    // Empty or null becomes the minimum. Otherwise BigInteger caps the value at the balance before
    // intValue, so digits beyond int range do not overflow. A zero result is raised to the
    // minimum, and any remainder is cut off. With a balance of 250 and a unit of 50, "230" gives
    // 200 and "0" gives 50. With a balance of 30, "40" gives 0, which the text watcher replaces
    // with the minimum once it is written to the field. Non-numeric text throws
    // NumberFormatException.
    private String clampTransferNum(String base) {
        int mNyBaseNumInt = 0;
        if (base == null || TextUtils.isEmpty(base)) {
            mNyBaseNumInt = Integer.valueOf(minTransferText);
        } else {
            mNyBaseNumInt = new BigInteger(base).min(BigInteger.valueOf(availableIntegral)).intValue();
        }

        if (mNyBaseNumInt > availableIntegral) {
            mNyBaseNumInt = availableIntegral;
        }

        int miniNumInt = Integer.valueOf(minTransferText);

        // With a zero balance this returns the minimum, even though it is above the balance.
        if (mNyBaseNumInt == 0) {
            mNyBaseNumInt = miniNumInt;
        }

        //和最小转让额度余数
        int remainder = mNyBaseNumInt % miniNumInt;
        if (remainder != 0) {
            //说明有余数，不是最小转让额度的整数倍
            mNyBaseNumInt = mNyBaseNumInt - remainder;
        }
        return String.valueOf(mNyBaseNumInt);
    }


    private String getPointNumberText() {
        return etPointTransferNumber.getText().toString().trim();
    }

    private int getPointNumber() {
        // Empty input counts as 0. Anything above the balance by more than one unit counts as one
        // unit above it, which every caller treats alike, so a number too large for an int no
        // longer throws. Non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(getPointNumberText())) {
            return 0;
        } else {
            // Worked case: with a balance of 250, a unit of 50 and the text "99999999999", this
            // returns 300, which validateTransfer rejects as over the balance.
            return new BigInteger(getPointNumberText()).min(BigInteger.valueOf(availableIntegral + transferUnit)).intValue();
        }
    }

    // Moving the cursor to the end makes further typing append. Setting the text also fires the
    // amount field's text watcher.
    private void setPointNumber(String s) {
        etPointTransferNumber.setText(s);
        etPointTransferNumber.setSelection(s.length());
    }


    // Reads the raw field text; each failure shows one message and returns false. A zero balance
    // is reported before anything about the amount.
    private boolean validateTransfer() {
        String pointNumberTextText = getPointNumberText();
        int pointNumber = getPointNumber();

        if (availableIntegral == 0) {
            showError("当前可转让积分余额为0");
            return false;
        }

        if (TextUtils.isEmpty(pointNumberTextText)) {
            showError("请输入转让积分");
            return false;
        }

        if (pointNumber < transferUnit) {
            showError("最小转让积分为" + transferUnit);
            return false;
        }

        if (pointNumber > availableIntegral) {
            showError("积分不足,不允许操作");
            return false;
        }

        //是否是整数倍数
        if (pointNumber % transferUnit != 0) {
            // For example, 230 with a unit of 50 gets this far and fails here.
            showError("转让积分为" + transferUnit + "的倍数");
            return false;
        }

        return true;
    }

    // Rebuilds typeOptions from the two parallel arrays on each call, so reopening does not stack
    // duplicates; itemValues must be at least as long as items. The chosen name is shown in the
    // given TextView, and the name and value are stored in the selected-type fields.
    private void showTypePicker(final TextView item, final String[] items, final String[] itemValues) {
        typeOptions.clear();
        for (int i = 0, n = items.length; i < n; i++) {
            RequestParams typeview = new RequestParams(items[i], itemValues[i]);
            typeOptions.add(typeview);
        }

        CommonSelector.newBuilder(mContext)
                .setDatas(typeOptions)
                .build().showSelector(item, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams obj) {
                String name = obj.getName();
                String account = obj.getAccount();
                item.setText("" + name);
                selectedTypeName = name;
                selectedTypeValue = account;

            }
        });


    }

    // Filled by showTypePicker; its contents last only until the next call.
    private List<RequestParams> typeOptions = new ArrayList<>();

    // Only a successful result for request code 101 is handled. The result intent must carry
    // extras, since getExtras() is dereferenced directly, and a null USER_BEAN leaves the previous
    // recipient in place.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 101) {
                    selectedUser = (ListTransferToUserInfoRsBean.DataBean) data.getExtras().getSerializable("USER_BEAN");
                    if (selectedUser != null) {
                        recipientName = selectedUser.getUserName();
                        recipientInviteCode = selectedUser.getInviteCode();
                        recipientPhone = selectedUser.getMobilePhone();
                        recipientUserNo = selectedUser.getUserNo();
                        etChooseName.setText(recipientName);
                        tvChooseInviteCode.setText(recipientInviteCode);
                        tvChoosePhone.setText(recipientPhone);
                    }
                }
            }
        }
    }
}
