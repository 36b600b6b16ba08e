/*
 * Binds a payment terminal by its serial number. The number is typed or scanned, and the scanner
 * opens only once the camera permission has been granted through EasyPermissions. ServicePresenter
 * looks up the services offered for that number, and showService lists them and preselects the
 * first. With the agreement ticked, the next button asks RequireItemPresenter which documents the
 * chosen service needs, and showRequireItem passes those lists with agentNo, bpId, parentNode and
 * sn on to AddBaseInfoActivity. The fields set by showService and onItemClick carry the state from
 * the first request to the second.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.gangshua.ServiceListAdapter;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.merchantcheck.RequireItemPresenter;
import com.albeza.albeza_v2.merchantcheck.RequireItemView;
import com.albeza.albeza_v2.merchantcheck.ServicePresenter;
import com.albeza.albeza_v2.merchantcheck.ServiceView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/gangshua/addMerchantInfo/QueryProductActivity")
@PresenterBinding(presenters = {ServicePresenter.class, RequireItemPresenter.class})
public class QueryProductActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener, ServiceView, RequireItemView, EasyPermissions.PermissionCallbacks {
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
    @BindView(R.id.ll_code_apply)
    LinearLayout llCodeApply;
    @BindView(R.id.lrt_into_code)
    EditText lrtIntoCode;
    @BindView(R.id.btn_scan_code)
    ImageView btnScanCode;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    @BindView(R.id.tv_failed_tips)
    TextView tvFailedTips;
    @BindView(R.id.rl_no_connect)
    RelativeLayout rlNoConnect;
    @BindView(R.id.rl_lvcontainer)
    RelativeLayout rlLvcontainer;
    @BindView(R.id.rlayout_content)
    RelativeLayout relativeLayout;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.btn_bindtool_next)
    CustomButton btnBindtoolNext;
    // Toggled by taps on cb_xy; the next button calls bindDevice only while it is true.
    private boolean agreementChecked = false;
    @PresenterField
    ServicePresenter queryPresenter;
    @PresenterField
    RequireItemPresenter bindPresenter;
    // Null until a lookup returns services and reset to null when one returns none; the next
    // button uses this to choose between looking up and binding.
    ServiceListAdapter serviceAdapter;
    // Request code for the camera permission; both permission callbacks act only when this code
    // comes back.
    private final int permissionRequestCode = 0x000A;
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    // Set from the tapped or preselected list item and sent by bindDevice.
    private String bpId;
    // 序列号
    private String sn;
    // parentNode and agentNo are taken from the last lookup that returned services.
    private String parentNode;
    private String cachedName;
    private String cachedCode;
    private String cachedTitle;
    private String agentNo;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        // Row taps drive the service selection; this listener is registered here, not through
        // ButterKnife.
        listView.setOnItemClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_queryproduct;
    }

    @Override
    protected String setTitle() {
        return "绑定机具";
    }

    @OnClick({R.id.cb_xy, R.id.tv_xieyi_user, R.id.btn_bindtool_next, R.id.btn_scan_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_xy:
                // The checkbox's shown state is mirrored from agreementChecked rather than toggled
                // on its own.
                agreementChecked = !agreementChecked;
                cbXy.setChecked(agreementChecked);
                break;
            case R.id.tv_xieyi_user:
                // Opens the agreement in a web view; the address comes from a string resource, and
                // intent_flag names the bundle key that holds it.
                Bundle bundle = new Bundle();
                bundle.putString("title", mContext.getString(R.string.signnature_pay_agreement));
                bundle.putString("canps_query", getString(R.string.productURL));
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewActivity", bundle);
                break;
            case R.id.btn_bindtool_next:
                // The checks run in order: a serial number must be present, services must have
                // been looked up, then the agreement must be ticked. For example, with a number
                // typed but no lookup done yet, the first tap only runs the lookup and a second
                // tap is needed to bind.
                if (TextUtils.isEmpty(lrtIntoCode.getText().toString().trim())) {
                    showError("请扫描设备背后SN条形码绑定机具");
                    return;
                }
                if (serviceAdapter == null || serviceAdapter.getItems().size() == 0) {
                    queryServiceByCode();
                    return;
                }
                if (agreementChecked) {
                    bindDevice();
                } else {
                    showError("您未同意《产品服务协议》");
                    return;
                }
                break;
            case R.id.btn_scan_code:
                openScanner();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because showService fills the adapter with ContentBean items.
        ServiceInfo.BodyBean.ResBean.ContentBean item = (ServiceInfo.BodyBean.ResBean.ContentBean) parent.getAdapter().getItem(position);
        serviceAdapter.setSelectedPosition(position);
        // Appending "" turns the id into a String whatever its declared type.
        bpId = item.getBp_id() + "";
        LogUtils2.log("bp_id : response = " + bpId);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * 开启扫描
     */
    private void openScanner() {
        // Without the camera permission, this tap only requests it; onPermissionsGranted then
        // opens the scanner.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    permissionRequestCode, cameraPermissions);
            return;
        }
        // Request code 100 is the value onActivityResult matches to pick up the scanned code.
        goActivityForResult("/me/CaptureActivity", 100);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == permissionRequestCode) {
            // The hint text is formatted with the app's name before the dialog is shown.
            DialogUtils.showOpenPermissionDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == permissionRequestCode) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled scan leaves the input unchanged.
        if (100 == requestCode && -1 == resultCode) {
            String codes = data.getStringExtra("codedContent");
            lrtIntoCode.setText(codes);
            // A successful scan both fills the box and starts the lookup, so no extra tap is
            // needed.
            queryServiceByCode();
        }
    }

    /**
     * 根据sn 查询服务
     */
    private void queryServiceByCode() {
        Map<String, Object> querys = new HashMap<>();

        // The input is trimmed here as in the next-button check, so surrounding spaces do not
        // change the query.
        querys.put("sn", lrtIntoCode.getText().toString().trim());
        // bpType and p are sent as fixed values.
        querys.put("bpType", "0");
        querys.put("p", "1");
        queryPresenter.queryService(querys);
    }

    /**
     * 根据所选服务查询进件所需资料
     */
    private void bindDevice() {
        Map<String, Object> querys = new HashMap<>();

        // agentNo and bpId hold whatever the last lookup and selection set; only a new lookup or a
        // row tap changes them.
        querys.put("agentNo", agentNo);
        querys.put("bpId", bpId);
        querys.put("newVersion", "");
        bindPresenter.queryRequireItem(querys);
    }

    @Override
    public void showService(ServiceInfo response) {
        if (response.getHeader().getSucceed()) {
            // 成功
            if (response.getBody().getRes().getContent().size() > 0) {
                relativeLayout.setBackgroundColor(getResColor(R.color.FAFAFA_color));
                // sn is captured from the input at this moment, so editing the box afterwards does
                // not change the value passed on until another lookup runs.
                sn = lrtIntoCode.getText().toString().trim();
                rlLvcontainer.setVisibility(View.VISIBLE);
                llUserAggrement.setVisibility(View.VISIBLE);
                rlNoConnect.setVisibility(View.GONE);
                agentNo = response.getBody().getAgentNo();
                parentNode = response.getBody().getParentNode();
                // A new adapter per lookup replaces any earlier list and its selection.
                serviceAdapter = new ServiceListAdapter(mContext);
                serviceAdapter.replaceItems(response.getBody().getRes().getContent());// 展示在APP中
                listView.setAdapter(serviceAdapter);
                // Simulating a tap on row 0 sets bpId and highlights that row, so binding works
                // even if the user never picks a service.
                listView.performItemClick(null, 0, 0);
            } else {
                relativeLayout.setBackgroundColor(getResColor(R.color.white));
                // Clearing the adapter makes the next tap on the button repeat the lookup instead
                // of binding.
                sn = "";
                serviceAdapter = null;
                rlLvcontainer.setVisibility(View.GONE);
                llUserAggrement.setVisibility(View.GONE);
                rlNoConnect.setVisibility(View.VISIBLE);
            }
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    @Override
    public void showRequireItem(RequireItemInfo response) {
        if (response.getHeader().getSucceed()) {
            // Replaces the bundle field inherited from the base activity with the values the next
            // screen reads.
            bundle = new Bundle();
            // The lists are cast to Serializable so they can go into the bundle; the cast fails at
            // runtime if the list object is not serializable.
            bundle.putSerializable("ariList", (Serializable) response.getBody().getAriList());
            bundle.putSerializable("prayerList", (Serializable) response.getBody().getPrayerList());
            bundle.putString("agentNo", agentNo);
            bundle.putString("bpId", bpId);
            bundle.putString("parentNode", parentNode);
            bundle.putString("sn", sn);
            goActivity("/gangshua/addMerchantInfo/AddBaseInfoActivity",bundle);
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }
}
