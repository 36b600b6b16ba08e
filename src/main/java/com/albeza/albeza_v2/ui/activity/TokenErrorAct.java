/*
 * Shows a message for an invalid session and, on confirmation, logs the user out and returns them
 * to the login screen. initView takes a status code and message text from the launching bundle and
 * installs the OK handler. That handler saves the code, clears the stored bank list and user info,
 * routes to login and closes this screen. The remaining lifecycle hooks are empty.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/config/path/TokenErrorAct")
public class TokenErrorAct extends BaseMvpActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line_t_view)
    View lineTView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.messageGroup)
    LinearLayout messageGroup;
    @BindView(R.id.tv_one_ok)
    TextView tvOneOk;
    @BindView(R.id.btn_one)
    LinearLayout btnOne;

    /**
     * Stays 0 when no bundle was passed, and that 0 is then what gets saved under "status_code".
     */
    private int statusCode;
    private String messageText = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_token_error;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initSystemDataBeforeView() {

    }

    @Override
    protected void initView() {
        // bundle comes from the base class. Without it, the message keeps its empty default.
        if (bundle != null) {
            statusCode = bundle.getInt("mType");
            messageText = bundle.getString("message");
        }
        message.setText(messageText);
        tvOneOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the incoming "mType" code in preferences so it is still available after
                // this activity finishes below.
                PreferenceHelper.putInt("status_code", statusCode);
                PreferenceHelper.removeList("bankInfoList");
                // 清除用户信息
                UserData.getInstance().removeUserInfo();
                // Opens the login route, finishes any LoginAppAct that ActivityManager2 tracks,
                // then closes this screen.
                goTopActivity("/login/loginapp_act");
                ActivityManager2.getInstance().finishActivity(LoginAppAct.class);
                finish();
            }
        });

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }


}
