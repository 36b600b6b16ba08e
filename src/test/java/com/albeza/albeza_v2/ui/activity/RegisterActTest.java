/*
 * Drives registration from the login screen against the server AppTest provides. The form gets a
 * phone, a password and the picture code, an SMS code is requested and read back from LoginCalls,
 * and then the agreement box and the register button are tapped. The first test follows the
 * success screen into a login that reaches the main screen. The second checks each refusal in turn
 * on one register screen, using call counts to show which requests were never sent.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.LoginCalls;

import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.follow;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.open;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.tap;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Registration (/login/loginapp_register) from the login screen: an SMS code, then the account,
 * then the success screen logs the new account in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActTest extends AppTest {

    /**
     * A number the seeded server does not hold; the known-number case uses LoginAppActTest.PHONE
     * instead.
     */
    private static final String NEW_PHONE = "13900139000";
    private static final String NEW_PASSWORD = "qwe12345";

    /**
     * A static field survives from one test to the next in the same JVM, so without this reset a
     * tick left by one test could carry into the next.
     */
    @Before
    public void freshAgreementFlag() {
        // a static of the screen; a new process starts with it unset
        RegisterAct.agreementChecked = false;
    }

    private RegisterAct openRegisterFromLogin(ScreenWalker walker) {
        LoginAppAct login = (LoginAppAct) open(walker, "/login/loginapp_act", LoginAppAct.class);
        tap(login, "注册");
        return (RegisterAct) follow(walker, RegisterAct.class);
    }

    private void fillForm(RegisterAct register, String phone, String password) {
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_pwd, password);
        // The picture code comes from pictureCode for this screen's imageCodeKey, so only the
        // field under test is wrong in each case.
        type(register, R.id.etxt_imagecode, pictureCode(register, "imageCodeKey"));
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        ScreenWalker walker = new ScreenWalker();
        RegisterAct register = openRegisterFromLogin(walker);
        fillForm(register, NEW_PHONE, NEW_PASSWORD);
        tap(register, "获取验证码");
        // Requesting a code starts no screen: null after two seconds of looper time confirms it,
        // and the toast reports the send.
        assertNull(walker.waitForNext(2000));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The next line requires that a code was sent to the new number.
        String code = LoginCalls.smsCodeSentTo(NEW_PHONE, "100010");
        assertNotNull(code);
        // The get-code button stays disabled after a send; after a refusal it must be enabled
        // again.
        assertFalse(register.findViewById(R.id.cbtn_get_captcha).isEnabled());

        type(register, R.id.et_captcha, code);
        tap(register, "我已阅读并同意");
        tap(register, "注册");
        RegisterSuccessAct success = (RegisterSuccessAct) follow(walker, RegisterSuccessAct.class);
        // Success finishes the register screen and the server then holds the new phone.
        assertTrue(register.isFinishing());
        assertTrue(server.users.containsKey(NEW_PHONE));

        tap(success, "立即登录");
        Intent next = walker.waitForNext(5000);
        assertNotNull(next);
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_PHONE, UserData.getUserDataInSP().getMobilephone());
    }

    @Test
    public void registrationChecksAndServerRefusals() {
        ScreenWalker walker = new ScreenWalker();
        RegisterAct register = openRegisterFromLogin(walker);

        // a password of digits only is refused before any call
        fillForm(register, NEW_PHONE, "12345678");
        // The digits-only password is caught before any request, so newCreateMobileCode is never
        // served.
        tap(register, "获取验证码");
        assertEquals(register.getString(R.string.pwd_check_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.served("card/newCreateMobileCode"));

        // a number the server knows gets no code
        fillForm(register, LoginAppActTest.PHONE, NEW_PASSWORD);
        tap(register, "获取验证码");
        // waitForNext is used here only to run the looper until the refusal arrives; its result is
        // ignored.
        walker.waitForNext(2000);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(register.findViewById(R.id.cbtn_get_captcha).isEnabled());

        // without the agreement ticked nothing is sent
        fillForm(register, NEW_PHONE, NEW_PASSWORD);
        // The captcha field is filled so that the missing tick is the only fault in the form.
        type(register, R.id.et_captcha, "000000");
        tap(register, "注册");
        assertEquals("请阅读并勾选《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.served("mer/user/merRegist"));

        // a wrong SMS code: the server's answer is shown and no account is made
        tap(register, "我已阅读并同意");
        // Ticking the box here lets the register call go out with the wrong code, and the server's
        // refusal is shown as a toast.
        tap(register, "注册");
        assertNull(walker.waitForNext(2000));
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(server.users.containsKey(NEW_PHONE));
    }
}
