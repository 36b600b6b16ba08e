/*
 * Shows the bound terminal for one business partner id. initView reads "bpid" from the bundle the
 * base activity supplies, then asks BoundTerminalPresenter at once for the terminals of the stored
 * merchant and that id. The presenter answers through showBoundTerminal, which writes the first
 * terminal's type name and serial number into the title view.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.merchant.BoundTerminalPresenter;
import com.albeza.albeza_v2.merchant.BoundTerminalView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 已绑定机具页面
 */

@PresenterBinding(presenters = BoundTerminalPresenter.class)
@Route(path = "/resterpwd/BindingMachineActivity")
public class BindingMachineActivity extends BaseMvpActivity implements BoundTerminalView {

    @BindView(R.id.tv_dev_title)
    TextView tv_dev_title;

    @PresenterField
    BoundTerminalPresenter presenter;

    /**
     * bpId starts as an empty string, but initView overwrites it with whatever the bundle holds
     * under "bpid", which is null when that key is absent.
     */
    private String bpId="",
            relyHardware;

    @Override
    protected int getContentView() {
        return R.layout.activity_bindingmachine;
    }

    @Override
    protected void initView() {
        bpId = bundle.getString("bpid");
        relyHardware = bundle.getString("rely_hardware");
        queryBoundTerminal();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }


    @Override
    protected String setTitle() {
        return "已绑定机具";
    }

    /**
     * Builds the request parameters from the merchant number in stored user data plus bpId, so
     * initView must set bpId before this runs.
     */
    private void queryBoundTerminal() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        map.put("bpId", bpId);
        presenter.loadBoundTerminal(map);
    }

    @Override
    public void showBoundTerminal(BoundTerminalInfo boundInfo) {
        // Only the first entry of terList is shown; when the header reports failure or the list is
        // empty, the title keeps its layout text.
        if (boundInfo.getHeader().getSucceed() && !boundInfo.getBody().getTerList().isEmpty()) {
            tv_dev_title.setText("设备编号：" + boundInfo.getBody().getTerList().get(0).getType_name() + "-" + boundInfo.getBody().getTerList().get(0).getSn());
        }
    }
}
