package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;
import com.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The jobs of the "me" screens against the stand-in server, each from the program's start (launcher,
 * privacy agreement, login of the seeded user) and then by the screen's own ARouter route.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest extends AppTest {

    private final ScreenWalker walker = new ScreenWalker();

    @Test
    public void accountWithdrawalRecordsLoad() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("title", "我的账户");
        extras.putString("selectTab", "1");
        Activity account = MeTestSupport.open(walker, "/me/AccountActivity", extras);
        assertEquals(AccountActivity.class, account.getClass());
        // the withdrawal records tab: the two seeded records, their count and sum
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(account).contains("共计2条")));
        assertTrue(MeTestSupport.texts(account).contains("累计提现250.00元"));
        walker.print(account);
    }

    @Test
    public void withdrawalWithPayPassword() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("title", "分润账户提现");
        extras.putString("balanceType", "P10001");
        AccountProfitTixianActivity form = (AccountProfitTixianActivity) MeTestSupport.open(walker, "/me/AccountProfitTixianActivity", extras);
        TextView available = form.findViewById(R.id.tv_ketixian_money);
        assertTrue(MeTestSupport.await(() -> available.getText().toString().contains("1250.50")));
        ((EditText) form.findViewById(R.id.et_money)).setText("100");
        // fee: 100 x 0.6% + 2 per withdrawal
        assertEquals("2.60元", ((TextView) form.findViewById(R.id.tv_shouxufei_money)).getText().toString());
        assertEquals("97.40元", ((TextView) form.findViewById(R.id.tv_daozhang_money)).getText().toString());
        form.findViewById(R.id.tv_tixian).performClick();

        AccountProfitTixianConfirmActivity confirm = MeTestSupport.next(walker, AccountProfitTixianConfirmActivity.class);
        ((GridPasswordView) confirm.findViewById(R.id.pswView)).setPassword("123456");
        AccountActivity records = MeTestSupport.next(walker, AccountActivity.class);
        assertTrue(confirm.isFinishing());
        assertEquals(1, server.served("user/cashWithdrawal"));
        // the records tab it opens now counts the new withdrawal
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(records).contains("共计3条")));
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
        assertEquals("1", MeTestSupport.card(server, "2").get("beDefault").getAsString());
        // adding a card asks the server first, then opens the bind form
        cards.findViewById(R.id.btn_add_settle_card).performClick();
        BindNewSettleCardAct form = MeTestSupport.next(walker, BindNewSettleCardAct.class);
        assertEquals(1, server.served("settleAccount/canAddSettleCard"));
        walker.print(form);
    }

    @Test
    public void setPayPasswordInThreeSteps() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "type_update_pay_pwd");
        Activity step1 = MeTestSupport.open(walker, "/me/SetPayPwd1Activity", extras);
        assertEquals(SetPayPwd1Activity.class, step1.getClass());
        ((GridPasswordView) step1.findViewById(R.id.pswView)).setPassword("123456");
        SetPayPwd2Activity step2 = MeTestSupport.next(walker, SetPayPwd2Activity.class);
        ((GridPasswordView) step2.findViewById(R.id.pswView)).setPassword("654321");
        SetPayPwd3Activity step3 = MeTestSupport.next(walker, SetPayPwd3Activity.class);
        ((GridPasswordView) step3.findViewById(R.id.pswView)).setPassword("654321");
        assertTrue(MeTestSupport.await(() -> ScreenWalker.shownDialog() != null
                && ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("设置成功")));
        assertEquals(1, server.served("userUpdateController/commitPayPwd"));
        assertEquals("654321", server.users.get(MeTestSupport.MOBILE).get("payPassword").getAsString());
    }

    @Test
    public void receivingAddressesLoadAndAddOpensTheForm() {
        MeTestSupport.logIn(walker, server);
        Activity addresses = MeTestSupport.open(walker, "/me/RecevingAddressAct", new Bundle());
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(addresses).contains("广东省深圳市南山区科技园1号")));
        walker.print(addresses);
        addresses.findViewById(R.id.btn_add).performClick();
        ManageAddressAct form = MeTestSupport.next(walker, ManageAddressAct.class);
        walker.print(form);
    }

    @Test
    public void changeNickname() {
        MeTestSupport.logIn(walker, server);
        Activity screen = MeTestSupport.open(walker, "/me/UpdateNicknameAct", new Bundle());
        ((com.albeza.common.lib.view.LabelEditText) screen.findViewById(R.id.let_nickName)).setEditContent("小张");
        screen.findViewById(R.id.btn_confirm).performClick();
        assertTrue(MeTestSupport.toastSays("修改成功"));
        assertTrue(screen.isFinishing());
        assertEquals("小张", server.users.get(MeTestSupport.MOBILE).getAsJsonObject("user").get("nickName").getAsString());
    }
}
