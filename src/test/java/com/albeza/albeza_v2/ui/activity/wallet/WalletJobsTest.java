/*
 * Exercises the profit wallet screens against the test server. One test reaches the wallet from
 * the mine tab after a full login, and the other two seed a token directly and open the wallet by
 * route. Each test waits until the balance reads 356.80 before acting, because the wallet's data
 * arrives after the screen has started. The withdrawal test walks through the form's refusals, one
 * valid withdrawal, the result handed back to the wallet, and the record it leaves. The income
 * test pages the records list and opens one record's detail.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2.ui.fragment.gangshua.MineFragment;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.albeza.albeza_v2.ui.activity.MainTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profit wallet against the stand-in server: opened from the mine tab with its balance and
 * latest profits, a withdrawal checked and then made, and the income and withdrawal records with
 * their details.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends AppTest {

    /**
     * JUnit makes a new test instance for each test, so each one gets its own walker. openWallet
     * and the test body share it, so a screen started from either is seen by the same waits.
     */
    private final ScreenWalker walker = new ScreenWalker();

    /**
     * Skips the login screens. It registers a token on the server for the seeded phone, stores
     * that token and an entity id in the app's user data, then routes to the wallet. The server
     * must know the token before the wallet asks for data, so the put comes first.
     */
    private ProfitMoneyActivity openWallet() {
        server.tokens.put("wallet-test-token", MainTestSupport.PHONE);
        UserData user = UserData.getUserDataInSP();
        user.setToken("wallet-test-token");
        user.setEntity_id("M10001");
        user.saveUserInfo();
        ARouter.getInstance().build("/wallet/ProfitMoneyActivity").navigation(app);
        ProfitMoneyActivity wallet = (ProfitMoneyActivity) walker.walk(walker.waitForNext(3000), 300);
        // Waiting for the seeded balance makes sure the wallet's first load has arrived before the
        // test goes on.
        assertTrue(await(() -> "356.80".equals(((TextView) wallet.findViewById(R.id.tv_price)).getText().toString())));
        return wallet;
    }

    /**
     * Runs the looper until the latest toast has this text. If no toast was shown yet,
     * text.equals(null) is false, so the wait goes on until ten seconds pass.
     */
    private boolean toastSays(String text) {
        return await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineTabOpensTheWalletWithItsBalanceAndLatestProfits() {
        // a certified merchant: the mine tab's entries open only for one
        server.users.get(MainTestSupport.PHONE).getAsJsonObject("user").addProperty("merchantStatus", "4");
        // The login goes through the full screens, so the changed merchant status must be on the
        // server before this call.
        MainAutoActivity main = MainTestSupport.logInToMain(walker);
        assertTrue(ScreenWalker.tap(main.findViewById(R.id.rg_main_tab), "我的"));
        assertTrue(await(() -> MainTestSupport.shownTab(main) instanceof MineFragment));
        assertTrue(ScreenWalker.tap(MainTestSupport.shownTab(main).getView(), "盈利钱包"));
        Activity wallet = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ProfitMoneyActivity.class, wallet.getClass());
        assertTrue(await(() -> "356.80".equals(((TextView) wallet.findViewById(R.id.tv_price)).getText().toString())));
        ListView profits = wallet.findViewById(R.id.listView);
        // The first load shows ten profits, and the row at position 0 reads + 20.00.
        assertEquals(10, profits.getAdapter().getCount());
        assertEquals("+ 20.00", ((TextView) profits.getAdapter().getView(0, null, profits).findViewById(R.id.tv_sy_p)).getText().toString());
    }

    @Test
    public void aWithdrawalIsCheckedThenLowersTheBalanceAndJoinsTheRecords() {
        ProfitMoneyActivity wallet = openWallet();
        assertTrue(ScreenWalker.tap(wallet.getWindow().getDecorView(), "提现"));
        // The intent is kept so the withdraw screen's result can later be delivered to the wallet
        // against it.
        Intent toWithdraw = walker.waitForNext(3000);
        Activity withdraw = walker.walk(toWithdraw, 300);
        assertEquals(ProfitWithdraWingActivity.class, withdraw.getClass());
        assertTrue(await(() -> "中国工商银行杭州西湖支行(0123)".equals(((TextView) withdraw.findViewById(R.id.tv_bank_name)).getText().toString())));
        EditText amount = withdraw.findViewById(R.id.et_money);

        // Tapping with the amount field still empty is refused first.
        assertTrue(ScreenWalker.tap(withdraw.getWindow().getDecorView(), "提现"));
        assertTrue(toastSays("请输入提现金额"));
        // 400 is more than the 356.80 balance, so it is refused.
        amount.setText("400");
        assertTrue(ScreenWalker.tap(withdraw.getWindow().getDecorView(), "提现"));
        assertTrue(toastSays("不能大于可提现金额"));
        // 0.6% of 1.50 is below the 2.00 least fee, so the fee takes it all
        amount.setText("1.5");
        assertTrue(ScreenWalker.tap(withdraw.getWindow().getDecorView(), "提现"));
        assertTrue(toastSays("提现金额必须大于提现手续费"));
        // None of the three refused tries reached the cash endpoint, because the form checks them
        // before sending.
        assertEquals(0, server.served("cloudPay/cloudCash"));

        // With 100, 0.6% gives 0.60, which is below the 2.00 least fee. So the fee shown is 2.00
        // and 100 − 2.00 = 98.00 arrives. Both fields update from the typed text, with no tap
        // needed.
        amount.setText("100");
        assertEquals("2.00元", ((TextView) withdraw.findViewById(R.id.tv_shouxufei_money)).getText().toString());
        assertEquals("98.00元", ((TextView) withdraw.findViewById(R.id.tv_daozhang_money)).getText().toString());
        assertTrue(ScreenWalker.tap(withdraw.getWindow().getDecorView(), "提现"));
        assertTrue(toastSays("提现申请已提交"));
        assertTrue(withdraw.isFinishing());
        // The test hands the withdraw screen's result code and intent to the wallet itself. The
        // wallet then reloads, and its balance falls by the 100: 356.80 − 100 = 256.80.
        shadowOf(wallet).receiveResult(toWithdraw, shadowOf(withdraw).getResultCode(), shadowOf(withdraw).getResultIntent());
        assertTrue(await(() -> "256.80".equals(((TextView) wallet.findViewById(R.id.tv_price)).getText().toString())));

        // the withdrawal heads the withdrawal records, with its fee and card
        assertTrue(ScreenWalker.tap(wallet.getWindow().getDecorView(), "账单"));
        Activity records = walker.walk(walker.waitForNext(3000), 300);
        ((ViewPager) records.findViewById(R.id.viewpager)).setCurrentItem(1);
        ListView out = ((android.support.v4.app.FragmentActivity) records).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.listView);
        // The list fills asynchronously, so the wait covers both the adapter being set and its
        // count reaching 3. The new withdrawal sits at position 0.
        assertTrue(await(() -> out.getAdapter() != null && out.getAdapter().getCount() == 3));
        // The view argument is null because the click goes by position, and position 0 is the
        // withdrawal just made.
        out.performItemClick(null, 0, 0);
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        // The detail repeats the figures from the form: 98.00 arriving and a 2.00 fee.
        assertEquals("98.00", ((TextView) detail.findViewById(R.id.tv_tixian_daozhang)).getText().toString());
        assertEquals("2.00", ((TextView) detail.findViewById(R.id.tv_tixian_sxf)).getText().toString());
        assertEquals("中国工商银行杭州西湖支行(0123)", ((TextView) detail.findViewById(R.id.tv_tixian_card)).getText().toString());
    }

    @Test
    public void incomeRecordsPageAndOpenTheirDetail() {
        ProfitMoneyActivity wallet = openWallet();
        assertTrue(ScreenWalker.tap(wallet.getWindow().getDecorView(), "账单"));
        Activity records = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(RecordProfitActivity.class, records.getClass());
        // Fragment 0 of the records screen is the income page.
        android.view.View income = ((android.support.v4.app.FragmentActivity) records).getSupportFragmentManager().getFragments().get(0).getView();
        ListView list = income.findViewById(R.id.listView);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
        walker.waitForNext(1200); // the first load's refresh comes to rest

        // Pulling up past the end loads the next page, which holds one more profit: 10 + 1 = 11.
        pullUp(list, income.findViewById(R.id.refreshLayout));
        assertTrue(await(() -> list.getAdapter().getCount() == 11));

        // the oldest profit, a trade's share, names its trade
        list.performItemClick(null, 10, 10);
        // Position 10 is the row the second page added.
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(RecordWalletDetailActivity.class, detail.getClass());
        assertEquals("交易分润", ((TextView) detail.findViewById(R.id.tv_syly)).getText().toString());
        assertEquals("T20240301001", ((TextView) detail.findViewById(R.id.tv_lyjy)).getText().toString());
        assertEquals("¥5.00", ((TextView) detail.findViewById(R.id.tv_yhje)).getText().toString());
    }
}
