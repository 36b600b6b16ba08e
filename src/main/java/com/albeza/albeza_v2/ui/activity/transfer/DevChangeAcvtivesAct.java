/*
 * Moves a set of terminals to a different activity. It reads a DataBean and a list of serial
 * numbers from the launching bundle, lets the user pick one of the DataBean's activity configs,
 * and submits that pick through MachineSwapPresenter. initView shows the hardware model and caches
 * the config list. Tapping the activity row builds selector items from that list and stores the
 * chosen name and number; tapping the button copies the number into newActivityNo and sends it
 * with the serial list and mode in one request. The showMessage callback shows its text as an
 * error and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActivePresenter;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActiveView;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapPresenter;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: DevChangeAcvtivesAct
 * @Description: 更改机具活动页面
 */
@PresenterBinding(presenters = {ComHardwareTypePresenter.class, BeforeTerminalChangeActivePresenter
        .class, MachineSwapPresenter.class})
@Route(path = "/transfer/DevChangeAcvtivesAct")
public class DevChangeAcvtivesAct extends BaseMvpActivity implements BeforeTerminalChangeActiveView, MachineSwapView {


    @PresenterField
    ComHardwareTypePresenter hardwareTypePresenter;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.tv_dev_actives_title)
    TextView tvDevActivesTitle;
    @BindView(R.id.tv_dev_actives_value)
    TextView tvDevActivesValue;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_dev_active_container)
    RelativeLayout rlDevActiveContainer;
    @BindView(R.id.cbtn_change_dev_actives)
    CustomButton cbtnChangeDevActives;
    @PresenterField
    BeforeTerminalChangeActivePresenter beforeChangeActivePresenter;

    // Read from the bundle under CHANGE_ACTIVES_BEAN; when absent, the type label and
    // activeConfigList stay unset and the selector later reports that no activity exists.
    private BeforeTerminalChangeActiveRsBean.DataBean changeActiveBean;
    private List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList;

    // Serial numbers of the terminals to change; replaced in initView by the bundle's TEMP_SN_LIST
    // and sent as snList.
    private List<String> tempSnList = new ArrayList<>();
    // Set together with activityNo by the selector callback; activityNo stays empty until the user
    // picks, which blocks submitChange.
    private String activityName = "";
    private String activityNo = "";
    private String newActivityNo = "";
    @PresenterField
    MachineSwapPresenter machineSwapPresenter;


    // Sent as the mode parameter alongside empty startSn and endSn values.
    private String mode = "1";


    @Override
    protected String setTitle() {
        return "更改机具活动";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_devactives;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing key yields null for both values read here.
        changeActiveBean = (BeforeTerminalChangeActiveRsBean.DataBean) bundle.getSerializable("CHANGE_ACTIVES_BEAN");
        tempSnList = bundle.getStringArrayList("TEMP_SN_LIST");
        if (null != changeActiveBean) {
            tvDevTypeValue.setText(changeActiveBean.getHardwareModel());
            activeConfigList = changeActiveBean.getActiveConfigList();

        }
        mode ="1";

        Logger.d("===tempSnList" + new Gson().toJson(tempSnList));

    }


    // Shows the message and then closes the screen, so any result routed here ends the flow.
    @Override
    public void showMessage(String s) {
        showError(s);
        finish();
    }

    // Request body reused across submits; cleared before each one so no key from an earlier
    // attempt survives.
    private Map<String, Object> params = new HashMap<>();
    // Selector items rebuilt from activeConfigList on each open, pairing each activity name with
    // its activity number.
    private List<RequestParams> activeConfigs = new ArrayList<>();

    @OnClick({R.id.rl_dev_active_container, R.id.cbtn_change_dev_actives})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dev_active_container:
                // With no serial numbers there is nothing to change, so the row ignores taps.
                if (tempSnList.isEmpty() || tempSnList.size() == 0) {
                    return;
                }
                showActiveConfigSelector(tvDevActivesValue);
                break;
            case R.id.cbtn_change_dev_actives:
                submitChange();
                break;
        }
    }

    private void showActiveConfigSelector(final TextView view) {
        // Clearing first stops repeated opens from listing each config more than once.
        activeConfigs.clear();
        if (null == activeConfigList || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean activeConfigListBean : activeConfigList) {
            // RequestParams carries the activity number in its account slot, which the callback
            // reads back with getAccount().
            RequestParams mRequestParams = new RequestParams(activeConfigListBean.getActivityName(),
                    activeConfigListBean.getActivityNo());
            activeConfigs.add(mRequestParams);
        }
        CommonSelector.newBuilder(mContext)
                .setDatas(activeConfigs)
                .build()
                .showSelector(view, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams selected) {
                        // Name and number come from the same selected item, so activityName and
                        // activityNo stay paired.
                        String name = selected.getName();
                        String no = selected.getAccount();
                        activityName = name;
                        activityNo = no;
                        view.setText("" + name);
                    }
                });
    }


    /**
     * 提交更改事件
     */
    private void submitChange() {

        // activityNo is empty until a selection is made, so this stops a submit with no target
        // activity.
        if (TextUtils.isEmpty(activityNo)) {
            showError("请选择对应机具活动");
            return;
        }

        newActivityNo = activityNo;

        params.clear();
        params.put("snList", tempSnList);
        params.put("mode", mode);
        params.put("startSn", "");
        params.put("endSn", "");
        params.put("newActivityNo", newActivityNo);
        // The outcome comes back through the view callbacks, not as a return value.
        machineSwapPresenter.submitSwap(params);

    }

    @Override
    protected void eventOnClick() {
    }

    // Both BeforeTerminalChangeActiveView callbacks are empty; this screen takes its data from the
    // bundle instead.
    @Override
    public void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {

    }

    @Override
    public void showChangeActiveError(String errorMsg) {

    }

}
