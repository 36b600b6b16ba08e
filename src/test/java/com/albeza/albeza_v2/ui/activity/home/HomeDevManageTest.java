/*
 * Robolectric tests that drive the terminal management screens through a ScreenWalker against the
 * test's server, checking what each screen shows. Before each test, signIn registers one token in
 * server.tokens for MainTestSupport.PHONE and saves the same token in the stored profile, so every
 * screen opened afterwards loads that phone's data. Each test opens a route with open(walker,
 * route, extras), then waits with await or awaitText because the lists and counts fill in after
 * the requests return. Paging is checked by pulling up the list, which must come after the first
 * load has settled, and by counting the page requests the server served. Filter and delivery
 * screens return their choice as an activity result, which the tests read from the Robolectric
 * shadow.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terminal management screens against the stand-in server, opened by their routes after signing
 * in: the counts with their tabs, the terminal list with its pages and filter, the lower members'
 * orders still to be received, and the pick of a delivery mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so each list lays out all its rows
public class HomeDevManageTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own walker and none of the
     * opened screens carry over.
     */
    private final ScreenWalker walker = new ScreenWalker();

    /**
     * This must run before any screen opens, because the first request reads the saved token.
     */
    @Before
    public void signIn() {
        server.tokens.put("devmanage-token", MainTestSupport.PHONE);
        UserData user = UserData.getUserDataInSP();
        user.setToken("devmanage-token");
        user.saveUserInfo();
    }

    /**
     * The id must name a TextView, or the cast throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The position must be below devAdapter.getCount(), and the adapter must hold
     * TerminalListRsBean.DataBean items, or getItem or the cast fails.
     */
    private static String sn(DevManageAllAct list, int position) {
        return ((TerminalListRsBean.DataBean) list.devAdapter.getItem(position)).getSn();
    }

    @Test
    public void countsLoadForMyTerminalsAndTheTeams() {
        Activity manage = open(walker, "/home/DevManageAct", null);
        // my three terminals: one to activate, one under assessment, one whose assessment ended
        assertTrue(await(() -> "3".equals(text(manage, R.id.tv_devall_total_value))));
        assertEquals("1", text(manage, R.id.dev_djh_value));
        assertEquals("1", text(manage, R.id.dev_dbkhz_number));
        assertEquals("1", text(manage, R.id.dev_khje_number));
        AdapterView<?> menu = manage.findViewById(R.id.gv_dev_menu);
        // The menu's fourth item carries the lower members' pending count in its name, so its text
        // changes once the count loads.
        assertTrue(await(() -> "下级领取待收(12)".equals(((ShopInfo) menu.getAdapter().getItem(3)).getName())));

        tap(manage.getWindow().getDecorView(), "团队机具");
        // The test waits for two things: the team endpoint served once and the total changing to
        // 1. Checking the text alone could pass before the switch has been requested.
        assertTrue(await(() -> server.served("terminalCount/showTerminalNum/1") == 1 && "1".equals(text(manage, R.id.tv_devall_total_value))));
        assertEquals("1", text(manage, R.id.dev_djh_value));
        assertEquals("0", text(manage, R.id.dev_khje_number));
    }

    @Test
    public void terminalListLoadsUnusedTerminalsAndPages() {
        // The eleven serial numbers are built as SN10000001 through SN10000011; for example, i =
        // 11 formats as "SN100000" + "11". Together with the one unused terminal the filter test
        // starts with, that makes twelve rows.
        for (int i = 1; i <= 11; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("owner", MainTestSupport.PHONE);
            t.addProperty("sn", String.format("SN100000%02d", i));
            t.addProperty("hardwareModel", "智能POS机 A8");
            t.addProperty("hardwareNo", "HW01");
            t.addProperty("useStatus", "0");
            t.addProperty("changeActivity", "0");
            server.list("homeTerminals").add(t);
        }
        DevManageAllAct list = (DevManageAllAct) open(walker, "/home/DevManageAllAct", null);
        // The first page holds ten rows, so the seeded SN00000001 comes first and two terminals
        // are left for page 2.
        assertTrue(await(() -> list.devAdapter.getCount() == 10));
        assertEquals("SN00000001", sn(list, 0));
        // The pull-up is ignored while the refresh layout is still busy, so the test lets it
        // settle before pulling.
        idle(1500);

        pullUp(list.findViewById(R.id.lv_data_dev_query), list.findViewById(R.id.refreshLayout));
        assertTrue(await(() -> list.devAdapter.getCount() == 12));
        // The path carries the page number and the page size, here page 2 with 10 rows.
        assertEquals(1, server.served("terminal/terminalList/2/10"));
        assertEquals("SN10000011", sn(list, 11));
    }

    @Test
    public void tickingATerminalChecksItsBox() {
        DevManageAllAct list = (DevManageAllAct) open(walker, "/home/DevManageAllAct", null);
        awaitText(list, "机具SN号: SN00000001");
        // click returns whether it found the text, so a missing row fails here rather than at the
        // counter.
        assertTrue(walker.click("机具SN号: SN00000001"));
        assertEquals("已选择: 1台", text(list, R.id.tv_has_value));
        View row = ((ListView) list.findViewById(R.id.lv_data_dev_query)).getChildAt(0);
        assertTrue(((CheckBox) row.findViewById(R.id.cb_item_devactives_check)).isChecked());
    }

    @Test
    public void filterByStatusAndSnNarrowsTheList() {
        DevManageAllAct list = (DevManageAllAct) open(walker, "/home/DevManageAllAct", null);
        assertTrue(await(() -> list.devAdapter.getCount() == 1));
        // By default only one terminal is listed; tapping 全部 widens the list to all three.
        tap(list.getWindow().getDecorView(), "全部");
        assertTrue(await(() -> list.devAdapter.getCount() == 3));

        tap(list.getWindow().getDecorView(), "筛选");
        // The list starts the filter with an intent, and the test keeps that intent so the result
        // can be matched to the same request.
        Intent toFilter = walker.waitForNext(3000);
        Activity filter = walker.walk(toFilter, 300);
        assertEquals(DevManageAllScreenAct.class, filter.getClass());
        tapItem(filter.findViewById(R.id.gv_type), 2); // 已使用
        ((EditText) filter.findViewById(R.id.et_dev_sn)).setText("0003");
        tap(filter.getWindow().getDecorView(), "确定");
        ShadowActivity shadowFilter = shadowOf(filter);
        assertEquals(Activity.RESULT_OK, shadowFilter.getResultCode());
        // Robolectric does not pass a finished activity's result to the one that started it, so
        // the test hands the filter's code and intent to the list.
        shadowOf(list).receiveResult(toFilter, shadowFilter.getResultCode(), shadowFilter.getResultIntent());

        assertTrue(await(() -> list.devAdapter.getCount() == 1 && "SN00000003".equals(sn(list, 0))));
    }

    @Test
    public void activityFilterAsksForATerminalTypeFirst() {
        Bundle none = new Bundle();
        // With tab index 0 and no terminal type chosen, tapping the activity field should only
        // show a toast.
        none.putInt("tabLayoutIndex", 0);
        Activity filter = open(walker, "/home/DevManageAllScreenAct", none);
        tap(filter.getWindow().getDecorView(), "所属活动");
        assertEquals("请先选择机具种类", lastToast());
    }

    @Test
    public void pendingOrdersOfLowerMembersOpenFromTheMenuAndPage() {
        Activity manage = open(walker, "/home/DevManageAct", null);
        AdapterView<?> menu = manage.findViewById(R.id.gv_dev_menu);
        assertTrue(await(() -> "下级领取待收(12)".equals(((ShopInfo) menu.getAdapter().getItem(3)).getName())));
        // Tapping the fourth menu item starts the pending-orders screen, which next() picks up
        // from the walker.
        tapItem(menu, 3);
        DirectProcurementOrderAct orders = (DirectProcurementOrderAct) next(walker, "the pending orders did not open");
        assertTrue(await(() -> orders.subordinateAdapter.getCount() == 10));
        awaitText(orders, "订单编号：SPO0013");
        String first = texts(((ListView) orders.findViewById(R.id.rv_list)).getChildAt(0));
        // The assertion message is the row's full text, so a failure shows what the row held.
        assertTrue(first, first.contains("王五") && first.contains("待收货"));
        idle(1500);

        // This pullUp takes both the list and its refresh layout, because the pull is made on the
        // list inside the layout.
        pullUp(orders.findViewById(R.id.rv_list), orders.findViewById(R.id.refreshLayout));
        assertTrue(await(() -> orders.subordinateAdapter.getCount() == 12));
        assertEquals(1, server.served("goods/listPurchaseOrderDirectly/2/10"));
    }

    @Test
    public void deliveryModePickedIsHandedBack() {
        // Gson builds the pre-purchase bean with two delivery modes, so the screen shows two rows
        // in this order.
        BeforeBuyingGoodsInfo.DataBean before = new Gson().fromJson(
                "{\"goodsExtraInfo\":[{\"distributionMode\":\"快递配送\",\"freightCharges\":\"0\"},"
                        + "{\"distributionMode\":\"线下自提\",\"freightCharges\":\"0\"}]}", BeforeBuyingGoodsInfo.DataBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("beforeinfo", before);
        Activity dispatching = open(walker, "/home/DevDispatChingAct", extras);
        awaitText(dispatching, "线下自提");
        ListView modes = dispatching.findViewById(R.id.dc_listView);
        tapItem(modes, 1);
        idle(100);
        // Only the tapped row stays checked, so picking the second mode unchecks the first.
        assertTrue(((CheckBox) modes.getChildAt(1).findViewById(R.id.cb_select_check)).isChecked());
        assertFalse(((CheckBox) modes.getChildAt(0).findViewById(R.id.cb_select_check)).isChecked());
        tap(dispatching.getWindow().getDecorView(), "确定");
        ShadowActivity shadow = shadowOf(dispatching);
        assertTrue(dispatching.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The chosen mode's text comes back under the extra key dispatChingType.
        assertEquals("线下自提", shadow.getResultIntent().getStringExtra("dispatChingType"));
    }
}
