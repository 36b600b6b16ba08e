/*
 * Shows the merchant's business address and lets the user continue to an address-change step only
 * when the server allows it. eventOnClick sends the merchant number to the presenter instead of
 * registering listeners. The reply arrives in showMerAddress, which stores the body and fills in
 * the region and detail text. The confirm button uses that stored body: when isUpdate is "1" it
 * opens the second step route, and otherwise it shows the server's tip as an error.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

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
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.merchant2.MerAddressPresenter;
import com.albeza.albeza_v2.merchant2.MerAddressView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = MerAddressPresenter.class)
@Route(path = "/resterpwd/MyBusinessNewAddressAct")
public class MyBusinessNewAddressAct extends BaseMvpActivity implements MerAddressView {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_detail)
    EditText tv_address_detail;
    @BindView(R.id.btn_confirm_update)
    Button btn_confirm_update;

    @PresenterField
    MerAddressPresenter presenter;
    /**
     * Stays null until the address reply arrives, so pressing confirm before then does nothing.
     */
    MerAddress.BodyBean addressBean;


    @Override
    protected String setTitle() {
        return "经营地址";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_business_address_new;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {}



    @Override
    protected void eventOnClick() {
        // Requests the address for the stored merchant number. The reply comes back through
        // showMerAddress.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        presenter.sendRequest(map);
    }

    @OnClick({R.id.btn_confirm_update})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_confirm_update:
                if(addressBean == null) return;
                // Only the exact string "1" allows the change. Any other value shows the tip text
                // instead.
                if(addressBean.getIsUpdate().equals("1")){
                    goActivity("/resterpwd/MyBusinessNewAddressStep2Act");
                }else {
                    showError(addressBean.getTip());
                }
                break;
        }
    }

    @Override
    public void showMerAddress(MerAddress.BodyBean bodyBean) {
        if(bodyBean == null) return;
        addressBean = bodyBean;
        // Joins the region parts with hyphens; for example, province X, city Y and district Z show
        // as X-Y-Z.
        tv_address.setText(String.format("%s-%s-%s",bodyBean.getProvince(),bodyBean.getCity(),bodyBean.getDistrict()));
        tv_address_detail.setText(bodyBean.getDetailAddress());
    }
}
