/*
 * Logs in to the main screen through MainTestSupport. It then navigates with ARouter to
 * "/me/BalanceActivity", carrying only intent_flag "jpush_balance". The screen therefore has no
 * account data passed in and must fetch it from the server. The test waits for the profit value,
 * the other-account value and the balance line. It then taps 其他账户 and waits for that account's
 * detail. @Config sets a screen height of 2000dp for this class.
 */
package com.albeza.albeza_v2.jiguang;

import android.app.Activity;
import android.widget.TextView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2.ui.activity.me.BalanceActivity;
import com.albeza.albeza_v2_gangshua.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A balance push ("jpush_balance") opens the balance screen without account data: it loads it from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PushBalanceTest extends AppTest {

    @Test
    public void balancePushLoadsTheAccountsAndShowsTheirBalancesAndDetails() {
        ScreenWalker walker = new ScreenWalker();
        MainTestSupport.logInToMain(walker);
        // as a tapped push opens it: from outside any screen, with only the push's flag
        ARouter.getInstance().build("/me/BalanceActivity").withString("intent_flag", "jpush_balance")
                .navigation(app);
        Activity balance = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(BalanceActivity.class, balance.getClass());
        TextView profit = balance.findViewById(R.id.tv_balance_profit_value);
        // The values arrive only after the server answers, so each one is awaited; the profit must
        // read "1,250.5" and the other account "300".
        assertTrue(MainTestSupport.await(() -> "1,250.5".equals(profit.getText().toString())));
        assertEquals("300", ((TextView) balance.findViewById(R.id.tv_balance_otheraccount_value)).getText().toString());
        assertTrue(MainTestSupport.await(() -> MainTestSupport.texts(balance.getWindow().getDecorView()).contains("余额: 1215.3元")));
        // The walker finds the tab by its text, and the wait then needs "活动奖励" to appear in the
        // detail.
        assertTrue(walker.click("其他账户"));
        assertTrue(MainTestSupport.await(() -> MainTestSupport.texts(balance.getWindow().getDecorView()).contains("活动奖励")));
        walker.print(balance);
    }
}
