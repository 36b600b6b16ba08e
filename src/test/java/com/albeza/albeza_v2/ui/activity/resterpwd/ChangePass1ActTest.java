/*
 * Walks one password change through a logged-in user. The test logs in with the current password,
 * opens settings by route, follows the change entry, and sees a wrong current password refused. It
 * then sets a new password and checks two things: the app returns to login with its stored token
 * cleared, and only the new password logs in again. A single ScreenWalker is kept throughout, so
 * each step waits on the next screen it starts before working on that screen.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.content.Intent;
import android.text.TextUtils;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.PASSWORD;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.PHONE;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.follow;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.logIn;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.open;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.tap;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Password change when logged in: settings "登录密码" (/resterpwd/ChangePass1Act, current password),
 * new password (/resterpwd/resterpwd_act), then the login screen, which takes only the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePass1ActTest extends AppTest {

    @Test
    public void changePasswordWithCurrentOneThenLogInWithNewOne() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker, PASSWORD);
        SettingActivity settings = (SettingActivity) open(walker, "/me/Setting", SettingActivity.class);
        assertTrue(walker.click("修改登录密码"));
        ChangePass1Act change = (ChangePass1Act) follow(walker, ChangePass1Act.class);

        // a wrong current password goes no further
        type(change, R.id.et_pwd, "abc000000");
        tap(change, "下一步");
        // A null after two seconds means no screen was started, so the wrong password stopped the
        // flow here.
        assertNull(walker.waitForNext(2000));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_pwd, PASSWORD);
        tap(change, "下一步");
        ResterPwdActivity reset = (ResterPwdActivity) follow(walker, ResterPwdActivity.class);
        type(reset, R.id.et_pwd, "new12345");
        type(reset, R.id.et_pwd_again, "new12345");
        tap(reset, "确定");
        follow(walker, LoginAppAct.class);
        // One call to the update endpoint means the whole flow sent a single password update.
        assertEquals(1, server.served("userUpdateController/userUpdatePwd"));
        // isEmpty is true for both null and empty, so either one shows that the change logged the
        // user out.
        assertTrue(TextUtils.isEmpty(UserData.getUserDataInSP().getToken()));

        // logIn returns the started screen's intent, so null here means the old password led
        // nowhere.
        Intent next = logIn(walker, PASSWORD);
        assertNull(next);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The same walker is reused, and the new password's login must start the main screen.
        next = logIn(walker, "new12345");
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, UserData.getUserDataInSP().getMobilephone());
    }
}
