/*
 * Checks each tab of the main screen after a login through the shared support, reading what its
 * views show once the server's answers arrive. Every tab loads after it is shown, so the checks
 * wait with await rather than reading at once. Several tests change the server before logging in:
 * one removes seeded bonus and trade entries, one swaps a handler for a refusal, and one returns a
 * campaign whose text holds a %s placeholder. Taps on tabs look only inside the tab bar, so the
 * same word elsewhere on the screen is never hit.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.albeza.albeza_v2.ui.activity.MainTestSupport.await;
import static com.albeza.albeza_v2.ui.activity.MainTestSupport.shownTab;
import static com.albeza.albeza_v2.ui.activity.MainTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs (home, member, mine), each loading its data from the stand-in server after the login. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends AppTest {

    /** Taps the tab bar's word, as a finger would. */
    private static void tab(MainAutoActivity main, String word) {
        // The word doubles as the failure message, so a missing tab is named when the tap finds
        // nothing.
        assertTrue(word, ScreenWalker.tap(main.findViewById(R.id.rg_main_tab), word));
    }

    @Test
    public void homeTabShowsShopBonusStoreSummaryBannersAndNoticesOnItsFirstShowing() {
        // A fresh walker is enough here, because only the main screen that the login returns is
        // needed.
        MainAutoActivity main = MainTestSupport.logInToMain(new ScreenWalker());
        assertTrue(await(() -> shownTab(main) instanceof IndexFragment));
        View home = shownTab(main).getView();
        // Waiting until the bonus count has been served once makes sure the home data was asked
        // for before the fields are read.
        assertTrue(await(() -> server.served("coupon/bonusCount") == 1));
        assertEquals("张三的店", ((TextView) home.findViewById(R.id.tv_MerName)).getText().toString());
        // the seeded bonus of 8.80 shows without trailing zeros
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_amount_glj).getVisibility());
        assertEquals("8.8", ((TextView) home.findViewById(R.id.tv_amount_glj)).getText().toString());

        // its first showing loads the store summary (120.50 + 79.50 over two trades) and the shop's own entry
        assertTrue(await(() -> "200.00".equals(((TextView) home.findViewById(R.id.tv_amount)).getText().toString())));
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_trans_num)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.item_sale_pager_container).getVisibility());
        // The notices block only appears once the notices have loaded, so the test waits for it to
        // become visible.
        assertTrue(await(() -> home.findViewById(R.id.layout_home_notices_view).getVisibility() == View.VISIBLE));
        assertEquals("系统维护通知", ((TextView) home.findViewById(R.id.ato_notices_content)).getText().toString());
        assertTrue(await(() -> texts(home).contains("张三的店专享")));
    }

    @Test
    public void memberTabLoadsTheSignedMemberPageAndItsFirstOpenPopupOpensItsLink() {
        MainAutoActivity main = MainTestSupport.logInToMain(new ScreenWalker());
        tab(main, "会员");
        assertTrue(await(() -> shownTab(main) instanceof VipFragment));
        WebView web = shownTab(main).getView().findViewById(R.id.web_view);
        // Robolectric records the last URL the WebView was asked to load, so the test can check
        // the member page without any network.
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull(url);
        // The URL must carry the business number and a sign parameter. The URL itself is used as
        // the failure message.
        assertTrue(url, url.contains("businessNo=B10001") && url.contains("&sign="));

        // the member page's pop-ups: the closed one before the open one is skipped
        assertTrue(await(() -> ScreenWalker.shownDialog() != null && ScreenWalker.shownDialog().findViewById(R.id.iv_center_img_bg) != null));
        // shownDialog is read again after the wait, so the popup clicked is the one that has the
        // image.
        Dialog popup = ScreenWalker.shownDialog();
        assertTrue(popup.findViewById(R.id.iv_center_img_bg).performClick());
        // A new walker only waits for the intent that the image's click starts.
        Intent next = new ScreenWalker().waitForNext(3000);
        assertNotNull(next);
        assertEquals(WebViewRichTxtAct.class.getName(), next.getComponent().getClassName());
        // The link from the popup is passed to the rich text screen in the canps_query extra.
        assertEquals("https://portal.example/vip3.html", next.getStringExtra("canps_query"));
    }

    @Test
    public void mineTabShowsTheRewardEntryWithRedDotMergedSettlementAndServicePhone() {
        MainAutoActivity main = MainTestSupport.logInToMain(new ScreenWalker());
        tab(main, "我的");
        assertTrue(await(() -> shownTab(main) instanceof MineFragment));
        View mine = shownTab(main).getView();
        // The red dot is read only after the reward entry shows, so the bonus answer has already
        // arrived.
        assertTrue(await(() -> mine.findViewById(R.id.rl_time_limited_move_container).getVisibility() == View.VISIBLE));
        // a bonus waits for the merchant, so the reward entry is lit and the main screen shows its red dot
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_main_red_dot).getVisibility());
        assertTrue(await(() -> mine.findViewById(R.id.stv_consolidatedpayment).getVisibility() == View.VISIBLE));
        assertTrue(await(() -> mine.findViewById(R.id.stv_call).getVisibility() == View.VISIBLE));
    }

    @Test
    public void rewardEntryStaysUnlitAndMergedSettlementHiddenForAMerchantWithoutBonusOrTrades() {
        // The lists are edited before the login so the first loads already see them. Removing from
        // index 0 drops a bonus, and the loop trims the trades down to one.
        server.list("mainBonus").remove(0);
        while (server.list("mainTrades").size() > 1) server.list("mainTrades").remove(0);
        MainAutoActivity main = MainTestSupport.logInToMain(new ScreenWalker());
        tab(main, "我的");
        assertTrue(await(() -> shownTab(main) instanceof MineFragment));
        View mine = shownTab(main).getView();
        assertTrue(await(() -> mine.findViewById(R.id.rl_time_limited_move_container).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, main.findViewById(R.id.view_main_red_dot).getVisibility());
        // Without waiting for this call, GONE could just be the view's starting state, not the
        // answer to the status check.
        assertTrue(await(() -> server.served("mergeSettle/status") == 1));
        assertEquals(View.GONE, mine.findViewById(R.id.stv_consolidatedpayment).getVisibility());

        // and on the home tab the bonus line stays hidden
        tab(main, "首页");
        assertTrue(await(() -> shownTab(main) instanceof IndexFragment));
        assertEquals(View.GONE, shownTab(main).getView().findViewById(R.id.ll_amount_glj).getVisibility());
    }

    @Test
    public void storeSummaryRefusedByTheServerShowsItsMessage() {
        // The handler answers with a failure header that carries a code and a message, and no
        // body.
        server.handle("store/queryIndexInfo", call -> {
            com.google.gson.JsonObject info = new com.google.gson.JsonObject();
            info.add("header", standin.StandInServer.header(false, "9999", "商户号不存在"));
            return info;
        });
        MainAutoActivity main = MainTestSupport.logInToMain(new ScreenWalker());
        // The test first waits for the refused call, then for its message to show up as a toast.
        assertTrue(await(() -> server.served("store/queryIndexInfo") == 1));
        assertTrue(await(() -> "商户号不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The summary must not show the 200.00 that the usual seeded answer produces.
        assertFalse("200.00".equals(((TextView) shownTab(main).getView().findViewById(R.id.tv_amount)).getText().toString()));
    }

    @Test
    public void aCampaignTextEndingInItsPlaceholderShowsWithTheAmountWhenAnEntryIsTapped() {
        // The user is given the same merchantStatus that opens the mine tab's entries in the
        // wallet test.
        server.users.get(MainTestSupport.PHONE).getAsJsonObject("user").addProperty("merchantStatus", "4");
        // The reply has status and isNewPopUp both at 1, a text ending in %s, and the target
        // amount 300 under the key targetAmout.
        server.handle("activity/happySendActivity", call -> {
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            body.addProperty("status", "1");
            body.addProperty("isNewPopUp", "1");
            body.addProperty("happyReturnsText", "本月达标奖励%s");
            body.addProperty("targetAmout", "300");
            com.google.gson.JsonObject info = new com.google.gson.JsonObject();
            info.add("header", standin.StandInServer.header(true, "", ""));
            info.add("body", body);
            return info;
        });
        MainAutoActivity main = MainTestSupport.logInToMain(new ScreenWalker());
        tab(main, "我的");
        assertTrue(await(() -> shownTab(main) instanceof MineFragment));
        // The calls so far are counted, so the wait below can tell that the tap asked for the
        // campaign again.
        int checks = server.served("activity/happySendActivity");
        assertTrue(ScreenWalker.tap(shownTab(main).getView(), "盈利钱包"));
        // the tap checks the campaign again; its dialog shows the text with the amount
        assertTrue(await(() -> server.served("activity/happySendActivity") > checks
                && ScreenWalker.shownDialog() != null && ScreenWalker.shownDialog().findViewById(R.id.tv_act_msg) != null));
        // %s is filled with the target amount to two decimals, so 300 becomes 300.00. The text is
        // led by two full-width spaces.
        assertEquals("　　本月达标奖励300.00", ((TextView) ScreenWalker.shownDialog().findViewById(R.id.tv_act_msg)).getText().toString());
    }
}
