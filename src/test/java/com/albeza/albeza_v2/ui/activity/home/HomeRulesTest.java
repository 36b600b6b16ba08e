/*
 * Checks the guards around buying and paying, each time from a logged-in user and the test server.
 * The order form needs real-name verification and a count in whole packages. A wrong pay password
 * leaves the order unpaid while the right one pays it, and a user with no pay password is sent to
 * set one. Each rule is checked on what the user sees, such as dialogs, toasts and the next
 * screen, and on the server's call counts or stored order status.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2.ui.fragment.DevDatesCommodityFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.JsonObject;
import com.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.albeza.albeza_v2.testsupport.ScreenWalker.shownDialog;
import static com.albeza.albeza_v2.testsupport.ScreenWalker.texts;
import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the purchase and payment jobs rest on: real-name check, package multiples, pay password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so each list lays out all its rows
public class HomeRulesTest extends AppTest {

    @Test
    public void orderFormNeedsRealNameAndWholePackages() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        FragmentActivity purchase = (FragmentActivity) open(walker, "/home/DevPurchaseActivity", null);
        GridView grid = fragment(purchase, DevDatesFragment.class).getView().findViewById(R.id.gridView);
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2));
        // The second goods is the one sold only in packages of five.
        tapItem(grid, 1);
        FragmentActivity details = (FragmentActivity) next(walker, "goods details did not open");
        awaitText(details, "电签POS M6");

        // not verified: a dialog sends the user to the real-name check instead of the order form
        tap(fragment(details, DevDatesCommodityFragment.class).getView(), "立即购买");
        // No real-name verification has been set up yet, so the buy button shows a dialog.
        assertNotNull(shownDialog());
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("实名认证后才可以使用该功能，请先进行实名认证！"));
        // No screen starts within 500 ms, so the order form stayed closed while the dialog was up.
        assertNull(walker.waitForNext(500));
        // The dialog is dismissed so that it is not taken for a later dialog.
        shownDialog().dismiss();

        // Once the user is verified, the same button opens the order form.
        realNameVerified();
        tap(fragment(details, DevDatesCommodityFragment.class).getView(), "立即购买");
        Activity form = next(walker, "order form did not open");
        awaitText(form, "备注: 本商品只能以5的倍数领取");
        EditText count = form.findViewById(R.id.et_dev_buy_number);
        // The count starts at one package of five.
        assertEquals("5", count.getText().toString());

        count.setText("7");
        aSecondLater(); // a tap within a second of the last one is ignored
        tap(form.getWindow().getDecorView(), "去支付");
        // Seven is not a multiple of five: a toast refuses it and the order is never sent to the
        // server.
        assertEquals("领取数量为5的倍数", lastToast());
        assertEquals(0, server.served("goods/buyingGoods"));

        count.setText("10");
        aSecondLater(); // a tap within a second of the last one is ignored
        tap(form.getWindow().getDecorView(), "去支付");
        // Ten is two packages, so the order goes through to the pay-mode screen.
        Activity payMode = next(walker, "pay mode did not open");
        assertEquals(PayModeAct.class, payMode.getClass());
        awaitText(payMode, "599"); // 10 x 59.90
    }

    @Test
    public void wrongPayPasswordIsRefusedAndTheOrderStaysUnpaid() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        userHasPayPassword(server);
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "dev_purchase_path");
        Activity list = open(walker, "/home/PurchaseOrderActs", extras);
        RecyclerView orders = list.findViewById(R.id.rv_list);
        assertTrue(await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 3));
        awaitText(list, "去付款");
        // Only the unpaid order's row has the pay button, and it is the first row.
        tap(orders.getChildAt(0), "去付款"); // the unpaid PO0903

        Activity payMode = next(walker, "pay mode did not open");
        assertEquals(PayModeAct.class, payMode.getClass());
        awaitText(payMode, "余额支付");
        tap(payMode.getWindow().getDecorView(), "确认支付");
        Activity pwd = next(walker, "pay password did not open");
        GridPasswordView password = pwd.findViewById(R.id.pswView);

        password.setPassword("654321");
        assertTrue(await(() -> "支付密码错误".equals(lastToast())));
        // After a refusal the grid is cleared, so the next entry starts empty.
        assertEquals("", password.getPassWord());
        // The refusal starts no result screen, and the stored order keeps status "0".
        assertNull(walker.waitForNext(500));
        assertEquals("0", order("PO0903").get("orderStatus").getAsString());

        password.setPassword("123456");
        Activity result = next(walker, "pay result did not open");
        assertEquals(PayResultAct.class, result.getClass());
        awaitText(result, "支付成功");
        // The right password pays the same order, and its stored status becomes "1".
        assertEquals("1", order("PO0903").get("orderStatus").getAsString());
    }

    @Test
    public void payingWithoutPayPasswordLeadsToSettingOne() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        // This user has no pay password, so the balance payment cannot go ahead.
        storedPublicData(false);
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "dev_purchase_path");
        Activity list = open(walker, "/home/PurchaseOrderActs", extras);
        RecyclerView orders = list.findViewById(R.id.rv_list);
        assertTrue(await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 3));
        awaitText(list, "去付款");
        tap(orders.getChildAt(0), "去付款");
        Activity payMode = next(walker, "pay mode did not open");
        awaitText(payMode, "余额支付");

        tap(payMode.getWindow().getDecorView(), "确认支付");
        assertEquals("未设置过支付密码，请先设置支付密码", lastToast());
        Intent next = walker.waitForNext(3000);
        assertNotNull(next);
        // The next screen is told by its intent flag to set a pay password, and no balance-pay
        // call reaches the server.
        assertEquals("type_set_pay_pwd", next.getStringExtra("intent_flag"));
        assertEquals(0, server.served("pay/balancePayOrder"));
    }

    private JsonObject order(String orderNo) {
        // Searches the user's stored orders on the server by order number.
        for (com.google.gson.JsonElement e : server.users.get(MainTestSupport.PHONE).getAsJsonArray("orders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject();
        }
        // A missing order fails the test with its number, instead of returning null to the checks.
        throw new AssertionError("no order " + orderNo);
    }
}
