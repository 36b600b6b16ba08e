/*
 * Robolectric tests of the "me" jobs that end in a server write or a loaded list. Each test logs
 * the seeded user in, opens one screen by route with a Bundle of extras, and fills its widgets
 * directly. MeTestSupport.next gives the following screen as the named class. Each test checks the
 * screen's text as well as the server's counts and JSON. Where a form returns a result to a list,
 * the test hands it over with Robolectric's receiveResult so the list reloads. Only server state
 * changed by the current test is asserted.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.view.LabelEditText;
import com.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.LoginCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the "me" screens against the stand-in server, each from the program's start (launcher,
 * privacy agreement, login of the seeded user) and then by the screen's own ARouter route.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest extends AppTest {

    /**
     * JUnit makes a new instance per test, so each test walks with a fresh ScreenWalker.
     */
    private final ScreenWalker walker = new ScreenWalker();

    @Test
    public void accountWithdrawalRecordsLoad() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("title", "我的账户");
        // selectTab "1" is the extra that makes the account screen open on the tab these
        // assertions read.
        extras.putString("selectTab", "1");
        Activity account = MeTestSupport.open(walker, "/me/AccountActivity", extras);
        assertEquals(AccountActivity.class, account.getClass());
        // the withdrawal records tab: the two seeded records, their count and sum
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(account).contains("共计2条")));
        // Read only after the count has appeared, so the list has loaded by then.
        assertTrue(MeTestSupport.texts(account).contains("累计提现250.00元"));
        walker.print(account);
    }

    @Test
    public void withdrawalWithPayPassword() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("title", "分润账户提现");
        // The same account number the balance test gives as the profit account; the form reads its
        // available amount from the server by it.
        extras.putString("balanceType", "P10001");
        AccountProfitTixianActivity form = (AccountProfitTixianActivity) MeTestSupport.open(walker, "/me/AccountProfitTixianActivity", extras);
        TextView available = form.findViewById(R.id.tv_ketixian_money);
        // The available balance arrives from the server after the screen opens, so it is awaited.
        assertTrue(MeTestSupport.await(() -> available.getText().toString().contains("1250.50")));
        ((EditText) form.findViewById(R.id.et_money)).setText("100");
        // fee: 100 x 0.6% + 2 per withdrawal
        assertEquals("2.60元", ((TextView) form.findViewById(R.id.tv_shouxufei_money)).getText().toString());
        // Read straight after setText with no wait, since the fields follow the amount text as it
        // changes. The arrival amount is the amount minus the fee: 100 − 2.60 = 97.40.
        assertEquals("97.40元", ((TextView) form.findViewById(R.id.tv_daozhang_money)).getText().toString());
        MeTestSupport.tap(form, "提现");

        // The confirm screen takes the six-digit pay password; entering all six digits submits it
        // without a button.
        AccountProfitTixianConfirmActivity confirm = MeTestSupport.next(walker, AccountProfitTixianConfirmActivity.class);
        ((GridPasswordView) confirm.findViewById(R.id.pswView)).setPassword("123456");
        // The records screen is awaited before the confirm screen is checked, by which time the
        // confirm screen has finished.
        AccountActivity records = MeTestSupport.next(walker, AccountActivity.class);
        assertTrue(confirm.isFinishing());
        // Exactly one withdrawal request was sent for the one password entry.
        assertEquals(1, server.served("user/cashWithdrawal"));
        // the records tab it opens now counts the new withdrawal
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(records).contains("共计3条")));
        // The records count the requested 100, not the 97.40 paid out: 250.00 + 100 = 350.00, and
        // the count goes from 2 to 3.
        assertTrue(MeTestSupport.texts(records).contains("累计提现350.00元"));
        walker.print(records);
    }

    @Test
    public void settleCardListLoadsDefaultChangesAndAddOpensTheBindForm() {
        MeTestSupport.logIn(walker, server);
        Activity cards = MeTestSupport.open(walker, "/me/MySettleCardAct", new Bundle());
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(cards).contains("招商银行")
                && MeTestSupport.texts(cards).contains("中国工商银行")));
        walker.print(cards);
        // make the second card the default: the server keeps it, the list marks it
        MeTestSupport.row(cards, R.id.lv_settle_card, "中国工商银行").findViewById(R.id.btn_default).performClick();
        assertTrue(MeTestSupport.await(() -> "默认结算卡".equals(((TextView) MeTestSupport
                .row(cards, R.id.lv_settle_card, "中国工商银行").findViewById(R.id.tv_default)).getText().toString())));
        assertEquals("设为默认结算卡", ((TextView) MeTestSupport.row(cards, R.id.lv_settle_card, "招商银行")
                .findViewById(R.id.tv_default)).getText().toString());
        // The server's card under "2" now has beDefault "1".
        assertEquals("1", MeTestSupport.card(server, "2").get("beDefault").getAsString());
        // adding a card asks the server first, then opens the bind form
        assertTrue(ScreenWalker.tap(cards.getWindow().getDecorView(), "添加结算卡"));
        BindNewSettleCardAct form = MeTestSupport.next(walker, BindNewSettleCardAct.class);
        // The permission check is sent once, and the form opens only after its answer.
        assertEquals(1, server.served("settleAccount/canAddSettleCard"));
        walker.print(form);
    }

    @Test
    public void setPayPasswordInThreeSteps() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        // With this flag the first step asks for the current pay password, here "123456", the same
        // one the withdrawal test enters.
        extras.putString("intent_flag", "type_update_pay_pwd");
        Activity step1 = MeTestSupport.open(walker, "/me/SetPayPwd1Activity", extras);
        assertEquals(SetPayPwd1Activity.class, step1.getClass());
        ((GridPasswordView) step1.findViewById(R.id.pswView)).setPassword("123456");
        SetPayPwd2Activity step2 = MeTestSupport.next(walker, SetPayPwd2Activity.class);
        ((GridPasswordView) step2.findViewById(R.id.pswView)).setPassword("654321");
        // The third step repeats the new password; a matching repeat commits it.
        SetPayPwd3Activity step3 = MeTestSupport.next(walker, SetPayPwd3Activity.class);
        ((GridPasswordView) step3.findViewById(R.id.pswView)).setPassword("654321");
        assertTrue(MeTestSupport.await(() -> ScreenWalker.shownDialog() != null
                && ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("设置成功")));
        assertEquals(1, server.served("userUpdateController/commitPayPwd"));
        // The server now holds the new password, so a later payment must use "654321".
        assertEquals("654321", server.users.get(MeTestSupport.MOBILE).get("payPassword").getAsString());
    }

    @Test
    public void receivingAddressesLoadAndANewOneIsSaved() {
        MeTestSupport.logIn(walker, server);
        Activity addresses = MeTestSupport.open(walker, "/me/RecevingAddressAct", new Bundle());
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(addresses).contains("广东省深圳市南山区科技园1号")));
        walker.print(addresses);
        assertTrue(ScreenWalker.tap(addresses.getWindow().getDecorView(), "新增收货地址"));
        ManageAddressAct form = MeTestSupport.next(walker, ManageAddressAct.class);
        ((EditText) form.findViewById(R.id.et_receiver)).setText("李四");
        ((EditText) form.findViewById(R.id.et_contact)).setText("13900139000");
        // the area picker (assets/city.json) opens on its first entries: 广东省-深圳市-南山区
        MeTestSupport.tap(form, "所在地区");
        // The picker is shown by the tap itself, so its confirm button is clicked without waiting.
        assertTrue(walker.click("确定"));
        TextView area = form.findViewById(R.id.tv_receiving_address);
        assertTrue(MeTestSupport.await(() -> "广东省-深圳市-南山区".equals(area.getText().toString())));
        ((EditText) form.findViewById(R.id.et_details_address)).setText("海天二路2号");
        MeTestSupport.tap(form, "确认添加");
        assertTrue(MeTestSupport.toastSays("保存成功"));
        assertTrue(form.isFinishing());
        com.google.gson.JsonArray saved = server.users.get(MeTestSupport.MOBILE).getAsJsonArray("addresses");
        // The new address is appended, so it is the array's last element.
        com.google.gson.JsonObject added = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("李四", added.get("receiver").getAsString());
        // Province, city and county are stored as codes rather than the names the form shows; they
        // are joined with the detail to compare in a single assert.
        assertEquals("440000/440300/440305/海天二路2号", added.get("addressProvince").getAsString() + "/"
                + added.get("addressCity").getAsString() + "/" + added.get("addressCounty").getAsString()
                + "/" + added.get("addressDetail").getAsString());
    }

    @Test
    public void aReceivingAddressIsDeletedFromItsEditForm() {
        MeTestSupport.logIn(walker, server);
        Activity addresses = MeTestSupport.open(walker, "/me/RecevingAddressAct", new Bundle());
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(addresses).contains("广东省深圳市南山区科技园1号")));
        // The edit button is tapped inside that address's own row, so the right entry opens.
        assertTrue(ScreenWalker.tap(MeTestSupport.row(addresses, R.id.address_listView, "广东省深圳市南山区科技园1号"), "编辑"));
        ManageAddressAct form = MeTestSupport.next(walker, ManageAddressAct.class);
        MeTestSupport.tap(form, "删除地址");
        assertTrue(walker.click("确定删除"));
        assertTrue(MeTestSupport.toastSays("删除成功"));
        assertTrue(form.isFinishing());
        // The seeded list holds only this address, so after deletion it is empty.
        assertEquals(0, server.users.get(MeTestSupport.MOBILE).getAsJsonArray("addresses").size());
    }

    @Test
    public void bindNewSettleCardWithSmsCode() {
        MeTestSupport.logIn(walker, server);
        MySettleCardAct cards = (MySettleCardAct) MeTestSupport.open(walker, "/me/MySettleCardAct", new Bundle());
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(cards).contains("招商银行")));
        assertTrue(ScreenWalker.tap(cards.getWindow().getDecorView(), "添加结算卡"));
        BindNewSettleCardAct form = MeTestSupport.next(walker, BindNewSettleCardAct.class);
        ((LabelEditText) form.findViewById(R.id.let_name)).setEditContent("张三");
        ((LabelEditText) form.findViewById(R.id.let_id_number)).setEditContent("110101199003071234");
        LabelEditText cardNo = form.findViewById(R.id.let_card_no);
        // Focus is put on the card field before its number is set, so tapping the bank field later
        // takes the focus away and starts the lookup.
        cardNo.setSubViewFocus();
        cardNo.setEditContent("6217000012345678901");
        // tapping the bank field takes the focus off the card number, which looks its bank up
        MeTestSupport.tap(form, "开户行");
        EditText bank = form.findViewById(R.id.et_open_bank);
        assertTrue(MeTestSupport.await(() -> "中国建设银行".equals(bank.getText().toString())));
        ((LabelEditText) form.findViewById(R.id.let_open_phone)).setEditContent("13900139000");
        ((LabelEditText) form.findViewById(R.id.let_imagecode)).setEditContent(pictureCode(form, "imageUuid"));
        MeTestSupport.tap(form, "获取验证码");
        // the send's answer (its toast) reaches the screen before the submit's: the countdown holds the button
        android.view.View send = form.findViewById(R.id.cbtn_get_getsmscode);
        // This form sends under the type "BIND_SETTLE_CARD"; the same phone and type read the code
        // back below.
        assertTrue(MeTestSupport.await(() -> LoginCalls.smsCodeSentTo("13900139000", "BIND_SETTLE_CARD") != null && !send.isEnabled()));
        ((LabelEditText) form.findViewById(R.id.let_smsCode))
                .setEditContent(LoginCalls.smsCodeSentTo("13900139000", "BIND_SETTLE_CARD"));
        MeTestSupport.tap(form, "提交");
        assertTrue(MeTestSupport.toastSays("绑定成功"));
        assertTrue(form.isFinishing());
        // the list screen gets the form's result and reloads: the new card shows
        shadowOf(cards).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        android.widget.ListView list = cards.findViewById(R.id.lv_settle_card);
        // Three rows: the two seeded cards plus the one just bound.
        assertTrue(MeTestSupport.await(() -> list.getAdapter().getCount() == 3));
        // The third row is scrolled into view so its text is laid out and can be read.
        list.setSelection(2);
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(cards).contains("张三(6217000012345678901)")));
        // The new card is kept under "3" with the bank the lookup found.
        assertEquals("中国建设银行", MeTestSupport.card(server, "3").get("bankName").getAsString());
        walker.print(cards);
    }

    @Test
    public void changeNickname() {
        MeTestSupport.logIn(walker, server);
        Activity screen = MeTestSupport.open(walker, "/me/UpdateNicknameAct", new Bundle());
        ((com.albeza.common.lib.view.LabelEditText) screen.findViewById(R.id.let_nickName)).setEditContent("小张");
        MeTestSupport.tap(screen, "确定");
        assertTrue(MeTestSupport.toastSays("修改成功"));
        assertTrue(screen.isFinishing());
        // The server record changes as well as the toast, so the request really went out.
        assertEquals("小张", server.users.get(MeTestSupport.MOBILE).getAsJsonObject("user").get("nickName").getAsString());
    }
}
