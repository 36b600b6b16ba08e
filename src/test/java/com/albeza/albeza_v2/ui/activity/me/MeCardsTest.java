/*
 * Robolectric tests that take the app's card screens from login to a card the server has kept.
 * openCardAuth logs in through the main screen and follows the home tab's card entry to
 * CardManagerAuthAct. fillCardAuth then fills that form and waits for the SMS send. openRealName
 * instead opens AuthBindCardAct by route and waits for the card number's bank lookup. Each test
 * then reads back the code the server recorded for the phone and SMS type, submits it, and checks
 * both the toast and the user's JSON on the server. The code can only be read after the send has
 * been answered, so the helpers must run before any submit.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.LoginCalls;
import standin.MeCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The card screens of "me": card authentication from the home tab, and the real-name form with its card and the branch picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class MeCardsTest extends AppTest {

    /**
     * Typed into both forms and compared with the cardNo and accountNo the server keeps, so a
     * different number must still look up to the bank name the tests assert.
     */
    private static final String CARD = "6225880099887766554"; // 招商银行, 19 digits
    private static final String ID = "110101199003078515";
    private static final String PHONE = "13912345678";

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own walker.
     */
    private final ScreenWalker walker = new ScreenWalker();

    /**
     * Null fails both instanceof checks and reaches the last cast, so an id missing from the
     * screen ends in a NullPointerException there; any other view type ends in a
     * ClassCastException.
     */
    private static void type(Activity screen, int id, String text) {
        android.view.View field = screen.findViewById(id);
        if (field instanceof EditText) {
            ((EditText) field).setText(text);
        } else if (field instanceof com.albeza.shop_library.view.LabelEditText) {
            ((com.albeza.shop_library.view.LabelEditText) field).setEditContent(text);
        } else {
            ((com.albeza.common.lib.view.LabelEditText) field).setEditContent(text);
        }
    }

    /** The card authentication form, opened by the home tab's card entry for a certified merchant. */
    private CardManagerAuthAct openCardAuth() {
        // Set on the server's user record before logging in, so the user data served at login
        // already carries this status.
        server.users.get(MeTestSupport.MOBILE).getAsJsonObject("user").addProperty("merchantStatus", "4");
        MainAutoActivity main = MainTestSupport.logInToMain(walker);
        // The shown tab's fragment may not have inflated yet; calling getView() on it before this
        // wait could return null.
        assertTrue(MeTestSupport.await(() -> MainTestSupport.shownTab(main).getView() != null));
        MainTestSupport.shownTab(main).getView().findViewById(R.id.iv_right_card).performClick();
        // the shop's member pop-ups come first; closing them lets the entry go on
        Intent next = MainTestSupport.nextPastPopups(walker);
        // Checking the target class first makes a wrong route fail on a readable class-name
        // mismatch, not on the cast below.
        assertEquals(CardManagerAuthAct.class.getName(), next.getComponent().getClassName());
        return (CardManagerAuthAct) walker.walk(next, 300);
    }

    /** Fills the card authentication form and has the SMS code sent to the reserved phone. */
    private void fillCardAuth(CardManagerAuthAct auth) {
        // Each field is filled before the send is tapped, so the request carries the complete
        // form.
        type(auth, R.id.lrt_card_no, CARD);
        type(auth, R.id.lrt_name, "张三");
        type(auth, R.id.lrt_id_card_no, ID);
        type(auth, R.id.lrt_phone, PHONE);
        // The picture code is fetched through AppTest's helper, given the name of the screen's
        // field that holds its key, and must be typed before the send.
        type(auth, R.id.etxt_imagecode, pictureCode(auth, "imageCodeKey"));
        MeTestSupport.tap(auth, "获取验证码");
        // "100031" is the SMS type this form sends under; the test reads the code back with the
        // same string.
        assertTrue(smsSent("100031", auth.findViewById(R.id.cbtn_get_captcha)));
    }

    /** The code is kept by the server and its answer has reached the screen (the countdown holds the button), so its toast comes before the submit's. */
    private static boolean smsSent(String type, android.view.View button) {
        // Returns false if the await runs out; every caller asserts on it, so a failed or slow
        // send fails the test here and not at the later submit.
        return MeTestSupport.await(() -> LoginCalls.smsCodeSentTo(PHONE, type) != null && !button.isEnabled());
    }

    @Test
    public void homeTabCardEntryAuthenticatesACardWithItsSmsCode() {
        CardManagerAuthAct auth = openCardAuth();
        fillCardAuth(auth);
        // Reads the code back under the same phone and type that fillCardAuth waited for.
        type(auth, R.id.et_captcha, LoginCalls.smsCodeSentTo(PHONE, "100031"));
        MeTestSupport.tap(auth, "开始认证");
        assertTrue(MeTestSupport.toastSays("认证成功"));
        assertTrue(auth.isFinishing());
        // Only index 0 is read, so this expects the card just authenticated to be the first entry
        // in the user's authCards.
        JsonObject kept = server.users.get(MeTestSupport.MOBILE).getAsJsonArray("authCards").get(0).getAsJsonObject();
        assertEquals(CARD, kept.get("cardNo").getAsString());
        assertEquals("招商银行", kept.get("bankName").getAsString());
    }

    @Test
    public void cardAuthWarnsOfAMissingSmsCodeAndTheServerRefusesAWrongOne() {
        CardManagerAuthAct auth = openCardAuth();
        fillCardAuth(auth);
        MeTestSupport.tap(auth, "开始认证");
        assertTrue(MeTestSupport.toastSays("请输入短信验证码！"));
        // No realName call at all shows that the missing-code check happens on the screen before
        // any request.
        assertEquals(0, server.served("creditCard/realName"));
        String sent = LoginCalls.smsCodeSentTo(PHONE, "100031");
        // Picks a code that cannot match: if the server sent "000000" the test types "111111",
        // otherwise it types "000000".
        type(auth, R.id.et_captcha, "000000".equals(sent) ? "111111" : "000000");
        MeTestSupport.tap(auth, "开始认证");
        // the server refuses a wrong code: the screen stays and its dialog says why
        assertTrue(MeTestSupport.await(() -> ScreenWalker.shownDialog() != null
                && ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("短信验证码错误")));
        // A refused code leaves the form open so the user can retry.
        assertFalse(auth.isFinishing());
    }

    /** The real-name form, its card number looked up to its bank. */
    private AuthBindCardAct openRealName() {
        // Logs in without walking through the main screen; the form is reached by its route with
        // no extras.
        MeTestSupport.logIn(walker, server);
        AuthBindCardAct form = (AuthBindCardAct) MeTestSupport.open(walker, "/me/AuthBindCardAct", new Bundle());
        type(form, R.id.let_name, "张三");
        type(form, R.id.let_id_number, ID);
        type(form, R.id.let_card_no, CARD);
        com.albeza.common.lib.view.LabelEditText cardNo = form.findViewById(R.id.let_card_no);
        // The bank is looked up only when the card field loses focus, so the field must hold focus
        // before the bank row is tapped.
        cardNo.getEditText().requestFocus();
        // tapping the bank row drops the card number's focus, which looks the bank up
        MeTestSupport.tap(form, "开户银行");
        com.albeza.common.lib.view.HorizontalItemView bank = form.findViewById(R.id.hiv_open_bank);
        // The lookup is answered asynchronously, so the bank name is awaited instead of read at
        // once.
        assertTrue(MeTestSupport.await(() -> "招商银行".equals(bank.getRightText())));
        return form;
    }

    @Test
    public void aBranchPickedFromTheListShowsInTheFormAndIsKeptWithTheCheckedCard() {
        AuthBindCardAct form = openRealName();
        MeTestSupport.tap(form, "开户支行");
        // The branch cannot be picked before an area, so this first tap only gives the hint toast.
        assertTrue(MeTestSupport.toastSays("请选择开户地区"));
        MeTestSupport.tap(form, "开户地区");
        // Clicks the picker's confirm button as soon as it appears, accepting whatever area it
        // opens on.
        assertTrue(MeTestSupport.await(() -> walker.click("确定")));
        // accountCity is read by reflection; the wait ends once the picker's answer has set it to
        // a non-empty value.
        assertTrue(MeTestSupport.await(() -> !"".equals(ReflectionHelpers.getField(form, "accountCity"))));
        String city = ReflectionHelpers.getField(form, "accountCity");
        MeTestSupport.tap(form, "开户支行");
        Intent toList = walker.waitForNext(5000);
        SelectBankActivity select = (SelectBankActivity) walker.walk(toList, 300);
        ListView list = select.findViewById(R.id.lv_select_branch);
        // The number of branch rows depends on the picked city: "深圳市" expects 2, a city outside
        // the two named ones expects 1.
        int expected = "北京市".equals(city) || "深圳市".equals(city) ? 2 : 1;
        // The city is the assertion message, so a failure shows which city the picker gave.
        assertEquals(city, expected, list.getAdapter().getCount());
        SubBankInfo.DataBean first = (SubBankInfo.DataBean) list.getAdapter().getItem(0);
        // The branch name must start with the bank name followed by the city without "市", e.g.
        // "深圳市" gives the prefix "招商银行深圳".
        assertTrue(first.getBank_name(), first.getBank_name().startsWith("招商银行" + city.replace("市", "")));
        // A fresh row view from the adapter is passed, as the list click expects a view for
        // position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(select.isFinishing());
        // the form gets the picked branch back and shows it with its interbank number
        shadowOf(form).receiveResult(toList, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(first.getBank_name(), ((EditText) form.findViewById(R.id.let_open_zh)).getText().toString());
        assertEquals(first.getCnapsNo(), ((com.albeza.common.lib.view.LabelEditText) form.findViewById(R.id.let_interbank_number)).getEditContent());
        type(form, R.id.let_open_phone, PHONE);
        // The picture-code key is a private field of the form, so it is read by reflection; its
        // code is awaited because the form fetches it after opening.
        String uuid = ReflectionHelpers.getField(form, "imageUuid");
        assertTrue(MeTestSupport.await(() -> MeCalls.picCodeOf(uuid) != null));
        type(form, R.id.let_imagecode, MeCalls.picCodeOf(uuid));
        MeTestSupport.tap(form, "获取验证码");
        // This form sends its SMS under the type "CERTIFICATE", so it waits on that and not on
        // "100031".
        assertTrue(smsSent("CERTIFICATE", form.findViewById(R.id.cbtn_get_getsmscode)));
        type(form, R.id.let_smsCode, LoginCalls.smsCodeSentTo(PHONE, "CERTIFICATE"));
        MeTestSupport.tap(form, "认证绑卡");
        assertTrue(MeTestSupport.toastSays("认证成功"));
        // After success the same form stays open and its title changes.
        assertEquals("认证信息", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        // The flag is checked in both places: the app's stored user data and the server's user
        // record.
        assertEquals("1", UserData.getUserDataInSP().getBeRealAuth());
        JsonObject user = server.users.get(MeTestSupport.MOBILE).getAsJsonObject("user");
        assertEquals("1", user.get("beRealAuth").getAsString());
        // The server's card fetched under "3" must carry the typed number together with the picked
        // branch's name and interbank number.
        JsonObject card = MeTestSupport.card(server, "3");
        assertEquals(CARD, card.get("accountNo").getAsString());
        assertEquals(first.getBank_name(), card.get("subBankName").getAsString());
        assertEquals(first.getCnapsNo(), card.get("cnapsNo").getAsString());
    }
}
