package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailTeamFragment;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The purchase orders: the list with its status tabs, one order's details, and the lower members' orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so each list lays out all its rows
public class HomeOrdersTest extends AppTest {

    @Test
    public void orderListFiltersByStatusAndOpensDetails() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "dev_purchase_path");
        Activity list = open(walker, "/home/PurchaseOrderActs", extras);
        RecyclerView orders = list.findViewById(R.id.rv_list);
        awaitText(list, "总计: 3笔");
        // The adapter holds as many orders as the total label says.
        assertTrue(await(() -> orders.getAdapter().getItemCount() == 3));
        awaitText(list, "PO0903"); // newest first

        // the "已发货" tab asks for status 2 only
        tap(list.findViewById(R.id.tab_layout), "已发货");
        awaitText(list, "总计: 1笔");
        assertEquals(1, orders.getAdapter().getItemCount());
        awaitText(list, "PO0902");
        assertFalse(texts(list).contains("PO0903"));

        aSecondLater(); // a tap within a second of the last one is ignored
        // Row 0 is now PO0902, the only shipped order. The tall screen keeps it laid out.
        View first = orders.getChildAt(0);
        // The row's own click listener opens the details.
        first.performClick();
        Activity details = next(walker, "order details did not open");
        assertEquals(OrderDetailsAct.class, details.getClass());
        awaitText(details, "SF1000002");
        String shown = texts(details);
        assertTrue(shown, shown.contains("已发货") && shown.contains("电签POS M6"));
    }

    @Test
    public void teamOrdersTabListsTheLowerMembersOrders() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        FragmentActivity orders = (FragmentActivity) open(walker, "/dev/RecDevDetailsAct", null);
        tap(orders.getWindow().getDecorView(), "团队订单");
        // The team fragment exists only after its tab is tapped.
        assertTrue(await(() -> fragment(orders, RecDevDetailTeamFragment.class) != null));
        View team = fragment(orders, RecDevDetailTeamFragment.class).getView();
        // the two orders the lower members placed, each with its buyer, on the first page
        assertTrue(texts(team), await(() -> texts(team).contains("总计: 2笔") && texts(team).contains("编号A1003")));
        assertTrue(texts(team), texts(team).contains("李四") && texts(team).contains("王五"));
    }
}
