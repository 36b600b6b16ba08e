/*
 * Robolectric tests that open offer and purchase screens by route after logIn and check what they
 * list. Tab content is in fragments, which are looked up with fragment(...) once the tab is tapped
 * and its view exists. The purchase-order filter is opened through openForResult, and its result
 * is handed back to the list with deliverResult. Every check waits with await or awaitText,
 * because the rows appear only after the requests return.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.fragment.PreferExpireFragment;
import com.albeza.albeza_v2.ui.fragment.PreferUsedFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.deliverResult;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.openForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The offers screen's used and expired coupons, the purchase-order filter screen, and the materials tab of the goods to buy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so each list lays out all its rows
public class HomeOffersTest extends AppTest {

    @Test
    public void usedAndExpiredCouponTabsLoadAndOpenOne() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Bundle extras = new Bundle();
        // The screen reads these three string extras; bonusMoneyt is spelled as the screen's key
        // stands.
        extras.putString("type", "6");
        extras.putString("entryType", "1");
        extras.putString("bonusMoneyt", "55.50");
        FragmentActivity offers = (FragmentActivity) open(walker, "/home/PreferentialActivity", extras);

        tap(offers.findViewById(R.id.details_tab_layout), "已使用");
        // The fragment and its view exist only after the tab is selected, so the test waits for
        // both before calling findViewById on the view.
        assertTrue(await(() -> fragment(offers, PreferUsedFragment.class) != null && fragment(offers, PreferUsedFragment.class).getView() != null));
        ListView used = fragment(offers, PreferUsedFragment.class).getView().findViewById(R.id.listView);
        // A ListView with footers counts them in getCount(), so the footers are subtracted to
        // count only the coupon rows.
        assertTrue(await(() -> used.getAdapter() != null && used.getCount() - used.getFooterViewsCount() == 2));
        String shown = texts(used);
        // The negative check makes sure the used tab does not also list a coupon from another
        // state.
        assertTrue(shown, shown.contains("开业鼓励金") && shown.contains("周末鼓励金") && !shown.contains("手续费鼓励金"));

        tap(offers.findViewById(R.id.details_tab_layout), "已过期");
        assertTrue(await(() -> fragment(offers, PreferExpireFragment.class) != null && fragment(offers, PreferExpireFragment.class).getView() != null));
        ListView expired = fragment(offers, PreferExpireFragment.class).getView().findViewById(R.id.listView);
        assertTrue(await(() -> expired.getAdapter() != null && expired.getCount() - expired.getFooterViewsCount() == 2));
        shown = texts(expired);
        // 开业鼓励金 is a used coupon, so its absence here shows the two tabs load separately.
        assertTrue(shown, shown.contains("春节鼓励金") && shown.contains("元旦鼓励金") && !shown.contains("开业鼓励金"));

        aSecondLater(); // a tap within a second of the last one is ignored
        // Tapping the second used coupon opens its detail, which shows the order it was used on
        // and its code.
        tapItem(used, 1);
        Activity detail = next(walker, "used coupon detail did not open");
        assertEquals(PreferentialDetailActivity.class, detail.getClass());
        awaitText(detail, "T202405020001"); // the order it was used on
        awaitText(detail, "CP005");
    }

    @Test
    public void purchaseOrderFilterAppliesToTheList() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "dev_purchase_path");
        // The screen reads intent_flag, and this value is the one the test gives for opening the
        // device purchase orders.
        Activity list = open(walker, "/home/PurchaseOrderActs", extras);
        RecyclerView orders = list.findViewById(R.id.rv_list);
        awaitText(list, "总计: 3笔");
        aSecondLater(); // the list's refresh comes to rest a second after it starts

        tap(list.getWindow().getDecorView(), "筛选");
        // The filter is obtained through openForResult rather than picked up from the walker, so
        // its result can later go back to this list.
        Activity filter = openForResult(list, PurchaseOrderScreenAct.class);
        awaitText(filter, "余额支付");
        tapItem(filter.findViewById(R.id.gv_purchaseorder_paymode), 1); // 全部, 余额支付, 积分支付
        tap(filter.getWindow().getDecorView(), "确定");
        // The filter's result reaches the list only through deliverResult, and the list reloads
        // with the chosen pay mode.
        deliverResult(list, filter);

        // only the orders paid from the balance; the unpaid PO0903 drops out
        awaitText(list, "总计: 2笔");
        // The total falls from 3 to 2, and the adapter holds exactly those two orders.
        assertEquals(2, orders.getAdapter().getItemCount());
        awaitText(list, "PO0902");
        assertFalse(texts(list).contains("PO0903"));
    }

    @Test
    public void materialsTabLoadsGoodsAndOpensOne() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        FragmentActivity purchase = (FragmentActivity) open(walker, "/home/DevPurchaseActivity", null);
        // Selecting the 物料 tab creates its fragment, which loads only material goods.
        tap(purchase.findViewById(R.id.tab_layout), "物料");
        assertTrue(await(() -> fragment(purchase, PurchaseDatesFragment.class) != null && fragment(purchase, PurchaseDatesFragment.class).getView() != null));
        GridView grid = fragment(purchase, PurchaseDatesFragment.class).getView().findViewById(R.id.gridView);
        // The grid holds exactly one item, and the POS goods from the other tab must not appear in
        // it.
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1));
        String shown = texts(grid);
        assertTrue(shown, shown.contains("收款码物料") && !shown.contains("电签POS M6"));

        aSecondLater(); // a tap within a second of the last one is ignored
        tapItem(grid, 0);
        FragmentActivity details = (FragmentActivity) next(walker, "goods details did not open");
        assertEquals(DevPurchaseDetailsActivity.class, details.getClass());
        // The detail screen shows the same goods name as the grid item that was tapped.
        awaitText(details, "收款码物料");
    }
}
