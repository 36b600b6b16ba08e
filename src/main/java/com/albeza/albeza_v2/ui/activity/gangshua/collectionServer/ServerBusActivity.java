/*
 * Shows a merchant's business information and lets the user edit only the entries whose status is
 * "2". initView reads the item lists, the merchant type and the tag from the bundle. It fills the
 * business address fields from each item's new or original content, and for merchant types other
 * than "1" it also fills the license name, number and address fields. updateNextButton then
 * decides whether the submit button appears. Tapping a region view opens a CityPicker that is
 * built on first use and writes the chosen region back to the screen. On submit, validateInputs
 * writes the edited values into the same item objects, which are returned to the caller as the
 * "account" result extra.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.merchantcheck.IndustryMccPresenter;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.CityPicker;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 经营信息
 */
@PresenterBinding(presenters = {IndustryMccPresenter.class})
@Route(path = "/gangshua/collectionServer/ServerBusActivity")
public class ServerBusActivity extends BaseMvpActivity {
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
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.layout_hangye)
    LinearLayout layoutHangye;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_address_detail)
    EditText tvAddressDetail;
    @BindView(R.id.layout_address_detail)
    LinearLayout layoutAddressDetail;
    @BindView(R.id.btn_next)
    CustomButton btnNext;
    @BindView(R.id.et_busLicenseName)
    EditText etBusLicenseName;
    @BindView(R.id.layout_busLicenseName)
    LinearLayout layoutBusLicenseName;
    @BindView(R.id.et_busLicenseNo)
    EditText etBusLicenseNo;
    @BindView(R.id.layout_busLicenseNo)
    LinearLayout layoutBusLicenseNo;
    @BindView(R.id.et_busLicenseAddress)
    TextView etBusLicenseAddress;
    @BindView(R.id.layout_busLicenseAddress)
    LinearLayout layoutBusLicenseAddress;
    @BindView(R.id.et_busLicenseAddress_detail)
    EditText etBusLicenseAddressDetail;
    @BindView(R.id.layout_busLicenseAddress_detail)
    LinearLayout layoutBusLicenseAddressDetail;
    @BindView(R.id.layout_busLicense_content)
    LinearLayout layoutBusLicenseContent;
    // Read from the bundle with default "1". Type "1" hides the license block and limits both
    // display and validation to item "7".
    private String merchantType;//商户类型
    private String lastSelection;
    // When it equals "fail", the button reads 提交修改 and validation errors ask the user to modify a
    // value rather than select one.
    private String tag;


    // Items keyed by getMri_id(). Each item's status, content, new content and update flag decide
    // which field is editable and what it shows. validateInputs mutates these same objects, and
    // they are sent back in the result.
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> accountItems;

    private List<FialMerComboInfo.BodyBean.ManagementBean> managementList;

    // Each picker is created the first time pickAddress or pickLicenseAddress needs it, then
    // reused, so later taps reopen the same picker.
    private CityPicker addressPicker;
    private CityPicker licenseAddressPicker;

    // Last region chosen in the business-address picker, as names and ids. Each holds an empty
    // string until a selection is made.
    private String addressProvinceName = "";
    private String addressProvinceId = "";
    private String addressCityName = "";
    private String addressCityId = "";
    private String addressDistrictName = "";
    private String addressDistrictId = "";
    // Last region chosen in the license-address picker, kept the same way as the business-address
    // fields above.
    private String licenseProvinceName = "";
    private String licenseProvinceId = "";
    private String licenseCityName = "";
    private String licenseCityId = "";
    private String licenseDistrictName = "";
    private String licenseDistrictId = "";


    @Override
    protected void initView() {
        // The bundle values are cast to ArrayList, so the caller must put ArrayList instances
        // under these keys. accountItems must be present, because the loops below call size() on
        // it without a null check.
        managementList = (ArrayList<FialMerComboInfo.BodyBean.ManagementBean>) bundle.getSerializable("opetate");
        accountItems = (ArrayList<FialMerComboInfo.BodyBean.ItemPrayerBean>) bundle.getSerializable("account");
        merchantType = bundle.getString("merchantType", "1");//商户类型

        tag = bundle.getString("TAG");

        btnNext.setEnabled(false);
        if ("fail".equals(tag))
            btnNext.setText("提交修改");

        // For type "1" only the business address item "7" is shown. The license block stays hidden
        // and every other id is ignored.
        if (TextUtils.equals(merchantType, "1")) {
            //营业执照信息
            layoutBusLicenseContent.setVisibility(View.GONE);
            int accSize = accountItems.size();
            for (int i = 0; i < accSize; i++) {
                FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean = accountItems.get(i);
                if ("7".equals(itemPrayerBean.getMri_id())) {
                    //经营地址
                    if ("2".equals(accountItems.get(i).getStatus())) {
                        // Reached for status "2": both address views become editable and turn red.
                        // Any other status locks them.
                        tvAddress.setEnabled(true);
                        tvAddress.setTextColor(getResources().getColor(R.color.red));
                        tvAddressDetail.setEnabled(true);
                        tvAddressDetail.setTextColor(getResources().getColor(R.color.red));

                        btnNext.setEnabled(true);
                        btnNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                    } else {
                        tvAddress.setEnabled(false);
                        tvAddressDetail.setEnabled(false);
                    }
                    // Shows getNewContent() once the item has been edited (isUpdate true),
                    // otherwise the original getContent().
                    String content = itemPrayerBean.isUpdate() ? itemPrayerBean.getNewContent() : itemPrayerBean.getContent();
                    // Splits the content in two. The string returned by StringUtils.truncateToDate
                    // goes into the region view, and the detail field gets the content with that
                    // string plus "-" removed. For example, if content is "A-B" and truncateToDate
                    // returns "A", the views show "A" and "B". validateInputs later rejoins them
                    // with "-" into "A-B".
                    String addressSub = StringUtils.truncateToDate(content);
                    tvAddress.setText(addressSub);
                    tvAddressDetail.setText(content.replace(addressSub + "-", ""));
                }
            }
        } else {
            //营业执照信息
            layoutBusLicenseContent.setVisibility(View.VISIBLE);
            int accSize = accountItems.size();
            for (int i = 0; i < accSize; i++) {
                FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean = accountItems.get(i);
                // Item "37" is skipped here and in validateInputs, so it never fills a field,
                // though updateNextButton still counts its status.
                if ("37".equals(itemPrayerBean.getMri_id())) {
                    continue;
                }
                if ("7".equals(itemPrayerBean.getMri_id())) {//经营地址
                    if ("2".equals(accountItems.get(i).getStatus())) {
                        tvAddress.setEnabled(true);
                        tvAddress.setTextColor(getResources().getColor(R.color.red));
                        tvAddressDetail.setEnabled(true);
                        tvAddressDetail.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        tvAddress.setEnabled(false);
                        tvAddressDetail.setEnabled(false);
                    }
                    String content = accountItems.get(i).isUpdate() ? accountItems.get(i).getNewContent() : accountItems.get(i).getContent();
                    String addressSub = StringUtils.truncateToDate(content);
                    tvAddress.setText(addressSub);
                    tvAddressDetail.setText(content.replace(addressSub + "-", ""));
                } else if ("38".equals(itemPrayerBean.getMri_id())) {//营业执照名称
                    if ("2".equals(accountItems.get(i).getStatus())) {
                        etBusLicenseName.setEnabled(true);
                        etBusLicenseName.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        etBusLicenseName.setEnabled(false);
                    }
                    String content = accountItems.get(i).isUpdate() ? accountItems.get(i).getNewContent() : accountItems.get(i).getContent();
                    etBusLicenseName.setText(content);
                } else if ("34".equals(itemPrayerBean.getMri_id())) {//营业执照编号
                    if ("2".equals(accountItems.get(i).getStatus())) {
                        etBusLicenseNo.setEnabled(true);
                        etBusLicenseNo.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        etBusLicenseNo.setEnabled(false);
                    }
                    String content = accountItems.get(i).isUpdate() ? accountItems.get(i).getNewContent() : accountItems.get(i).getContent();
                    etBusLicenseNo.setText(content);
                } else if ("36".equals(itemPrayerBean.getMri_id())) {
                    if ("2".equals(accountItems.get(i).getStatus())) {
                        etBusLicenseAddress.setEnabled(true);
                        etBusLicenseAddress.setTextColor(getResources().getColor(R.color.red));
                        etBusLicenseAddressDetail.setEnabled(true);
                        etBusLicenseAddressDetail.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        etBusLicenseAddress.setEnabled(false);
                        etBusLicenseAddressDetail.setEnabled(false);
                    }

                    String content = accountItems.get(i).isUpdate() ? accountItems.get(i).getNewContent() : accountItems.get(i).getContent();
                    String addressSub = StringUtils.truncateToDate(content);
                    etBusLicenseAddress.setText(addressSub);
                    etBusLicenseAddressDetail.setText(content.replace(addressSub + "-", ""));
                }
            }
        }
        // Runs last, so the button's final enabled state, visibility and text come from this call
        // and depend on all items.
        updateNextButton();
    }

    @Override
    protected String setTitle() {
        return "经营信息";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_server_bus;
    }


    @Override
    protected void eventOnClick() {

    }

    // Handles the submit button and the two region views. The click wiring comes from the matching
    // binding class.
    @OnClick({R.id.btn_next, R.id.et_busLicenseAddress, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // validateInputs shows its own error and returns false when an editable item was
                // left unchanged. Only on success are the mutated items returned with RESULT_OK
                // and the screen closed.
                if (validateInputs()) {
                    Intent intent = new Intent();
                    // The list is cast to Serializable for putExtra. It is the ArrayList read from
                    // the bundle, now carrying any new content and update flags set during
                    // validation.
                    intent.putExtra("account", (Serializable) accountItems);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            case R.id.et_busLicenseAddress:
                pickLicenseAddress();
                break;

            case R.id.tv_address:
                pickAddress();
                break;
        }
    }

    //营业执照地区选择
    private void pickLicenseAddress() {
        // Hides the keyboard and shows a loading indicator before opening the picker. Both
        // callbacks hide the indicator again, and an error is shown only when the message is
        // non-empty.
        DisplayUtils.hideSoftInput(mContext);
        showLoading();
        if (licenseAddressPicker == null) {
            licenseAddressPicker = CityPicker.newBuilder(ServerBusActivity.this).build();
        }
        // Uses showForLicense, while pickAddress calls show. The selected address text goes to
        // etBusLicenseAddress, and the province, city and district names and ids are kept in the
        // license fields.
        licenseAddressPicker.showForLicense(new CityPicker.AddressCallback() {
            @Override
            public void onSelected(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                etBusLicenseAddress.setText(address);
                licenseProvinceName = province.getCity_name();
                licenseProvinceId = province.getId();
                licenseCityName = city.getCity_name();
                licenseCityId = city.getId();
                licenseDistrictName = district.getCity_name();
                licenseDistrictId = district.getId();
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg))
                    showError(msg);
            }
        });
    }

    //经营地地区选择
    private void pickAddress() {
        DisplayUtils.hideSoftInput(mContext);
        showLoading();
        if (addressPicker == null) {
            addressPicker = CityPicker.newBuilder(ServerBusActivity.this).build();
        }
        // The selected address replaces only the region view. The detail text the user typed is
        // left as it is.
        addressPicker.show(new CityPicker.AddressCallback() {
            @Override
            public void onSelected(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                tvAddress.setText(address);
                addressProvinceName = province.getCity_name();
                addressProvinceId = province.getId();
                addressCityName = city.getCity_name();
                addressCityId = city.getId();
                addressDistrictName = district.getCity_name();
                addressDistrictId = district.getId();
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg))
                    showError(msg);
            }
        });
    }

    // Hides and disables the button and sets its text from tag. It then shows and enables the
    // button as soon as any item, of any id, has status "2". With a null or empty accountItems, or
    // with no status "2" item, the button stays hidden.
    private void updateNextButton() {
        btnNext.setEnabled(false);
        btnNext.setVisibility(View.GONE);
        if ("fail".equals(tag))
            btnNext.setText("提交修改");
        else
            btnNext.setText("提交");
        if (accountItems != null) {
            for (int i = 0; i < accountItems.size(); i++) {
                FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean = accountItems.get(i);
                if ("2".equals(itemPrayerBean.getStatus())) {
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                    btnNext.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    // Checks each editable item and writes the screen's values into it. For an item not yet marked
    // updated, the value built from the screen must differ from getContent(); if the two are
    // equal, an error is shown and false is returned. Otherwise the value is stored with
    // setNewContent and setUpdate(true). An item already marked updated just has its new content
    // overwritten, with no comparison.
    private boolean validateInputs() {
        for (int i = 0; i < accountItems.size(); i++) {
            FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean = accountItems.get(i);
            if ("37".equals(itemPrayerBean.getMri_id()))
                continue;
            // For merchant type "1" only item "7" is checked, matching what initView shows.
            if (TextUtils.equals(merchantType, "1") && !"7".equals(itemPrayerBean.getMri_id()))
                continue;
            if ("7".equals(itemPrayerBean.getMri_id())) {
                if ("2".equals(itemPrayerBean.getStatus())) {
                    if (!itemPrayerBean.isUpdate()) {
                        // Example: with content "A-B", region view "A" and detail "B", the built
                        // value is "A-B". It equals the original, so the user is told to change or
                        // choose the region.
                        String address = tvAddress.getText().toString().trim() + "-" + tvAddressDetail.getText().toString().trim();
                        if (address.equals(itemPrayerBean.getContent())) {
                            if ("fail".equals(tag))
                                showError("请修改经营地区");
                            else
                                showError("请选择经营地区");
                            // Returning here leaves any items handled earlier in the loop already
                            // carrying their new content and update flag.
                            return false;
                        } else {
                            itemPrayerBean.setNewContent(tvAddress.getText().toString().trim() + "-" + tvAddressDetail.getText().toString().trim());
                            itemPrayerBean.setUpdate(true);
                        }
                    } else {
                        itemPrayerBean.setNewContent(tvAddress.getText().toString().trim() + "-" + tvAddressDetail.getText().toString().trim());
                    }
                }
            } else if ("38".equals(itemPrayerBean.getMri_id())) {
                if ("2".equals(itemPrayerBean.getStatus())) {
                    if (!itemPrayerBean.isUpdate()) {
                        // The license name is compared after trimming, directly against the
                        // original content, with no "-" joining.
                        if (etBusLicenseName.getText().toString().trim().equals(itemPrayerBean.getContent())) {
                            if ("fail".equals(tag))
                                showError("请修改营业执照全称");
                            else
                                showError("请选择营业执照全称");
                            return false;
                        } else {
                            itemPrayerBean.setNewContent(etBusLicenseName.getText().toString().trim());
                            itemPrayerBean.setUpdate(true);
                        }
                    } else {
                        itemPrayerBean.setNewContent(etBusLicenseName.getText().toString().trim());
                    }
                }
            } else if ("34".equals(itemPrayerBean.getMri_id())) {
                if ("2".equals(itemPrayerBean.getStatus())) {
                    if (!itemPrayerBean.isUpdate()) {
                        if (etBusLicenseNo.getText().toString().trim().equals(itemPrayerBean.getContent())) {
                            if ("fail".equals(tag))
                                showError("请修改营业执照编号");
                            else
                                showError("请选择营业执照编号");
                            return false;
                        } else {
                            itemPrayerBean.setNewContent(etBusLicenseNo.getText().toString().trim());
                            itemPrayerBean.setUpdate(true);
                        }
                    } else {
                        itemPrayerBean.setNewContent(etBusLicenseNo.getText().toString().trim());
                    }
                }
            } else if ("36".equals(itemPrayerBean.getMri_id())) {
                if ("2".equals(itemPrayerBean.getStatus())) {
                    if (!itemPrayerBean.isUpdate()) {
                        // Built the same way as the business address: region text, "-", then
                        // detail text, each trimmed.
                        String licenceAddress = etBusLicenseAddress.getText().toString().trim() + "-" + etBusLicenseAddressDetail.getText().toString().trim();
                        if (licenceAddress.equals(itemPrayerBean.getContent())) {
                            if ("fail".equals(tag))
                                showError("请修改营业执照地区");
                            else
                                showError("请选择营业执照地区");
                            return false;
                        } else {
                            itemPrayerBean.setNewContent(etBusLicenseAddress.getText().toString().trim() + "-" + etBusLicenseAddressDetail.getText().toString().trim());
                            itemPrayerBean.setUpdate(true);
                        }
                    } else {
                        itemPrayerBean.setNewContent(etBusLicenseAddress.getText().toString().trim() + "-" + etBusLicenseAddressDetail.getText().toString().trim());
                    }
                }
            }
        }
        // Reached only when no status "2" item was left equal to its original content. Items with
        // any other status are never modified.
        return true;
    }
}
