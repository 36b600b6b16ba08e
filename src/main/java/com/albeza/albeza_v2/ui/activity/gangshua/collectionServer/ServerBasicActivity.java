/*
 * Collects and checks a merchant's ID number before returning an edited item list to the calling
 * screen. initView reads the merchant info, item list and tag from the bundle and indexes the
 * items by mri_id. It fills the fields, and only the item with mri_id "6" and status "2" makes the
 * ID field and the button usable. On btn_next, validateInput writes the typed number into that
 * item. verifyIdCard then calls the age-scope presenter, whose success callback calls
 * submitMerchantInfo. The exclusion presenter's success callback returns the list through
 * setResult and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.merchantcheck.CheckRegistExclusionPresenter;
import com.albeza.albeza_v2.merchantcheck.CheckRegistExclusionView;
import com.albeza.albeza_v2.merchantcheck.RegAgeScopePresenter;
import com.albeza.albeza_v2.merchantcheck.RegAgeScopeView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//基本信息

@Route(path = "/gangshua/collectionServer/ServerBasicActivity")
@PresenterBinding(presenters = {RegAgeScopePresenter.class, CheckRegistExclusionPresenter.class})
public class ServerBasicActivity extends BaseMvpActivity implements RegAgeScopeView, CheckRegistExclusionView {
    @PresenterField
    RegAgeScopePresenter regAgeScopePresenter;
    @PresenterField
    CheckRegistExclusionPresenter exclusionPresenter;

    @BindView(R.id.btn_next)
    CustomButton btnNext;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.layout_certid)
    LinearLayout layoutCertid;
    @BindView(R.id.layout_ksn)
    LinearLayout layoutKsn;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.layout_shmc)
    LinearLayout layoutShmc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_certid)
    EditText tvCertid;
    @BindView(R.id.tv_ksn)
    EditText tvKsn;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_shmc)
    EditText tvShmc;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    // Both come from the starting bundle; itemPrayers is the same list that validateInput changes
    // and that is sent back as the result.
    private FialMerComboInfo.BodyBean.MerInfoBean merInfo;
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> itemPrayers;
    // Only the value "fail" makes btnNext visible; it also picks which error text validateInput
    // shows.
    private String tag;
    private boolean exclusionPassed = false;
    private boolean checked = false;
    // Working copy of the ID number: seeded from item "6" in initView, replaced by the field text
    // on each edit, and read by validation and both server requests.
    private String certId = null;
    // Maps mri_id to the same bean objects held in itemPrayers, so changes made through either are
    // seen by both; a repeated mri_id keeps the last bean.
    Map<String, FialMerComboInfo.BodyBean.ItemPrayerBean> itemsByMriId = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_server_basic;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView() {

        // Keys "merinfo", "account" and "TAG" must match what the starting screen put in the
        // bundle.
        merInfo = (FialMerComboInfo.BodyBean.MerInfoBean) bundle.getSerializable("merinfo");
        itemPrayers = (ArrayList<FialMerComboInfo.BodyBean.ItemPrayerBean>) bundle.getSerializable("account");
        tag = bundle.getString("TAG");

        // Cleared first so a repeat initView does not keep beans from an earlier list.
        itemsByMriId.clear();
        for (FialMerComboInfo.BodyBean.ItemPrayerBean bean : itemPrayers) {

            itemsByMriId.put(bean.getMri_id(), bean);
        }
        tvShmc.setText(merInfo.getMerchant_name());
        tvName.setText(merInfo.getLawyer());
        tvKsn.setText(merInfo.getSn());
        // Starts disabled; only the status "2" branch below enables it.
        btnNext.setEnabled(false);

        if ("fail".equals(tag)) {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText("提交修改");
        } else {
            btnNext.setVisibility(View.INVISIBLE);
        }

        // With status "2" the ID field is red and editable, and is prefilled with newContent if
        // the item was already updated, otherwise with the original content.
        if (itemsByMriId.get("6") != null) {
            if ("2".equals(itemsByMriId.get("6").getStatus())) {
                tvCertid.setTextColor(getResources().getColor(R.color.red));
                tvCertid.setEnabled(true);
                btnNext.setEnabled(true);
                btnNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                certId =
                        itemsByMriId.get("6").isUpdate() ? itemsByMriId.get("6").getNewContent() :
                                itemsByMriId.get("6").getContent();
                tvCertid.setText(certId);
            } else {
                certId = itemsByMriId.get("6").getContent();
                tvCertid.setText(CardUtils.maskAccountNumber(certId));
            }
        }
    }

    @Override
    protected String setTitle() {
        return "基本信息";
    }

    @Override
    protected void eventOnClick() {

        tvCertid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field text on every change, so certId always matches what is on
                // screen.
                certId = tvCertid.getText().toString();


            }
        });
    }


    // layout_ksn is bound here but has no case in the switch, so its clicks do nothing.
    @OnClick({R.id.layout_ksn, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_next:
                // Status "2" must pass both server checks before the screen closes; other items
                // are returned at once.
                if (validateInput()) {
                    if ("2".equals(itemsByMriId.get("6").getStatus())) {
                        verifyIdCard();
                    } else {
                        Intent intent = new Intent();
                        // The result extra is named "merinfo" but holds the item list, not
                        // merInfo.
                        intent.putExtra("merinfo", (Serializable) itemPrayers);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    // Checks the first item with mri_id "6" and status "2". If it was never updated, a value equal
    // to the original content is refused: original "X" with certId "X" returns false. Then
    // CardUtils rejects a malformed number. On success it writes certId into newContent and sets
    // update to true on the shared bean. If no item matches, it returns true.
    private boolean validateInput() {
        for (FialMerComboInfo.BodyBean.ItemPrayerBean bean : itemPrayers) {
            if ("6".equals(bean.getMri_id()) && "2".equals(bean.getStatus())) {
                if (!bean.isUpdate()) {
                    if (bean.getContent().equals(certId)) {
                        if ("fail".equals(tag)) {
                            showError("请修改身份证号码");
                        } else {
                            showError("请输入身份证号码");
                        }
                        return false;
                    } else if (CardUtils.getInstance().isIdCardInvalid(certId)) {
                        showError("请输入正确身份证号");
                        return false;
                    }
                    bean.setNewContent(certId);
                    bean.setUpdate(true);
                } else {
                    if (CardUtils.getInstance().isIdCardInvalid(certId)) {
                        showError("请输入正确身份证号");
                        return false;
                    } else {
                        bean.setNewContent(certId);
                        bean.setUpdate(true);
                    }
                }

                // Only the first matching item is handled.
                break;
            }
        }
        return true;
    }

    // Sends the number unencrypted under "id_card_no"; the answer arrives in showRegAgeScope.
    private void verifyIdCard() {
        Map<String, Object> param = new HashMap<>();
        param.put("id_card_no", certId);
        regAgeScopePresenter.loadRegAgeScope(param);
    }

    // Encrypts the number as idCardNo and adds merchantNo from stored user data when the terminal
    // sn is empty, otherwise sn. If encryption throws, it shows an error and returns without
    // calling the presenter.
    private void submitMerchantInfo() {
        Map<String, Object> param = new HashMap<>();
        if (TextUtils.isEmpty(merInfo.getSn())) {
            try {
                param.put("idCardNo",
                        StringCipher.encrypt(certId));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            param.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        } else {
            try {
                param.put("idCardNo",
                        StringCipher.encrypt(certId));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            param.put("sn", merInfo.getSn());
        }
        exclusionPresenter.checkRegistExclusion(param);
    }

    // On success it runs validateInput again, so the item holds the current certId before the list
    // goes back; a failure shows the server message and keeps the screen open.
    @Override
    public void showCheckRegistExclusion(CheckRegistIsExclusionInfo info) {
        if (info.getHeader().getSucceed()) {
            exclusionPassed = info.getHeader().getSucceed();
            validateInput();
            Intent intent = new Intent();
            intent.putExtra("merinfo", (Serializable) itemPrayers);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }

    // Gates the exclusion check: only a succeeded header leads to submitMerchantInfo.
    @Override
    public void showRegAgeScope(RegAgeScopeInfo info) {
        if (info.getHeader().getSucceed()) {
            submitMerchantInfo();
        } else {
            showError(info.getHeader().getErrMsg());

        }
    }

}
