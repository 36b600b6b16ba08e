/*
 * Opens each home query screen by its router path after logging in, waits for its list adapter to
 * fill from the test server, then checks row counts, row order and the shown text. Filter screens
 * are driven by hand: the test starts the filter activity from the intent the tap produced, types
 * one criterion and reads the result the filter set. It then delivers that result to the query
 * screen through Robolectric's ShadowActivity, which makes the screen reload. The last test places
 * the home fragment in a bare FragmentActivity instead of a screen opened by path.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.adapter.NewsAdapter;
import com.albeza.albeza_v2.adapter.ThirdDateListAdapter;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.datasanalysis.TransStatisAct;
import com.albeza.albeza_v2.ui.fragment.NewsFragment;
import com.albeza.albeza_v2.ui.fragment.PreferEmployFragment;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2_gangshua.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import android.os.Bundle;

import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home part's query screens: trades with a filter, the monthly salary, the coupons and the news centre; the home tab's figures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so each list lays out all its rows
public class HomeQueriesTest extends AppTest {

    @Test
    public void tradeQueryListsTradesAndFiltersByMerchant() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity trades = open(walker, "/home/TradeQueryAct", null);
        ListView list = trades.findViewById(R.id.lv_data_trade_query);
        // Three trades fill the first load, and the test reads the beans straight from the adapter
        // rather than from the drawn rows.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertEquals("水果店", trade(list, 1).getOutMerchantName());
        idle(1500); // the pull-to-refresh spinner closes a second after a load

        tap(trades.getWindow().getDecorView(), "筛选");
        // waitForNext returns the intent the tap started, or null after 3000 ms; the intent is
        // kept because it is passed back as the request in receiveResult below.
        Intent filterIntent = walker.waitForNext(3000);
        assertNotNull("filter did not open", filterIntent);
        Activity filter = walker.walk(filterIntent, 300);
        assertEquals(TradeQueryFilterAct.class, filter.getClass());
        ((EditText) filter.findViewById(R.id.et_trade_merchantname)).setText("便利店");
        tap(filter.getWindow().getDecorView(), "查询");
        ShadowActivity shadowFilter = shadowOf(filter);
        // The query button finishes the filter with RESULT_OK and its criteria in the result
        // intent.
        assertEquals(Activity.RESULT_OK, shadowFilter.getResultCode());
        // Hands the filter's result to the trade screen as if it had returned from
        // startActivityForResult.
        shadowOf(trades).receiveResult(filterIntent, shadowFilter.getResultCode(), shadowFilter.getResultIntent());

        // Both the first load and the filtered reload ask for page 1 of 10 on the same path, so a
        // count of 2 shows that the reload happened. The filtered list then holds two trades.
        assertTrue(await(() -> server.served("trans/transList/1/10") == 2 && list.getAdapter().getCount() == 2));
        // The filtered trades come newest first: order number 0003 comes before 0001.
        assertEquals("T202405030001", trade(list, 0).getOrderNo());
        assertEquals("T202405010001", trade(list, 1).getOrderNo());
        awaitText(trades, "T202405030001");
    }

    @Test
    public void activationQueryListsActivationsAndFiltersByMerchant() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity query = open(walker, "/home/ActivateQueryAct", null);
        ListView list = query.findViewById(R.id.lv_data_active_query);
        // twelve activations, the first page of ten shown
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
        // The total comes from the server's count of twelve, not from the ten rows on screen.
        awaitText(query, "总数: 12台");
        idle(1500); // the pull-to-refresh spinner closes a second after a load

        tap(query.getWindow().getDecorView(), "筛选");
        Intent filterIntent = walker.waitForNext(3000);
        assertNotNull("filter did not open", filterIntent);
        Activity filter = walker.walk(filterIntent, 300);
        assertEquals(ActivateQueryFilterAct.class, filter.getClass());
        ((EditText) filter.findViewById(R.id.et_merchant_num)).setText("M8002");
        tap(filter.getWindow().getDecorView(), "查询");
        ShadowActivity shadowFilter = shadowOf(filter);
        assertEquals(Activity.RESULT_OK, shadowFilter.getResultCode());
        shadowOf(query).receiveResult(filterIntent, shadowFilter.getResultCode(), shadowFilter.getResultIntent());

        // Filtering by merchant number leaves one activation, and the total line changes to match.
        assertTrue(await(() -> list.getAdapter().getCount() == 1));
        assertEquals("水果店", ((ActiveQueryListRsData.DataBean) list.getAdapter().getItem(0)).getOutMerchantName());
        awaitText(query, "总数: 1台");
    }

    @Test
    public void marketingShowsCampaignsAndOpensTheMonthlySalary() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity marketing = open(walker, "/home/MarketingActivity", null);
        // a tab per campaign; the first (the monthly salary) shows its button
        awaitText(marketing, "邀请盟友");
        // The monthly-salary tab's completion button opens the monthly salary screen.
        tap(marketing.getWindow().getDecorView(), "完成情况");
        assertEquals(MonthlySalaryAct.class, next(walker, "monthly salary did not open").getClass());
    }

    /**
     * Casts one adapter row to the trade bean; this holds only while the list's adapter holds
     * TransListRsBean.DataBean items.
     */
    private static TransListRsBean.DataBean trade(ListView list, int position) {
        return (TransListRsBean.DataBean) list.getAdapter().getItem(position);
    }

    @Test
    public void monthlySalaryShowsLevelTargetsAndRankedDirectMembers() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity salary = open(walker, "/home/MonthlySalaryAct", null);
        // The accumulated-reward line shows once the month's data is loaded, so the text snapshot
        // is taken after it.
        awaitText(salary, "累计获得奖励1300.00元");
        String shown = texts(salary);
        // team 710,000 this month: level one reached, level two's targets shown next
        assertTrue(shown, shown.contains("2024年05月") && shown.contains("一星") && shown.contains("100.00万") && shown.contains("3人"));
        // only direct members at 80% of the 200,000 direct target, largest first
        ListView list = salary.findViewById(R.id.lv_data_monthly);
        // Two rows pass the direct-target threshold, so the third member is neither in the list
        // nor in the shown text.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(shown, shown.indexOf("李四") < shown.indexOf("王五"));
        assertFalse(shown.contains("赵六"));
    }

    @Test
    public void offersListUsableCouponsAndOpenOne() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Bundle extras = new Bundle();
        // The extras are passed as strings, and the coupon type and entry type select which of the
        // merchant's coupons are asked for.
        extras.putString("type", "6");
        extras.putString("entryType", "1");
        extras.putString("bonusMoneyt", "55.50");
        FragmentActivity offers = (FragmentActivity) open(walker, "/home/PreferentialActivity", extras);
        PreferEmployFragment usable = fragment(offers, PreferEmployFragment.class);
        ListView list = usable.getView().findViewById(R.id.listView);
        // the usable ones (status 1) of the merchant; the used and the expired are on the other tabs
        assertTrue(await(() -> list.getAdapter() != null && list.getCount() - list.getFooterViewsCount() == 2));
        awaitText(offers, "手续费鼓励金");
        awaitText(offers, "没有更多了~"); // one page only
        // The list's end footer must appear before the tap, so the first row is settled when it is
        // tapped.
        aSecondLater(); // a tap within a second of the last one is ignored
        tapItem(list, 0);
        Activity detail = next(walker, "coupon detail did not open");
        assertEquals(PreferentialDetailActivity.class, detail.getClass());
        awaitText(detail, "CP001");
    }

    @Test
    public void newsCentreShowsTheUsersRemindersNewestFirst() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        FragmentActivity news = (FragmentActivity) open(walker, "/home/NewsCenterActivity", null);
        NewsFragment reminders = fragment(news, NewsFragment.class);
        // The reminders fragment is in place as soon as the screen opens; only its list fills
        // later.
        assertNotNull(reminders);
        RecyclerView list = reminders.getView().findViewById(R.id.rv_list);
        // the user's own reminders (type 2) only, newest first
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // The list is cast to NewsAdapter so that the titles can be read from the beans, in the
        // order of the rows.
        NewsAdapter adapter = (NewsAdapter) list.getAdapter();
        assertEquals("月度奖励到账", adapter.getItem(0).getTitle());
        assertEquals("订单已发货", adapter.getItem(1).getTitle());
        awaitText(news, "月度奖励到账");
    }

    @Test
    public void thirdPartyDataListsTheTeamByThisMonthsTrades() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity third = open(walker, "/home/ThirdDateQueryAct", null);
        ListView list = third.findViewById(R.id.lv_data_trade_query);
        // largest month trade amount first
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        awaitText(third, "共计: 3人");
        // Checks the first and the last of the three rows, so the order follows the month trade
        // amount and not the seed order.
        assertEquals("李四", ((TreeTransListRsBean.DataBean) list.getAdapter().getItem(0)).getCurrentName());
        assertEquals("钱七", ((TreeTransListRsBean.DataBean) list.getAdapter().getItem(2)).getCurrentName());
        // Each row shows the member's name with their code in brackets.
        awaitText(third, "王五 (INV003)");

        // a tapped row opens its three months and keeps them open when the list is drawn again
        idle(1500); // the pull-to-refresh spinner closes a second after a load
        // Tapping the row's three-month label opens that row's container of three monthly figures.
        tap(list.getChildAt(0), "近三月交易量");
        idle(100);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_three_other_container).getVisibility());
        ((ThirdDateListAdapter) list.getAdapter()).notifyDataSetChanged();
        idle(100);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_three_other_container).getVisibility());
        // A second tap on the same label closes the container again.
        tap(list.getChildAt(0), "近三月交易量");
        idle(100);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_three_other_container).getVisibility());
    }

    /** The monthly-salary campaign's history, once its two months (and not the other campaign's) are listed. */
    private Activity wageHistory() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Bundle extras = new Bundle();
        // The single string "wage" picks the monthly-salary campaign's history out of the
        // campaigns the server holds.
        extras.putString("singleString", "wage");
        Activity history = open(walker, "/home/HistoricalDataActs", extras);
        ListView list = history.findViewById(R.id.rv_list);
        // Only that campaign's two months are counted; the other campaign's months must not be in
        // the adapter.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        return history;
    }

    @Test
    public void historicalDataShowsTheCampaignsPastResults() {
        Activity history = wageHistory();
        ListView list = history.findViewById(R.id.rv_list);
        // The newest month comes first.
        assertEquals("2024年04月", ((HisMarketShowListRsBean.DataBean) list.getAdapter().getItem(0)).getCountMonth());
        awaitText(history, "已完成任务");
        awaitText(history, "未完成任务");
        // The rows show their task labels and figures such as 800.
        assertTrue(texts(history).contains("800"));
    }

    @Test
    public void historicalDataShowsAMissingCurrentValueAsNoProgress() {
        // April's target of 500,000 comes without a current value
        server.list("homeHisMarkets").get(0).getAsJsonObject().getAsJsonArray("texts").get(0).getAsJsonObject().addProperty("currentValue", "");
        Activity history = wageHistory();
        ListView list = history.findViewById(R.id.rv_list);
        awaitText(history, "2024年04月");
        awaitText(history, "2024年03月");
        HopCustomizedProgressBar bar = list.getChildAt(0).findViewById(R.id.hcp_progress_values);
        // The empty current value is drawn as a progress count of 0 on April's row.
        assertEquals(0f, bar.getCurrentCount(), 0f);
    }

    @Test
    public void moreActivitiesListsTheModulesActivities() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Bundle extras = new Bundle();
        // The module number selects which activities are listed, and the title extra becomes the
        // screen's heading, which is checked below.
        extras.putString("moduleNo", "M01");
        extras.putString("title", "更多活动");
        Activity more = open(walker, "/home/MoreActiviesAct", extras);
        ListView list = more.findViewById(R.id.lv_more_actives_manager);
        // the module's two activities; another module's are not shown
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        assertEquals("交易达标返现", ((ModelDescListRsBean.DataBean) list.getAdapter().getItem(1)).getTitle());
        awaitText(more, "新人激活奖励");
        awaitText(more, "更多活动");
    }

    @Test
    public void homeTabShowsItsFiguresAndTheTradeEntryOpensTheStatistics() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        // A bare FragmentActivity hosts the home fragment, so that the tab can be tested without
        // the main screen around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ARouter builds the fragment from its route path, the same way the screens above are
        // opened.
        Fragment home = (Fragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        // commitNow attaches the fragment at once, so getView is already set when the wait below
        // reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // today's trades of the user and the team, and the last six months' (data_seed.json)
        assertTrue(texts(host), await(() -> {
            TextView today = home.getView().findViewById(R.id.tv_jyl_values);
            // Today's figure is shown with the yuan sign, thousands separators and two decimals.
            return today != null && "¥89,000.50".equals(today.getText().toString());
        }));
        awaitText(host, "133,200.50");
        // The trade-volume entry on the tab opens the trade statistics screen.
        tap(home.getView(), "交易量");
        assertEquals(TransStatisAct.class, next(walker, "trade statistics did not open").getClass());
    }
}
