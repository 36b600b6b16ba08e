/*
 * Robolectric tests that drive the team purchase order screens, the system announcements and the
 * certificate image from a logged-in start, then read the fake `server`'s per-user JSON back to
 * check what each action changed. Each test logs in through MeTestSupport and opens a screen by
 * its route with the shared ScreenWalker. It then follows each newly started activity with
 * MeTestSupport.next, taps controls by the text they show, and lets the main looper run through
 * await until a condition holds. The helpers orders() and sendOutFromDetails() build the common
 * path from the order list through the details to the send-out form. Some tests edit the server's
 * data before the screen loads it, so those edits must come first.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team purchase order screens beyond the list (filter, details, send-out), the system announcements and the image screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MeTeamNewsTest extends AppTest {

    /**
     * Order-number texts of the two seeded team orders as their rows show them: TO_SEND is the one
     * the send-out tests deliver, SENT is one that has already gone out.
     */
    private static final String TO_SEND = "订单编号：T202405010001";
    private static final String SENT = "订单编号：T202404200002";

    private final ScreenWalker walker = new ScreenWalker();

    /**
     * Logs in and opens the order list, then returns only once both seeded rows have been bound,
     * so callers can find either row by its text straight away.
     */
    private Activity orders() {
        MeTestSupport.logIn(walker, server);
        Activity orders = MeTestSupport.open(walker, "/me/TeamPurchaseOrderAct", new Bundle());
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(orders).contains(TO_SEND)
                && MeTestSupport.texts(orders).contains(SENT)));
        return orders;
    }

    /** The list row (a child of the orders' recycler view) showing text. */
    private static View orderRow(Activity orders, String text) {
        // The text view is nested inside the row layout, while the click is handled on the row
        // itself. The loop therefore climbs parents until it reaches the view whose parent is the
        // recycler view.
        View view = MeTestSupport.withText(orders.findViewById(R.id.rv_list), text);
        while (view.getParent() != orders.findViewById(R.id.rv_list)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Opens TO_SEND's details and taps its send button, returning the send-out form for that
     * order.
     */
    private TeamSendOutAct sendOutFromDetails() {
        Activity orders = orders();
        orderRow(orders, TO_SEND).performClick();
        TeamOrderDetailsAct details = MeTestSupport.next(walker, TeamOrderDetailsAct.class);
        assertTrue(ScreenWalker.tap(details.getWindow().getDecorView(), "发货"));
        return MeTestSupport.next(walker, TeamSendOutAct.class);
    }

    /** Types an SN into the select field and leaves it, which asks the server about it. */
    private static void enterSn(TeamSendOutAct form, String sn) {
        EditText field = form.findViewById(R.id.et_select_sn);
        field.requestFocus();
        field.setText(sn);
        // Moving focus to another field is what triggers the SN lookup, so this must come after
        // setText.
        form.findViewById(R.id.et_commodity_title).requestFocus();
    }

    /**
     * Searches the server's stored teamOrders for the one with this orderNo. If none matches, it
     * throws AssertionError, so the test fails and names the order.
     */
    private JsonObject teamOrder(String orderNo) {
        for (JsonElement e : server.users.get(MeTestSupport.MOBILE).getAsJsonArray("teamOrders")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + orderNo);
    }

    @Test
    public void filterNarrowsTheTeamOrders() {
        Activity orders = orders();
        // Opens the filter screen from the list's filter control.
        assertTrue(ScreenWalker.tap(orders.getWindow().getDecorView(), "筛选"));
        TeamPurchaseScreenAct filter = MeTestSupport.next(walker, TeamPurchaseScreenAct.class);
        ((EditText) filter.findViewById(R.id.et_commodity_title)).setText("电签");
        ((EditText) filter.findViewById(R.id.et_purchase_phone)).setText("13700137000");
        // the list's refresh has come to rest meanwhile (it rests a second after each load)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ScreenWalker.tap(filter.getWindow().getDecorView(), "确定"));
        assertTrue(filter.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself. This delivers the
        // filter's result code and intent to the list, as startActivityForResult would.
        shadowOf(orders).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Only SENT matches both the title and the phone, so TO_SEND must leave the list while
        // SENT stays.
        assertTrue(MeTestSupport.await(() -> !MeTestSupport.texts(orders).contains(TO_SEND)));
        assertTrue(MeTestSupport.texts(orders).contains(SENT));
        walker.print(orders);
    }

    @Test
    public void teamOrdersRefreshAndLoadTheirNextPageFromTheList() {
        Activity orders = orders();
        android.support.v7.widget.RecyclerView list = orders.findViewById(R.id.rv_list);
        // The two seeded orders fill the first load.
        assertEquals(2, list.getAdapter().getItemCount());
        com.google.gson.JsonArray kept = server.users.get(MeTestSupport.MOBILE).getAsJsonArray("teamOrders");
        // Each copy of the first order gets a new number: i = 1 gives "T2024060100" + 11 =
        // T202406010011, and i = 10 gives T202406010020. That makes twelve orders in all, which
        // fill one page of ten and part of a second.
        for (int i = 1; i <= 10; i++) { // ten more orders on the server: twelve, two pages of ten
            JsonObject order = kept.get(0).getAsJsonObject().deepCopy();
            order.addProperty("orderNo", "T2024060100" + (10 + i));
            kept.add(order);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first load's refresh comes to rest

        // a finger drags the list down: page 1 again, now ten orders
        drag(list, 300);
        // The refresh reloads page 1, which now holds ten of the twelve orders.
        assertTrue(MeTestSupport.await(() -> list.getAdapter().getItemCount() == 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // at its end, a finger drags it up: page 2 follows
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        drag(list, -300);
        // The second page adds the remaining two: 10 + 2 = 12.
        assertTrue(MeTestSupport.await(() -> list.getAdapter().getItemCount() == 12));
        walker.print(orders);
    }

    /** A finger on the middle of view dragging dy pixels, through the screen's window as a touch arrives. */
    private static void drag(View view, float dy) {
        // The touch is placed in window coordinates because it is dispatched to the root view,
        // which routes it down to the list as a real touch would arrive.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The first move covers a sixth of the distance and the second the rest, so a drag of 300
        // passes y + 50 and then ends at y + 300. A negative dy drags upward.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy / 6, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void detailsShowTheChosenOrder() {
        Activity orders = orders();
        orderRow(orders, SENT).performClick();
        TeamOrderDetailsAct details = MeTestSupport.next(walker, TeamOrderDetailsAct.class);
        String texts = MeTestSupport.texts(details);
        // SENT's number, status, receiver, address, courier, tracking number and terminal SN must
        // all appear somewhere in the details' texts.
        for (String shown : new String[]{"T202404200002", "待收货", "王五", "上海市浦东新区世纪大道1号", "顺丰速运", "SF1000000001", "SN30000009"}) {
            assertTrue(shown, texts.contains(shown));
        }
        // An order already sent hides its confirm button.
        assertEquals(View.GONE, details.findViewById(R.id.rl_btn_confirm).getVisibility());
        walker.print(details);
    }

    @Test
    public void sendOutDeliversTheCheckedTerminals() {
        TeamSendOutAct form = sendOutFromDetails();
        // Opens the courier picker and confirms its preselected choice, which the next assertion
        // expects to be 顺丰速运.
        MeTestSupport.tap(form, "请选择快递公司");
        assertTrue(walker.click("确定"));
        assertEquals("顺丰速运", ((TextView) form.findViewById(R.id.tv_kuaidi_company)).getText().toString());
        enterSn(form, "SN10000002");
        assertTrue(MeTestSupport.toastSays("添加成功"));
        enterSn(form, "SN10000003");
        TextView checked = form.findViewById(R.id.tv_check_number);
        // The count reads 已选2台 once both SNs have been accepted.
        assertTrue(MeTestSupport.await(() -> "已选2台".equals(checked.getText().toString())));
        ((EditText) form.findViewById(R.id.et_commodity_title)).setText("SF2024050100001");
        assertTrue(ScreenWalker.tap(form.getWindow().getDecorView(), "确认发货"));
        assertTrue(MeTestSupport.toastSays("发货成功"));
        assertTrue(form.isFinishing());
        JsonObject order = teamOrder("T202405010001");
        // Delivering moves the order's stored status to "2" and records the typed tracking number.
        assertEquals("2", order.get("orderStatus").getAsString());
        assertEquals("SF2024050100001", order.get("logisticsOrderNo").getAsString());
        // The delivery request is made exactly once.
        assertEquals(1, server.served("goods/deliverGoods"));
    }

    @Test
    public void sendOutWarnsOfForeignSnsAndAShortCount() {
        TeamSendOutAct form = sendOutFromDetails();
        // activated, so not to be sent
        enterSn(form, "SN10000001");
        // SN10000001 is refused, so only SN10000002 is added and the count stays at one.
        assertTrue(MeTestSupport.toastSays("无此SN号的机具"));
        MeTestSupport.tap(form, "请选择快递公司");
        assertTrue(walker.click("确定"));
        enterSn(form, "SN10000002");
        assertTrue(MeTestSupport.toastSays("添加成功"));
        ((EditText) form.findViewById(R.id.et_commodity_title)).setText("SF2024050100002");
        assertTrue(ScreenWalker.tap(form.getWindow().getDecorView(), "确认发货"));
        // the order asks for two
        assertTrue(MeTestSupport.toastSays("订单数量与发货数量不一致"));
        // The mismatch stops the request before it reaches the server, and the form stays open.
        assertEquals(0, server.served("goods/deliverGoods"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void announcementsLoadPageAndOpenTheirDetail() {
        MeTestSupport.logIn(walker, server);
        Activity centre = MeTestSupport.open(walker, "/me/NewsCenterDataAct", new Bundle());
        assertTrue(ScreenWalker.tap(centre.getWindow().getDecorView(), "系统公告"));
        NewsSystemAnnDataAct notices = MeTestSupport.next(walker, NewsSystemAnnDataAct.class);
        ListView list = notices.findViewById(R.id.lv_news_system_ann);
        // The first page holds ten announcements.
        assertTrue(MeTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
        // a pull up at the list's end loads the second page
        pullUp(list, notices.findViewById(R.id.refreshLayout));
        // The second page adds four: 10 + 4 = 14.
        assertTrue(MeTestSupport.await(() -> list.getAdapter().getCount() == 14));
        // the oldest announcement opens its detail, which the server then counts as read
        list.performItemClick(null, 13, 13);
        NewsDetailsWebViewRichTxtAct detail = MeTestSupport.next(walker, NewsDetailsWebViewRichTxtAct.class);
        assertEquals("平台公告第1期", ((TextView) detail.findViewById(R.id.tv_title_value)).getText().toString());
        assertEquals("2024-03-01 09:00:00", ((TextView) detail.findViewById(R.id.tv_times_value)).getText().toString());
        assertEquals("平台运营中心", ((TextView) detail.findViewById(R.id.tv_alliance_name_value)).getText().toString());
        // Opening the detail is what records N0001 in the server's readNotices.
        assertTrue(server.users.get(MeTestSupport.MOBILE).getAsJsonArray("readNotices").toString().contains("N0001"));
        walker.print(detail);
    }

    @Test
    public void anAnnouncementWithoutADescriptionListsWithTheOthers() {
        // The description is removed from the server's data before login, so the very first load
        // already lacks it.
        for (JsonElement e : server.list("homeNotices")) {
            if ("H0001".equals(e.getAsJsonObject().get("noticeNo").getAsString())) {
                e.getAsJsonObject().remove("description");
            }
        }
        MeTestSupport.logIn(walker, server);
        Activity centre = MeTestSupport.open(walker, "/me/NewsCenterDataAct", new Bundle());
        assertTrue(ScreenWalker.tap(centre.getWindow().getDecorView(), "系统公告"));
        NewsSystemAnnDataAct notices = MeTestSupport.next(walker, NewsSystemAnnDataAct.class);
        ListView list = notices.findViewById(R.id.lv_news_system_ann);
        assertTrue(MeTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10
                && MeTestSupport.texts(notices).contains("系统升级公告")));
        // The row is still rendered with its link text, even without a description.
        assertTrue(MeTestSupport.texts(notices).contains("查看详情"));
    }

    @Test
    public void certificateImageLoadsAndIsSaved() {
        MainAutoActivity main = MainTestSupport.logInToMain(walker);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The real-auth flag is saved in the stored user data before the mine tab is opened.
        UserData user = UserData.getUserDataInSP();
        user.setBeRealAuth("1");
        user.saveUserInfo();
        // the mine tab as the main screen joins MyFragment in the other flavours
        ReflectionHelpers.setField(main, "tabPaths", ReflectionHelpers.getStaticField(MainAutoActivity.class, "DEFAULT_TABS"));
        assertTrue(ScreenWalker.tap(main.findViewById(R.id.rg_main_tab), "我的"));
        assertTrue(MeTestSupport.await(() -> MainTestSupport.shownTab(main) instanceof MyFragment));
        Fragment mine = MainTestSupport.shownTab(main);
        // its figures: the income of the seeded user's profit details
        TextView income = mine.getView().findViewById(R.id.tv_my_sy);
        // The income figure shows once the profit details have loaded.
        assertTrue(MeTestSupport.await(() -> "185.20".equals(income.getText().toString())));
        GridView menu = mine.getView().findViewById(R.id.gv_new_menu);
        // Searches the menu for the item named 授权证书 and clicks it; if several items carried that
        // name, each would be clicked.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("授权证书".equals(((ShopInfo) menu.getAdapter().getItem(i)).getName())) {
                menu.performItemClick(null, i, i);
            }
        }
        ImageLoadAct image = MeTestSupport.next(walker, ImageLoadAct.class);
        assertTrue(MeTestSupport.texts(image).contains("授权证书"));
        // The image address carries the saved user's login token at its end.
        assertTrue(image.getIntent().getStringExtra("image_url").endsWith("LOGIN_TOKEN=" + user.getToken()));
        ImageView view = image.findViewById(R.id.image_view);
        assertTrue(MeTestSupport.await(() -> view.getDrawable() instanceof BitmapDrawable));
        // Loading the image makes exactly one request to the certificate endpoint.
        assertEquals(1, server.served("user/getMyAuthorization"));
        MeTestSupport.tap(image, "保存");
        // The success toast ends with the saved file's path. The next line cuts off the prefix to
        // read that path, then checks that the file is not empty.
        assertTrue(MeTestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功:")));
        assertTrue(new File(String.valueOf(ShadowToast.getTextOfLatestToast()).substring("保存成功:".length())).length() > 0);
    }
}
