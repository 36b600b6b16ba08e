/*
 * Drives one terminal purchase through the real screens against the test server: the goods grid,
 * one goods' details, the order form, the pay-mode screen, the pay-password screen and the result.
 * Each screen is reached by acting on the one before and taking the activity it started from the
 * ScreenWalker, so the steps must run in this order. At the end it checks what the server saw, one
 * balance-pay call, and the order it stored, with the remark typed on the form.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.GridView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2.ui.fragment.DevDatesCommodityFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.JsonArray;
import com.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buying a terminal: goods list, details, order form, pay by balance with the pay password, result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so each list lays out all its rows
public class HomePurchaseTest extends AppTest {

    @Test
    public void buyTerminalAndPayByBalance() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        // The order form and the balance payment both need these two user states; HomeRulesTest
        // shows what happens when either one is missing.
        realNameVerified();
        userHasPayPassword(server);

        FragmentActivity purchase = (FragmentActivity) open(walker, "/home/DevPurchaseActivity", null);
        DevDatesFragment goods = fragment(purchase, DevDatesFragment.class);
        GridView grid = goods.getView().findViewById(R.id.gridView);
        // The grid's adapter is set once the goods list arrives, so the test waits for both goods
        // before it taps the first one.
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2));
        awaitText(purchase, "电签POS M6");
        tapItem(grid, 0);

        FragmentActivity details = (FragmentActivity) next(walker, "goods details did not open");
        assertEquals(DevPurchaseDetailsActivity.class, details.getClass());
        awaitText(details, "智能POS机 A8");
        tap(fragment(details, DevDatesCommodityFragment.class).getView(), "立即购买");

        Activity form = next(walker, "order form did not open");
        assertEquals(DevPurDetSubmitOrderV3Act.class, form.getClass());
        awaitText(form, "智能POS机 A8");
        // Pressing plus changes the count, and the test waits for the total to be shown again
        // before it goes on.
        form.findViewById(R.id.iv_submit_plus).performClick();
        awaitText(form, "198.00");
        ((EditText) form.findViewById(R.id.et_remark)).setText("请尽快发货");
        aSecondLater(); // a tap within a second of the last one is ignored
        tap(form.getWindow().getDecorView(), "去支付");

        Activity payMode = next(walker, "pay mode did not open");
        assertEquals(PayModeAct.class, payMode.getClass());
        awaitText(payMode, "余额支付");
        tap(payMode.getWindow().getDecorView(), "确认支付");

        Activity pwd = next(walker, "pay password did not open");
        assertEquals(PayAccountPwdAct.class, pwd.getClass());
        ((GridPasswordView) pwd.findViewById(R.id.pswView)).setPassword("123456");

        Activity result = next(walker, "pay result did not open");
        assertEquals(PayResultAct.class, result.getClass());
        awaitText(result, "支付成功");
        assertEquals(1, server.served("pay/balancePayOrder"));
        // The stored orders are read from the server's user record, and the last entry is the
        // order this purchase just created.
        JsonArray orders = server.users.get(MainTestSupport.PHONE).getAsJsonArray("orders");
        assertEquals("请尽快发货", orders.get(orders.size() - 1).getAsJsonObject().get("remark").getAsString());
    }
}
