/*
 * Robolectric tests of the refusals behind the "me" jobs. Each test drives a form with bad input
 * and asserts the toast or dialog it shows. Each then also checks that the matching server
 * endpoint was called zero times, that the server's data stayed as seeded, or that no next screen
 * was started. openWithdrawal and tryAmount share the withdrawal form's setup and its checks
 * between tests.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.view.LabelEditText;
import com.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The checks and error paths the "me" jobs rest on: what the screens refuse and what the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class MeRulesTest extends AppTest {

    /**
     * A fresh walker per test, as JUnit creates one instance for each test method.
     */
    private final ScreenWalker walker = new ScreenWalker();

    private AccountProfitTixianActivity openWithdrawal() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("title", "分润账户提现");
        extras.putString("balanceType", "P10001");
        AccountProfitTixianActivity form = (AccountProfitTixianActivity) MeTestSupport.open(walker, "/me/AccountProfitTixianActivity", extras);
        // The amount checks compare against this balance, so it must have loaded before any amount
        // is tried.
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(form).contains("可提现金额¥1250.50")));
        return form;
    }

    /**
     * The refusal text is also the assertion message, so a failure names the check that did not
     * fire.
     */
    private static void tryAmount(AccountProfitTixianActivity form, String amount, String refusal) {
        ((EditText) form.findViewById(R.id.et_money)).setText(amount);
        MeTestSupport.tap(form, "提现");
        assertTrue(refusal, MeTestSupport.toastSays(refusal));
    }

    @Test
    public void withdrawalAmountIsCheckedAgainstBalanceAndLimits() {
        AccountProfitTixianActivity form = openWithdrawal();
        // The checks are tried in turn: empty, above the 1250.50 balance (2000), then below the
        // 10.00 minimum (5).
        tryAmount(form, "", "请输入提现金额");
        tryAmount(form, "2000", "不能大于可提现金额");
        tryAmount(form, "5", "单笔最低提现10.00元");
        // None of the three refused amounts led to a new screen within 300 ms.
        assertNull(walker.waitForNext(300));
        // "withdraw all" fills in the whole balance
        MeTestSupport.tap(form, "全部提现");
        // The whole balance is filled in exactly as loaded, with its two decimals.
        assertEquals("1250.50", ((EditText) form.findViewById(R.id.et_money)).getText().toString());
    }

    @Test
    public void wrongPayPasswordBooksNoWithdrawal() {
        AccountProfitTixianActivity form = openWithdrawal();
        ((EditText) form.findViewById(R.id.et_money)).setText("100");
        MeTestSupport.tap(form, "提现");
        AccountProfitTixianConfirmActivity confirm = MeTestSupport.next(walker, AccountProfitTixianConfirmActivity.class);
        GridPasswordView password = confirm.findViewById(R.id.pswView);
        // "111111" differs from the seeded "123456", so the server refuses it.
        password.setPassword("111111");
        assertTrue(MeTestSupport.toastSays("支付密码错误"));
        // After a refusal the password grid is cleared for another try.
        assertEquals("", password.getPassWord());
        assertFalse(confirm.isFinishing());
        // The user still has only the two seeded withdrawals, so nothing was booked.
        assertEquals(2, server.users.get(MeTestSupport.MOBILE).getAsJsonArray("withdrawals").size());
    }

    @Test
    public void payPasswordStepsRefuseAWrongOldOneAndADifferentRepeat() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "type_update_pay_pwd");
        Activity step1 = MeTestSupport.open(walker, "/me/SetPayPwd1Activity", extras);
        ((GridPasswordView) step1.findViewById(R.id.pswView)).setPassword("000000");
        assertTrue(MeTestSupport.toastSays("原支付密码错误"));
        assertNull(walker.waitForNext(300));

        ((GridPasswordView) step1.findViewById(R.id.pswView)).setPassword("123456");
        SetPayPwd2Activity step2 = MeTestSupport.next(walker, SetPayPwd2Activity.class);
        ((GridPasswordView) step2.findViewById(R.id.pswView)).setPassword("654321");
        SetPayPwd3Activity step3 = MeTestSupport.next(walker, SetPayPwd3Activity.class);
        ((GridPasswordView) step3.findViewById(R.id.pswView)).setPassword("654322");
        assertTrue(MeTestSupport.await(() -> ScreenWalker.shownDialog() != null
                && ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("两次输入的密码不一致")));
        // A mismatch is caught on the screen, before any commit request.
        assertEquals(0, server.served("userUpdateController/commitPayPwd"));
    }

    @Test
    public void addressFormChecksReceiverPhoneAndArea() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        // Opens the form directly in its add mode, whose button is "确认添加".
        extras.putString("intent_flag", "add_address");
        Activity form = MeTestSupport.open(walker, "/me/ManageAddressAct", extras);
        // Each tap fixes one more field, so the checks show in order: receiver, phone, area.
        MeTestSupport.tap(form, "确认添加");
        assertTrue(MeTestSupport.toastSays("请输入收货人姓名"));
        ((EditText) form.findViewById(R.id.et_receiver)).setText("张三");
        ((EditText) form.findViewById(R.id.et_contact)).setText("1380013");
        MeTestSupport.tap(form, "确认添加");
        assertTrue(MeTestSupport.toastSays("请输入正确的手机号"));
        ((EditText) form.findViewById(R.id.et_contact)).setText("13800138000");
        MeTestSupport.tap(form, "确认添加");
        assertTrue(MeTestSupport.toastSays("请选择所在地区"));
        // No save request was sent across all three refusals.
        assertEquals(0, server.served("address/save"));
    }

    @Test
    public void emptyNicknameIsNotSent() {
        MeTestSupport.logIn(walker, server);
        Activity screen = MeTestSupport.open(walker, "/me/UpdateNicknameAct", new Bundle());
        ((LabelEditText) screen.findViewById(R.id.let_nickName)).setEditContent("   ");
        MeTestSupport.tap(screen, "确定");
        assertTrue(MeTestSupport.toastSays("请输入新昵称"));
        assertEquals(0, server.served("user/updateNickName"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void bindFormChecksItsFieldsBeforeSending() {
        MeTestSupport.logIn(walker, server);
        Activity cards = MeTestSupport.open(walker, "/me/MySettleCardAct", new Bundle());
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(cards).contains("招商银行")));
        assertTrue(ScreenWalker.tap(cards.getWindow().getDecorView(), "添加结算卡"));
        BindNewSettleCardAct form = MeTestSupport.next(walker, BindNewSettleCardAct.class);
        // On an empty form the account-name check fires first, and no bind request is sent.
        MeTestSupport.tap(form, "提交");
        assertTrue(MeTestSupport.toastSays("请输入开户名"));
        assertEquals(0, server.served("settleAccount/bindSettleCard"));
    }
}
