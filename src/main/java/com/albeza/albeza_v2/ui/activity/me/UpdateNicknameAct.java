/*
 * Lets the user change their nickname. A confirm click reads the LabelEditText, rejects empty
 * input, and passes the text to StringPresenter. When the presenter calls back showString, the
 * nickname is written to the saved user data, posted on AppBus as a StringPair so listeners can
 * refresh, and the activity finishes. The nickname field carries the submitted value from the
 * click to that callback.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.pair.StringPair;
import com.albeza.albeza_v2.presenter3.StringPresenter;
import com.albeza.albeza_v2.presenter3.StringView;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/me/UpdateNicknameAct")
@PresenterBinding(presenters = {StringPresenter.class})
public class UpdateNicknameAct extends BaseMvpActivity implements StringView {

    @BindView(R.id.let_nickName)
    LabelEditText let_nickName;

    @PresenterField
    StringPresenter presenter;
    // Set on every confirm click and read in showString, so the saved value is the last text
    // submitted.
    private String nickname;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected String setTitle() {
        return "修改昵称";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
    }


    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://确定
                nickname = let_nickName.getEditContent();
                // TextUtils.isEmpty rejects both null and zero-length text, but whitespace-only
                // input still passes.
                if (TextUtils.isEmpty(nickname)){
                    showError("请输入新昵称");
                    return;
                }
                presenter.loadString(nickname);
                break;
        }
    }

    @Override
    public void showString(String jsonStr) {
        // The presenter's returned string is itself used as the message passed to showError.
        showError(jsonStr);

        UserData.getUserDataInSP().setNickName(nickname);

        //发送事件，更新昵称
        StringPair pair=new StringPair();
        pair.setFirst(nickname);
        // The posted StringPair carries the new nickname in its first slot.
        AppBus.getInstance().post(pair);
        finish();
    }
}
