/*
 * Form screen that either creates a new delivery address or edits and deletes an existing one,
 * chosen by the intent_flag extra read in initView. On submit the inputs are copied into fields
 * and checked in order. buildParams then hands them to the submit presenter. The region picker
 * fills both the ids sent in the request and the names shown on screen. The presenters answer
 * through showAddress after a save and showRemoveResult after a delete, and both close the screen.
 * eventOnClick sends every clickable view to the single onClick switch.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.presenter.address.AddressRemovePresenter;
import com.albeza.albeza_v2.presenter.address.AddressRemoveView;
import com.albeza.albeza_v2.presenter.address.AddressSubmitPresenter;
import com.albeza.albeza_v2.presenter.address.AddressSubmitView;
import com.albeza.albeza_v2.ui.view.CustomCheckBox;
import com.albeza.albeza_v2.utils.ActivityStack;
import com.albeza.albeza_v2.utils.CityPicker;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理收货地址
 */
@Route(path = "/me/ManageAddressAct")
@PresenterBinding(presenters = {AddressSubmitPresenter.class, AddressRemovePresenter.class})
public class ManageAddressAct extends BaseMvpActivity implements View.OnClickListener, AddressRemoveView, AddressSubmitView, CustomCheckBox.CheckChangeListener {

    // Default for originType; any origin value other than 1 makes a successful save simply close
    // the screen.
    public static final int ORIGIN_NONE = 0;

    @PresenterField
    AddressSubmitPresenter addressPresenter;
    @PresenterField
    AddressRemovePresenter deletePresenter;
    @BindView(R.id.btn_add)
    Button button;
    @BindView(com.simple.spiderman.R.id.checkbox)
    CustomCheckBox cbDefault;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_details_address)
    EditText etDetAddress;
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
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.tv_receiving_address)
    TextView tvProAddress;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    // Only the exact value add_address selects add mode, so a missing extra or any other value
    // takes the edit path.
    private String intentFlag;
    private String receiver;
    private String receiverPhone;
    // province, city and county hold the region ids that buildParams sends; the matching
    // provinceValue, cityValue and countyValue fields hold the names shown in tvProAddress.
    private String province;
    private String city;
    private String county;
    private String detailAddress;
    // Default-address flag kept as a string, "1" when the checkbox is checked and "0" otherwise;
    // it starts as "0" for a new address.
    private String beDefault = "0";
    // One map is reused for every submission, so each buildParams call overwrites the same keys in
    // it.
    private Map<String, Object> params = new HashMap<>();
    private AddressInfo.DataBean addressInfo;
    // Set only in edit mode; while it is empty no id is put into the request, which is what
    // separates creating an address from updating one.
    private String addressId;
    private String provinceValue;
    private String cityValue;
    private String countyValue;
    private CityPicker cityPicker;
    // Read from the ORGIN_TYPE extra only in add mode; showAddress hands the saved address back to
    // the caller only when this is 1.
    private int originType = ORIGIN_NONE;

    @Override
    protected String setTitle() {
        return mContext.getResources().getString(R.string.add_receving_address);
    }

    @Override
    public void initView() {
        ActivityStack.push(this);
        if (getIntent() != null) {
            intentFlag = getIntent().getStringExtra("intent_flag");
            if ("add_address".equals(intentFlag)) {
                originType = getIntent().getIntExtra("ORGIN_TYPE", ORIGIN_NONE);
                tvTitle.setText(getString(R.string.add_receving_address));
                button.setText(getString(R.string.add_confirm));
                tv_delete.setVisibility(View.GONE);
            } else {
                tvTitle.setText(getString(R.string.edit_receving_address));
                button.setText(getString(R.string.save));
                tv_delete.setVisibility(View.VISIBLE);
                // Edit mode reads the address_info extra; its values fill the form and are also
                // what buildParams sends for the region if the user never reopens the picker.
                addressInfo = (AddressInfo.DataBean) getIntent().getSerializableExtra("address_info");
                addressId = addressInfo.getId();
                receiver = addressInfo.getReceiver();
                receiverPhone = addressInfo.getReceiverPhone();
                province = addressInfo.getAddressProvince();
                provinceValue = addressInfo.getAddressProvinceValue();
                city = addressInfo.getAddressCity();
                cityValue = addressInfo.getAddressCityValue();
                county = addressInfo.getAddressCounty();
                countyValue = addressInfo.getAddressCountyValue();
                detailAddress = addressInfo.getAddressDetail();
                beDefault = addressInfo.getBeDefault();
                etReceiver.setText(receiver);
                etContact.setText(receiverPhone);
                // Shows names, not ids, joined as province-city-county, for example
                // Guangdong-Shenzhen-Nanshan.
                tvProAddress.setText(provinceValue + "-" + cityValue + "-" + countyValue);
                etDetAddress.setText(detailAddress);
                // The checkbox is ticked only when the stored flag is exactly the string "1".
                cbDefault.setChecked(TextUtils.equals("1", addressInfo.getBeDefault()));
            }
        }
    }

    @Override
    public void eventOnClick() {
        button.setOnClickListener(this);
        tvProAddress.setOnClickListener(this);
        rlProvince.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        cbDefault.setCheckChangeListener(this);
    }


    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // Checks run in screen order and stop at the first failure, so one message shows
                // per tap; values are trimmed, so input made only of spaces counts as empty.
                receiver = etReceiver.getText().toString().trim();
                if (TextUtils.isEmpty(receiver)) {
                    ToastUtils.show(getString(R.string.receiver_hint));
                    return;
                }
                receiverPhone = etContact.getText().toString().trim();
                if (TextUtils.isEmpty(receiverPhone)) {
                    showError("请输入联系人电话");
                    return;
                }
                // The pattern needs a leading 1 followed by at least ten digits, so 13800138000
                // passes; any number containing an asterisk skips the pattern check entirely.
                if (!RegexUtils.matches(receiverPhone,
                        "^[1][0-9]+\\d{9}") && !receiverPhone.contains("*")) {
                    showError(getString(R.string.phone_msg));
                    return;
                }
                // Only the displayed region text is checked; it stays empty until the picker or
                // edit mode fills it.
                String address = tvProAddress.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.show(getString(R.string.receving_address_hint));
                    return;
                }
                detailAddress = etDetAddress.getText().toString().trim();
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.show(getString(R.string.detail_address_hint));
                    return;
                }
                // The presenter reports a successful save through showAddress.
                addressPresenter.submitAddress(buildParams());
                break;
            case R.id.tv_receiving_address:
            case R.id.rl_province:
                // The keyboard is hidden first so it does not sit over the picker.
                DisplayUtils.hideKeyboard(mContext);
                // The picker is built once and then reused; the loading indicator is shown only on
                // that first build, and either callback hides it.
                if (cityPicker == null) {
                    showLoading();
                    cityPicker = CityPicker.newBuilder(this).build();//省-市-区
                }
                cityPicker.show(new CityPicker.AddressCallback() {
                    @Override
                    public void onSelected(String addr, Cityinfo li, Cityinfo ci, Cityinfo ai) {
                        hideLoading();
                        tvProAddress.setText(addr);
                        // Each level keeps its name for display and its id for the request.
                        provinceValue = li.getCity_name();
                        province = li.getId();
                        cityValue = ci.getCity_name();
                        city = ci.getId();
                        countyValue = ai.getCity_name();
                        county = ai.getId();
                    }

                    @Override
                    public void onError(String msg) {
                        hideLoading();
                        // An empty error message just hides the loading indicator without showing
                        // anything.
                        if (!TextUtils.isEmpty(msg)) {
                            showError(msg);
                        }
                    }
                });
                break;
            // Deletion asks for confirmation first; only the positive button calls the delete
            // presenter with addressId, which answers through showRemoveResult.
            case R.id.tv_delete:
                final CustomDialog customDialog = new CustomDialog(mContext);
                customDialog.setMsgGravity(Gravity.CENTER);
                customDialog.setMessage("删除后将无法恢复，是否继续操作？");
                customDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setPositiveButton("确定删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePresenter.removeAddress(addressId);
                    }
                });
                customDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showRemoveResult(String msg) {
        showError(msg);
        finish();
    }

    // Gathers the current field values under the request keys; id is added only when editing, so
    // its presence marks an update. It returns the shared params map itself, not a copy.
    private Map<String, Object> buildParams() {
        if (!TextUtils.isEmpty(addressId)) {
            params.put("id", addressId);
        }
        params.put("receiver", receiver);
        params.put("receiverPhone", receiverPhone);
        params.put("addressProvince", province);
        params.put("addressCity", city);
        params.put("addressCounty", county);
        params.put("addressDetail", detailAddress);
        params.put("beDefault", beDefault);
        return params;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_manage_new_addres;
    }


    @Override
    public void onCheckChange(boolean isChecked) {
        if (isChecked) {
            beDefault = "1";
        } else {
            beDefault = "0";
        }
    }

    @Override
    public void showAddress(AddressInfo.DataBean addressDataBean) {
        showError("保存成功");
        if (1 == originType) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SAVE_ADDRESS_DATABEAN", addressDataBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(0, 0);
        } else {
            finish();
        }
    }
}
