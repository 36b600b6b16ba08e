/*
 * Follows the monthly salary from its month list into one month's details, the invitation
 * campaign's list with its sort and paging, and the tabs of one goods' details screen. Each test
 * logs in, opens a screen by router path or through a helper, then waits for the list adapters or
 * the text to arrive from the test server. Paging is driven by pulling up the screen's refresh
 * layout, and each pull is checked by the page path the server served or by the row count. The
 * download from the app tab is read from the application's started activities, because it leaves
 * the app instead of opening one of its screens.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.fragment.DevDatesAppDownloadFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesRewardFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesVideoFragment;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The monthly salary's earlier months and their details, the invitation campaign, and the goods details' tabs (questions, videos, reward, app, buying from the video and app tabs). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so each list lays out all its rows
public class HomeSalaryTest extends AppTest {

    @Test
    public void historyListsEarlierMonthsAndAsksForTheNextPage() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity salary = open(walker, "/home/MonthlySalaryAct", null);
        awaitText(salary, "累计获得奖励1300.00元");
        // The history button on the salary screen opens the list of earlier months.
        tap(salary.getWindow().getDecorView(), "历史奖励");
        Activity history = next(walker, "history did not open");
        assertEquals(MonthlySalaryHistoryAct.class, history.getClass());
        ListView list = history.findViewById(R.id.lv_data_monthly_history);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        String shown = texts(history);
        // The months come newest first, and the checks cover both the total and one month's
        // reward.
        assertTrue(shown, shown.contains("1300.00") && shown.indexOf("2024年04月") < shown.indexOf("2024年03月") && shown.contains("800.00元"));
        idle(1500); // the pull-to-refresh spinner closes a second after a load

        // Pulling up asks for the next page, so page 2 of 10 should be served once.
        pullUp(history.findViewById(R.id.refreshLayout_hisreward));
        assertTrue(await(() -> server.served("extendReward/hisReward/2/10") == 1));
        // After page 2 the list shows that there is no more data.
        awaitText(history, "没有更多数据了");
    }

    @Test
    public void aMonthOpensItsDetails() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        // The history screen opens directly here, without going through the salary screen.
        Activity history = open(walker, "/home/MonthlySalaryHistoryAct", null);
        ListView list = history.findViewById(R.id.lv_data_monthly_history);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        tapItem(list, 0);
        Activity details = next(walker, "details did not open");
        assertEquals(MonthlySalaryDetailsAct.class, details.getClass());
        awaitText(details, "59.00万"); // April's team: 590,000
        String shown = texts(details);
        // The month's details show its reward, its member count and a level target along with the
        // team figure.
        assertTrue(shown, shown.contains("2024年04月") && shown.contains("800.00元") && shown.contains("3人") && shown.contains("10.00万"));
        ListView levels = details.findViewById(R.id.lv_data_monthly_details);
        assertEquals(3, levels.getAdapter().getCount()); // 二星, 一星 (2 members) and 未达标
        assertTrue(shown, shown.indexOf("二星") < shown.indexOf("未达标"));
    }

    @Test
    public void invitationsShowTheCampaignSortAndPage() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        Activity marketing = open(walker, "/home/MarketingActivity", null);
        awaitText(marketing, "邀请盟友");
        // The invitation tab is picked first, so its completion button opens the invitation list
        // and not the monthly salary.
        tap(marketing.getWindow().getDecorView(), "邀请盟友");
        tap(marketing.getWindow().getDecorView(), "完成情况");
        Activity invites = next(walker, "invitations did not open");
        assertEquals(MonthlySalaryInvitealliesAct.class, invites.getClass());
        ListView list = invites.findViewById(R.id.lv_data_inviteallies);
        // The first page holds ten of the twelve invitees.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
        awaitText(invites, "1500.00"); // five of the twelve reached five activations
        // The campaign's period is shown as its start and end dates joined by a dash.
        assertTrue(texts(invites).contains("活动周期: 2024-05-01-2024-07-31"));
        assertEquals("孙一", invitee(list, 0).getUserName());
        idle(1500);

        tap(invites.getWindow().getDecorView(), "采购数"); // fewest purchases first
        // Sorting reloads the first page in the new order, so row 0 changes while the count stays
        // at ten.
        assertTrue(await(() -> list.getAdapter().getCount() == 10 && "冯五".equals(invitee(list, 0).getUserName())));
        idle(1500);
        pullUp(invites.findViewById(R.id.sr_invite_refreshLayout));
        // Pulling up adds the last two invitees after the sorted ten, which brings the count to
        // twelve.
        assertTrue(await(() -> list.getAdapter().getCount() == 12));
        assertEquals("韩十一", invitee(list, 11).getUserName());
    }

    @Test
    public void videoTabOpensThePlayer() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        realNameVerified();
        FragmentActivity details = goodsDetails(walker);
        // The questions tab and then the video tab are opened, each waited on by the first title
        // it shows.
        tap(details.getWindow().getDecorView(), "常见问题");
        awaitText(details, "如何激活机具?");
        tap(details.getWindow().getDecorView(), "教学视频");
        awaitText(details, "机具激活教程");
        View video = fragment(details, DevDatesVideoFragment.class).getView();
        // Clicking the video area opens the player, which shows the same video title.
        video.findViewById(R.id.rl_video_view).performClick();
        Activity player = next(walker, "player did not open");
        assertEquals(VideoPlayAct.class, player.getClass());
        awaitText(player, "机具激活教程");
    }

    @Test
    public void rewardTabShowsItsPageAndAppTabOpensTheDownload() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        realNameVerified();
        FragmentActivity details = goodsDetails(walker);
        tap(details.getWindow().getDecorView(), "奖励政策");
        WebView page = fragment(details, DevDatesRewardFragment.class).getView().findViewById(R.id.tv_device_explain);
        // The reward tab loads its page into a WebView from the test server's local address.
        assertEquals("http://127.0.0.1/reward/G1001.html", page.getUrl());

        tap(details.getWindow().getDecorView(), "APP下载");
        // The wait lets the app tab's fragment be created before it is looked up.
        idle(500);
        fragment(details, DevDatesAppDownloadFragment.class).getView().findViewById(R.id.iv_down_app).performClick();
        // The download leaves the app, so it is read from the application's started activities
        // rather than from the walker: an ACTION_VIEW intent carrying the apk's URL.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app/albeza.apk", String.valueOf(download.getData()));
    }

    @Test
    public void buyNowOnVideoAndAppTabsOpensTheOrderFormForTheGoods() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker);
        realNameVerified();
        FragmentActivity details = goodsDetails(walker);
        tap(details.getWindow().getDecorView(), "教学视频");
        awaitText(details, "机具激活教程");
        // The buy button on the video tab opens the same order form as the one on the goods tab,
        // for the same goods.
        tap(fragment(details, DevDatesVideoFragment.class).getView(), "立即购买");
        Activity form = next(walker, "order form did not open from the video tab");
        assertEquals(DevPurDetSubmitOrderV3Act.class, form.getClass());
        awaitText(form, "智能POS机 A8");

        tap(details.getWindow().getDecorView(), "APP下载");
        idle(500);
        // The details screen stays open under the first form, so its app tab's buy button can be
        // tested next.
        tap(fragment(details, DevDatesAppDownloadFragment.class).getView(), "立即购买");
        Activity appForm = next(walker, "order form did not open from the app tab");
        assertEquals(DevPurDetSubmitOrderV3Act.class, appForm.getClass());
        awaitText(appForm, "智能POS机 A8");
    }

    /** The buy screen's first goods, opened into its details tabs. */
    private static FragmentActivity goodsDetails(ScreenWalker walker) {
        FragmentActivity purchase = (FragmentActivity) open(walker, "/home/DevPurchaseActivity", null);
        GridView grid = fragment(purchase, DevDatesFragment.class).getView().findViewById(R.id.gridView);
        // The grid's adapter is set only after the goods list loads, so the tap waits for both
        // goods.
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2));
        tapItem(grid, 0);
        FragmentActivity details = (FragmentActivity) next(walker, "goods details did not open");
        // The details screen is ready for the tab taps once the questions tab label is shown.
        awaitText(details, "常见问题");
        return details;
    }

    private static ExtendRewardListRsBean.DataBean invitee(ListView list, int position) {
        // Casts one adapter row to the invitee bean; this holds only while the invitation list's
        // adapter holds ExtendRewardListRsBean.DataBean items.
        return (ExtendRewardListRsBean.DataBean) list.getAdapter().getItem(position);
    }
}
