/*
 * Shows the merchant's stored business address and submits an edited one. initView requests the
 * address by merchant number, and the presenter answers through showMerAddress, which fills the
 * region and detail fields and records their joined text as originalAddress. Tapping the region
 * opens a CityPicker whose selection replaces the region text. Confirm joins region and detail as
 * "region-detail" and calls updateMerAddress only when that differs from the baseline; a
 * successful update closes both address screens. Cancel and the back key both go through a
 * confirmation dialog before finishing.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.merchant2.MerAddressPresenter;
import com.albeza.albeza_v2.merchant2.MerAddressUpdatePresenter;
import com.albeza.albeza_v2.merchant2.MerAddressUpdateView;
import com.albeza.albeza_v2.merchant2.MerAddressView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.utils.CityPicker;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = {MerAddressPresenter.class, MerAddressUpdatePresenter.class})
@Route(path = "/resterpwd/MyBusinessNewAddressStep2Act")
public class MyBusinessNewAddressStep2Act extends BaseMvpActivity implements MerAddressView, MerAddressUpdateView {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_detail)
    EditText tv_address_detail;
    @BindView(R.id.txt_save_hint)
    TextView txt_save_hint;
    @BindView(R.id.btn_confirm_update)
    Button btn_confirm_update;
    @BindView(R.id.btn_Cancel)
    Button btn_Cancel;
    @PresenterField
    MerAddressPresenter addressPresenter;
    @PresenterField
    MerAddressUpdatePresenter savePresenter;
    private CityPicker addressPicker;
    // Baseline in the same "region-detail" form the confirm button builds. It stays empty until
    // showMerAddress sets it, so before the load returns, any field text counts as a change.
    private String originalAddress = "";
    MerAddress.BodyBean address;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_business_address_new_step2;
    }

    @Override
    protected void initView() {
        // The single request parameter is the entity id from stored user data under "merchantNo";
        // the result comes back through showMerAddress.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo",UserData.getUserDataInSP().getEntity_id());
        addressPresenter.sendRequest(params);
    }

    @Override
    protected void initData() {

    }

    private void showAddressPicker(){
        // Hides the soft keyboard first so it does not cover the picker.
        DisplayUtils.hideKeyboard(mContext);
        // The picker is built once and reused; the loading indicator is shown only when building,
        // and each callback below hides it.
        if(addressPicker==null){
            showLoading();
            addressPicker=CityPicker.newBuilder(this).build();
        }
        // The callback is replaced on every tap, so only the latest one receives the selection.
        addressPicker.setCallback(new CityPicker.AddressCallback() {
            @Override
            public void onSelected(String address, Cityinfo provinceCode, Cityinfo cityCode, Cityinfo areaCode) {
                hideLoading();
                // Only the region text changes; the detail field keeps whatever the user typed.
                tv_address.setText(address);
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                // An empty or null message hides the loading indicator without showing an error.
                if(!TextUtils.isEmpty(msg)){
                    showError(msg);
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return "经营地址";
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.btn_Cancel, R.id.btn_confirm_update,R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                showAddressPicker();
                break;
            case R.id.btn_Cancel:
                showDiscardDialog();
                break;
            case R.id.btn_confirm_update:
                // Compares the untrimmed field text against the baseline. With region "P-C-D" and
                // detail "Road 1" unchanged, both sides are "P-C-D-Road 1", so an error is shown
                // and nothing is sent.
                if (TextUtils.equals(originalAddress, String.format("%s-%s", tv_address.getText().toString(), tv_address_detail.getText().toString()))) {
                    showError("请先修改地址再提交");
                } else {
                    String merchantNo=UserData.getUserDataInSP().getEntity_id();
                    // Each part is trimmed before joining, so region "P-C-D" and detail " Road 1 "
                    // are sent as "P-C-D-Road 1".
                    String address = String.format("%s-%s", tv_address.getText().toString().trim(), tv_address_detail.getText().toString().trim());
                    savePresenter.updateMerAddress(merchantNo,address);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so leaving the screen goes only through the
        // dialog's positive button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showDiscardDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDiscardDialog() {
        CommonCustomDialog dialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("是否放弃修改？")
                .setMsgGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes without saving; the negative listener has an empty body.
                        finish();
                    }
                });
        dialog.setCancelable(false);
        if(dialog!=null&&!dialog.isShowing()){
            dialog.show();
        }
    }

    @Override
    public void showMerAddress(MerAddress.BodyBean bodyBean) {
        // A null body leaves the fields and the baseline as they were.
        if (bodyBean == null)return;
        address=bodyBean;
        // The region is shown as "province-city-district", which is the same form the picker
        // writes into tv_address.
        tv_address.setText(String.format("%s-%s-%s",bodyBean.getProvince(),bodyBean.getCity(),bodyBean.getDistrict()));
        tv_address_detail.setText(bodyBean.getDetailAddress());
        // Built from the widgets' text after setting them, so it equals exactly what the confirm
        // check reads back when nothing was edited.
        originalAddress=String.format("%s-%s", tv_address.getText().toString(), tv_address_detail.getText().toString());
        txt_save_hint.setText(bodyBean.getExplainMsg());
    }

    @Override
    public void showUpdateResult(boolean success, String message) {
        // A failed update shows nothing. On success the message is shown and the activity manager
        // closes both this screen and MyBusinessNewAddressAct.
        if (success){
            showError(message);
            ActivityManager2.getInstance().finishActivities(new Class[]{MyBusinessNewAddressAct.class, MyBusinessNewAddressStep2Act.class});
        }
    }
}
