package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowDataFragment;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home part's trade query by day with its detail, an activation's detail, the campaigns' progress and the team page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so each list lays out all its rows
public class HomeMoreQueriesTest extends AppTest {

    /** Today as the trade query sends it. */
    private static String today() {
        // the app's today is the date in GMT+08:00 (PickerUtils.formatDate), whatever the machine's time zone
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(new Date(System.currentTimeMillis()));
    }

    /** Twelve trades of the seeded user made today: SN0..SN11, even ones swiped on an A8, odd ones scanned on an M6. */
    private void tradesToday() {
        for (int i = 0; i < 12; i++) {
            server.list("homeTrades").add(trade("TD" + (100 + i), "SN9000" + i, i % 2 == 0 ? "HW01" : "HW02",
                    i % 2 == 0 ? "刷卡" : "扫码", i == 11 ? "1234.50" : "100.00"));
        }
    }

    private JsonObject trade(String orderNo, String sn, String hardwareNo, String type, String amount) {
        JsonObject t = new JsonObject();
        t.addProperty("owner", "13800138000");
        t.addProperty("orderNo", orderNo);
        t.addProperty("sn", sn);
        t.addProperty("hardwareNo", hardwareNo);
        t.addProperty("hardwareModel", "HW01".equals(hardwareNo) ? "智能POS机 A8" : "电签POS M6");
        t.addProperty("amount", amount);
        t.addProperty("profitAmount", "0.74");
        t.addProperty("outMerchantName", "便利店");
        t.addProperty("merchantNo", "M8001");
        t.addProperty("cardType", "1");
        t.addProperty("tradeType", type);
        t.addProperty("transTime", today() + " 09:30:00");
        return t;
    }

    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static TransListDayMonthRsBean.DataBean.TransInfoListBean row(ListView list, int position) {
        return (TransListDayMonthRsBean.DataBean.TransInfoListBean) list.getAdapter().getItem(position);
    }

    /** Today's twelve trades, and the transaction query opened on their first page of ten. */
    private Activity transactionQuery(ScreenWalker walker) {
        tradesToday();
        logIn(walker);
        Activity query = open(walker, "/home/TransactionQueryAct", null);
        ListView list = query.findViewById(R.id.lv_data_trade_query);
        assertTrue(await(() -> rows(list) == 10));
        return query;
    }

    @Test
    public void transactionQueryListsTodaysTradesAndPages() {
        ScreenWalker walker = new ScreenWalker();
        Activity query = transactionQuery(walker);
        ListView list = query.findViewById(R.id.lv_data_trade_query);
        awaitText(query, "12笔");
        awaitText(query, "2334.50元"); // eleven of 100.00 and one of 1234.50
        assertEquals("TD111", row(list, 0).getOrderNo()); // newest first
        idle(1500); // the pull-to-refresh spinner closes a second after a load

        pullUp(query.findViewById(R.id.refreshLayout));
        assertTrue(await(() -> rows(list) == 12));
        assertEquals("TD100", row(list, 11).getOrderNo());
    }

    @Test
    public void transactionQueryFiltersByTradeType() {
        ScreenWalker walker = new ScreenWalker();
        Activity query = transactionQuery(walker);
        ListView list = query.findViewById(R.id.lv_data_trade_query);
        idle(1500);

        tap(query.getWindow().getDecorView(), "筛选");
        View dropDown = query.findViewById(R.id.drop_down_view);
        AdapterView<?> types = dropDown.findViewById(R.id.gv_transaction_type);
        assertNotNull("filter did not open", types);
        tapItem(types, 2); // 全部, 刷卡, 扫码
        tap(dropDown, "确定");

        assertTrue(await(() -> rows(list) == 6 && "扫码".equals(row(list, 0).getTradeType())));
        awaitText(query, "6笔");
        awaitText(query, "1734.50元");
    }

    /** The filter's date wheels (year, month, day): the 31st of July, then June keeps June, on its 30th. */
    @Test
    public void transactionQueryDateWheelKeepsTheMonthPickedFromThe31st() {
        ScreenWalker walker = new ScreenWalker();
        Activity query = transactionQuery(walker);
        idle(1500);
        tap(query.getWindow().getDecorView(), "筛选");
        query.findViewById(R.id.drop_down_view).findViewById(R.id.rl_dev_type).performClick();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        wheels = (ViewGroup) wheels.getChildAt(wheels.getChildCount() - 1);
        spin(wheels, 1, 6);
        spin(wheels, 2, 30);
        drag(wheels, 1, false);
        assertTrue(shown(wheels), shown(wheels).endsWith(" 6 30")); // year, month, day
    }

    /** The rows the wheels show, with a space between. */
    private static String shown(ViewGroup wheels) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < wheels.getChildCount(); i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            rows.append(i == 0 ? "" : " ").append(wheel.getDisplayedValues()[wheel.getValue()]);
        }
        return rows.toString();
    }

    /** Drags wheel i a row at a time until it shows row (at most 31 drags). */
    private static void spin(ViewGroup wheels, int i, int row) {
        NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
        for (int n = 0; n < 31 && wheel.getValue() != row; n++) {
            drag(wheels, i, wheel.getValue() < row);
        }
    }

    /** Drags wheel i with a finger, up (to a later row) or down, until what the wheels show changes. */
    private static void drag(ViewGroup wheels, int i, boolean up) {
        NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
        String before = shown(wheels);
        int y = wheel.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int k = 1; k < 30 && shown(wheels).equals(before); k++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 50, MotionEvent.ACTION_MOVE, 10, y += up ? -6 : 6, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, y, 0));
        idle(500);
    }

    @Test
    public void tradeRowOpensItsDetail() {
        ScreenWalker walker = new ScreenWalker();
        Activity query = transactionQuery(walker);
        ListView list = query.findViewById(R.id.lv_data_trade_query);
        tapItem(list, 0);
        Activity detail = next(walker, "trade detail did not open");
        assertEquals(TransactionQueryDetailAct.class, detail.getClass());
        awaitText(detail, "1,234.5元");
        String shown = texts(detail);
        assertTrue(shown, shown.contains("TD111") && shown.contains("贷记卡") && shown.contains("0.74元") && shown.contains("电签POS M6"));
    }

    /** Logs in, opens the activation query and taps its first row: that activation's detail. */
    private static Activity firstActivationDetail() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity query = open(walker, "/home/ActivateQueryAct", null);
        ListView list = query.findViewById(R.id.lv_data_active_query);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
        tapItem(list, 0);
        Activity detail = next(walker, "activation detail did not open");
        assertEquals(ActivateQueryDetailsAct.class, detail.getClass());
        awaitText(detail, "激活订单号AO20240001");
        return detail;
    }

    @Test
    public void activationRowOpensItsRewardsAndCycleProgress() {
        server.list("homeTrades").add(trade("TA1", "SN10000001", "HW01", "刷卡", "2500.00"));
        Activity detail = firstActivationDetail();
        String shown = texts(detail);
        // the A8's reward had: cash and points; a deposit version; first registration
        assertTrue(shown, shown.contains("50.00元+100积分") && shown.contains("押金版") && shown.contains("M8001"));

        tap(detail.findViewById(R.id.rl_first_jl_ststus), "查看");
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.hcp_jd) != null));
        Dialog progress = ShadowDialog.getLatestDialog();
        // the terminal's 2500.00 traded against the first cycle's 10000.00 target
        HopCustomizedProgressBar bar = progress.findViewById(R.id.hcp_jd);
        assertTrue(bar.getProgressTex(), await(() -> "完成25.00%".equals(bar.getProgressTex())));
        String dialog = texts(progress.getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("2500.00元") && dialog.contains("目标:10000.00元") && dialog.contains("未开始"));
    }

    @Test
    public void activesProgressShowsEachCampaignsCountedProgress() {
        server.list("homeTrades").add(trade("TP1", "SN90001", "HW01", "刷卡", "3000.00"));
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        FragmentActivity progress = (FragmentActivity) open(walker, "/home/ActivesProgressAct", null);
        awaitText(progress, "月薪活动");
        awaitText(progress, "邀请盟友");
        assertNotNull(fragment(progress, MarketActivesShowDataFragment.class));
        // this month's trades and the activated terminals, counted by the server
        awaitText(progress, "本月月薪活动进行中");
        String shown = texts(progress);
        assertTrue(shown, shown.contains("本月交易额") && shown.contains("12台"));
        HopCustomizedProgressBar month = progress.findViewById(R.id.hcp_progress_values);
        assertTrue(month.getProgressTex(), await(() -> "3000.00元".equals(month.getProgressTex())));
        assertEquals(30f, month.getCurrentCount(), 0.01f); // of the 10000 target
    }

    @Test
    public void deductionRowOpensItsExaminationProgress() {
        server.list("homeTrades").add(trade("TA2", "SN10000001", "HW01", "刷卡", "2500.00"));
        Activity detail = firstActivationDetail();

        tap(detail.findViewById(R.id.tv_nook_tolook), "查看");
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.hcp_jd) != null));
        Dialog deduction = ShadowDialog.getLatestDialog();
        // the terminal's 2500.00 traded against the A8's deduction target of 8000.00, not yet started
        HopCustomizedProgressBar bar = deduction.findViewById(R.id.hcp_jd);
        assertTrue(bar.getProgressTex(), await(() -> "完成31.25%".equals(bar.getProgressTex())));
        String dialog = texts(deduction.getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("不达标扣款考核进度") && dialog.contains("2500.00元") && dialog.contains("目标:8000.00元")
                && dialog.contains("未开始") && dialog.contains("未达标扣款99元"));
    }

    @Test
    public void campaignButtonsOpenPostersAndHistory() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        realNameVerified(); // 去推广 asks for the real-name check first
        FragmentActivity progress = (FragmentActivity) open(walker, "/home/ActivesProgressAct", null);
        awaitText(progress, "本月月薪活动进行中");

        tap(progress.getWindow().getDecorView(), "去推广");
        assertEquals(ShowBillAct.class, next(walker, "posters did not open").getClass());

        // the word sits in ll_tohis, which takes the tap
        tap(fragment(progress, MarketActivesShowDataFragment.class).getView(), "历史数据");
        Activity history = next(walker, "history did not open");
        assertEquals(HistoricalDataActs.class, history.getClass());
        // the monthly-salary campaign's past months, newest first
        ListView months = history.findViewById(R.id.rv_list);
        assertTrue(await(() -> months.getAdapter() != null && months.getAdapter().getCount() == 2));
        assertEquals("2024年04月", ((HisMarketShowListRsBean.DataBean) months.getAdapter().getItem(0)).getCountMonth());
    }

    @Test
    public void teamPageOpensByRoute() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity team = open(walker, "/home/TzTeamActivity", null);
        assertEquals(TzTeamActivity.class, team.getClass());
        assertTrue(!team.isFinishing());
        awaitText(team, "拓展团队");
    }
}
