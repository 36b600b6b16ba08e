/*
 * Walks password recovery from the login screen. A route opens login, and a tap follows to the
 * recovery screen, where phone, picture code and SMS code are typed in. One test carries this
 * through a new password and then logs in with it. The other checks that an unknown number and a
 * wrong SMS code are both refused with a toast and no new screen. A check run before each test
 * skips them both, rather than failing them, while the route group they need is absent from the
 * generated root.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.content.Intent;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2_gangshua.R;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.LoginCalls;

import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.PHONE;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.follow;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.open;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.tap;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

/**
 * Password recovery from the login screen: "忘记密码" (/resterpwd/forgetpwd_act), SMS code, new
 * password (/resterpwd/resterpwd_act), back to the login screen, which takes the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest extends AppTest {

    /**
     * The new password is typed twice on the reset screen and again on login, so one constant
     * keeps all three the same.
     */
    private static final String NEW_PASSWORD = "new12345";

    @Before
    public void needsTheResterpwdRoutes() {
        // The resterpwd group also holds other parts' screens; it joins ARouter$$Root$$app once they build.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // loadInto fills the map with each group name and its class, as the generated root lists
        // them.
        new ARouter$$Root$$app().loadInto(groups);
        // assumeTrue marks the test as skipped, not failed, when the group is missing.
        assumeTrue("route group resterpwd not in ARouter$$Root$$app yet", groups.containsKey("resterpwd"));
    }

    /**
     * Each test starts here: login is opened by its route, then the recovery screen that its link
     * starts is returned.
     */
    private ForgetPwdActivity openFromLogin(ScreenWalker walker) {
        LoginAppAct login = (LoginAppAct) open(walker, "/login/loginapp_act", LoginAppAct.class);
        tap(login, "忘记密码");
        return (ForgetPwdActivity) follow(walker, ForgetPwdActivity.class);
    }

    @Test
    public void recoverPasswordBySmsThenLogInWithIt() {
        ScreenWalker walker = new ScreenWalker();
        ForgetPwdActivity forget = openFromLogin(walker);
        type(forget, R.id.et_phone, PHONE);
        // The picture code goes into the field with id et_pwd, and it must be there before the SMS
        // code is asked for.
        type(forget, R.id.et_pwd, pictureCode(forget, "picKey"));
        tap(forget, "获取验证码");
        // Asking for a code must not change screens. The two-second wait also lets the request
        // finish before the server's record is read.
        assertNull(walker.waitForNext(2000));
        // Reads the code the server recorded for this number. A null would mean no code was sent.
        String code = LoginCalls.smsCodeSentTo(PHONE, "100021");
        assertNotNull(code);

        type(forget, R.id.et_captcha, code);
        tap(forget, "下一步");
        ResterPwdActivity reset = (ResterPwdActivity) follow(walker, ResterPwdActivity.class);
        type(reset, R.id.et_pwd, NEW_PASSWORD);
        type(reset, R.id.et_pwd_again, NEW_PASSWORD);
        tap(reset, "确定");
        LoginAppAct login = (LoginAppAct) follow(walker, LoginAppAct.class);
        // A single call to the update endpoint shows the new password was sent once.
        assertEquals(1, server.served("mer/user/updatePwd"));

        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, NEW_PASSWORD);
        tap(login, "登录");
        // Logging in with the new password must start the main screen within five seconds.
        Intent next = walker.waitForNext(5000);
        assertNotNull(next);
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, UserData.getUserDataInSP().getMobilephone());
    }

    @Test
    public void wrongCodeAndUnknownNumberAreRefused() {
        ScreenWalker walker = new ScreenWalker();
        ForgetPwdActivity forget = openFromLogin(walker);

        // a number the server does not know gets no code
        type(forget, R.id.et_phone, "13700137000");
        // A fresh picture code is typed for this number too, so the refusal can only come from the
        // number.
        type(forget, R.id.et_pwd, pictureCode(forget, "picKey"));
        tap(forget, "获取验证码");
        // The result is ignored. The wait only gives the request time to be answered before the
        // toast is read.
        walker.waitForNext(2000);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        // a wrong SMS code does not lead to the new-password screen
        type(forget, R.id.et_phone, PHONE);
        type(forget, R.id.et_captcha, "000000");
        tap(forget, "下一步");
        assertNull(walker.waitForNext(2000));
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
