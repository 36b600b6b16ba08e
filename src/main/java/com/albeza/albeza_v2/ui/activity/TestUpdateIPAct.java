/*
 * Lets a tester choose which backend base URL the app uses, either from three fixed addresses via
 * radio buttons or from a typed custom address. The choice is kept in PreferenceHelper as an int
 * under "test_key" (0 official, 1 test, 4 pre-production, 3 custom), with the URL under
 * "test_key_url". initData reads both back to restore the checked button and the status text.
 * onCheckedChanged and customAddressConfirm write them. showUrl is the only writer of msg and
 * always prefixes the alliance number.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.base.BaseActivity;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.utils.AllianceMessageUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

/**
 * 修改ip的地址
 */
@Route(path = "/config/path/updateip")
public class TestUpdateIPAct extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_test_url)
    TextView tv_test_url;
    @BindView(R.id.tv_quasiproduction_url_test)
    TextView tv_quasiproduction_url_test;
    @BindView(R.id.tv_quasiproduction_url)
    TextView tv_quasiproduction_url;
    @BindView(R.id.te_official_url)
    TextView te_official_url;

    // 当前请求的路径
    @BindView(R.id.msg)
    TextView msg;
    // 地址切换
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb_test)
    RadioButton rb_test;
    @BindView(R.id.rb_quasiproduction_test)
    RadioButton rb_quasiproduction_test;
    @BindView(R.id.rb_official)
    RadioButton rb_official;

    // 自定义地址
    @BindView(R.id.et_custom_address)
    EditText et_custom_address;
    @BindView(R.id.btn_custom_confirm)
    Button btn_custom_confirm;


    @Override
    public int getLayoutId() {
        return R.layout.test_update_ip;
    }

    @Override
    public void initListener() {
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // A missing key defaults to 0, so a fresh install shows the official address. A stored
        // value other than 0, 1, 3 or 4 matches no case and leaves msg and the radio buttons
        // untouched.
        int i = PreferenceHelper.getInt("test_key", 0);
        switch (i) {
            case 0:// 正式环境
                showUrl("https://core.example/front/");
                // If the group's listener is already attached at this point, checking a button
                // here also runs onCheckedChanged, which writes the same code and URL back.
                rb_official.setChecked(true);
                break;
            case 4:// 准生产环境
                showUrl("https://pretest-core.example/front/");
                rb_quasiproduction_test.setChecked(true);
                break;
            case 1:// 测试环境
                showUrl("https://test-core.example/front/");
                rb_test.setChecked(true);
                break;
            case 3:// 自定义的地址
                showUrl(PreferenceHelper.getString("test_key_url", "https://core.example/front/"));
                break;
        }

        // onCheckedChanged displays the URL it reads back from these labels, not its own
        // constants, so these texts decide what msg shows after a tap.
        te_official_url.setText("https://core.example/front/");
        tv_quasiproduction_url.setText("https://core.example/front/");
        tv_quasiproduction_url_test.setText("https://pretest-core.example/front/");
        tv_test_url.setText("https://test-core.example/front/");
    }

    /**
     * 显示当前的联盟号和地址信息
     */
    public void showUrl(String url) {
        // Builds a three-line status: the alliance number, a separator line, then "url=" followed
        // by the given address.
        msg.setText("alliance_no=" + AllianceMessageUtils.getAllianceMessage() + "\n" +
                "------当前ip地址信息------\n" +
                "url=" + url);
    }

    /**
     * Saves the selected environment's code and URL, then shows the trimmed text of the matching
     * label. A checked id outside the three buttons saves nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_test:
                PreferenceHelper.putInt("test_key", 1);
                PreferenceHelper.putString("test_key_url", "https://test-core.example/front/");
                showUrl(tv_test_url.getText().toString().trim());
                break;
            case R.id.rb_official:
                PreferenceHelper.putInt("test_key", 0);
                PreferenceHelper.putString("test_key_url", "https://core.example/front/");
                showUrl(te_official_url.getText().toString().trim());
                break;
            case R.id.rb_quasiproduction_test:
                PreferenceHelper.putInt("test_key", 4);
                PreferenceHelper.putString("test_key_url", "https://pretest-core.example/front/");
                showUrl(tv_quasiproduction_url_test.getText().toString().trim());
                break;
        }
    }

    public void customAddressConfirm(View view) {
        String address = et_custom_address.getText().toString().trim();
        if (!TextUtils.isEmpty(address)) {
            showUrl(address);
            PreferenceHelper.putInt("test_key", 3);
            PreferenceHelper.putString("test_key_url", address + "/front/");
        }
        PreferenceHelper.putString("key_currentuse_domain", "");
        ActivityManager2.getInstance().exitApp(mContext);
    }

    @Override
    protected int getBarColorId() {
        return R.color.unify_bg;
    }

    /**
     * Both permission callbacks are required overrides and are left empty.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    protected String setTitle() {
        return "测试界面";
    }
}
