/*
 * Robolectric tests cover the data screens. These are the activation, transaction, standard and
 * profit statistics with their detail screens, the data home and data tab fragments, the team
 * statistics search, and team management through a member's level change. Each test first calls
 * logIn, which registers a token with the server and stores it in UserData so that requests are
 * accepted. It then opens a screen by ARouter path and takes the started activity from the walker.
 * Lists fill after the server answers, so every check on their contents goes through await, which
 * runs the main looper in 50 ms steps for up to five seconds. settle lets 1.5 s pass between user
 * actions. page finds the fragment that holds a tabbed screen's list.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberLevalManagerAct;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;
import com.albeza.albeza_v2.ui.fragment.ActivationStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.ProfitStatisDaysFragment;
import com.albeza.albeza_v2.ui.fragment.StandardStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.TransStatisDaysFragment;
import com.albeza.albeza_v2_gangshua.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data part's jobs against the stand-in server (data_seed.json): the activation statistics
 * (own per day, team per member, a day's details), the transaction statistics, the team
 * statistics list with its search, the data tab's counts, and team management down to a member's
 * level change.
 */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest extends AppTest {

    /**
     * A new test object is built for each test, so each test has its own walker.
     */
    private final ScreenWalker walker = new ScreenWalker();

    @Test
    public void activationStatisticsListTeamAndDetails() {
        logIn();
        ActivationStatisAct screen = (ActivationStatisAct) open("/datasanalysis/ActivationStatisAct", new Bundle());
        // The day list lives in the day fragment, not in the activity's own layout, so it is
        // reached through page.
        View page = page(screen, ActivationStatisDayFragment.class);
        ListView list = page.findViewById(R.id.listView);
        // own activations fall on four days (today twice, 1, 2 and 35 days ago)
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4));

        // a day's row opens its details: today's two terminals
        View row = list.getAdapter().getView(0, null, list);
        // The row is built by getView outside the list, so this click works only through a
        // listener set on the tv_money view itself, not through the list's item click.
        row.findViewById(R.id.tv_money).performClick();
        Activity details = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ActivationStatisDetilsAct.class, details.getClass());
        ListView detailList = details.findViewById(R.id.listView);
        assertTrue(await(() -> detailList.getAdapter() != null && detailList.getAdapter().getCount() == 2));
        // "2台" counts today's two terminals from the seed.
        assertEquals("2台", ((TextView) details.findViewById(R.id.tv_count_num)).getText().toString());

        // the scope sheet's second item switches both tabs to the team: direct members only, most first
        settle();
        // onItemClick is called on the screen directly rather than by tapping the sheet.
        screen.onItemClick(2);
        TextView number = page.findViewById(R.id.tv_number);
        // The header gives three members with three activations. The same day list now holds one
        // row per direct member.
        assertTrue(await(() -> "共3个成员，激活3台".equals(number.getText().toString())));
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void transactionStatisticsListsOwnDays() {
        logIn();
        TransStatisAct screen = (TransStatisAct) open("/datasanalysis/TransStatisAct", new Bundle());
        ListView list = page(screen, TransStatisDaysFragment.class).findViewById(R.id.listView);
        // own trades fall on four days
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4));
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 is today, so the days are listed newest first.
        assertEquals(today(), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void transactionStatisticsOpenedAgainSwitchToTheTeam() {
        logIn();
        // a first visit, left with back: the system destroys it
        TransStatisAct first = (TransStatisAct) open("/datasanalysis/TransStatisAct", new Bundle());
        ListView firstList = page(first, TransStatisDaysFragment.class).findViewById(R.id.listView);
        assertTrue(await(() -> firstList.getAdapter() != null && firstList.getAdapter().getCount() == 4));
        first.finish();
        // finish alone does not run onDestroy under Robolectric. Calling it here makes the second
        // visit start after the first one's teardown, which is the case this test covers.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(first);

        // opened again, the scope sheet's team item lists the direct members' trades
        TransStatisAct screen = (TransStatisAct) open("/datasanalysis/TransStatisAct", new Bundle());
        View page = page(screen, TransStatisDaysFragment.class);
        ListView list = page.findViewById(R.id.listView);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4));
        settle();
        screen.onItemClick(2);
        assertTrue(await(() -> list.getAdapter().getCount() == 3));
        // After the switch, the team filter bar rl_team_screen is shown above the three member
        // rows.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_team_screen).getVisibility());
    }

    @Test
    public void standardAndProfitStatisticsLoad() {
        logIn();
        StandardStatisAct standard = (StandardStatisAct) open("/datasanalysis/StandardStatisAct", new Bundle());
        ListView standardList = page(standard, StandardStatisDayFragment.class).findViewById(R.id.listView);
        // standards were reached on three days (today twice, yesterday, 33 days ago)
        assertTrue(await(() -> standardList.getAdapter() != null && standardList.getAdapter().getCount() == 3));

        Bundle extras = new Bundle();
        // The tab is passed as the string "0", not as an int.
        extras.putString("selectTab", "0");
        ProfitStatisAct profit = (ProfitStatisAct) open("/datasanalysis/ProfitStatisAct", extras);
        ListView profitList = page(profit, ProfitStatisDaysFragment.class).findViewById(R.id.lsitview);
        // profit came on four days; today's is 38.40 + 100.00 + 6.20
        assertTrue(await(() -> profitList.getAdapter() != null && profitList.getAdapter().getCount() == 4));
        // 38.40 + 100.00 + 6.20 = 144.60, which the screen shows without the trailing zero as
        // "144.6".
        assertTrue(texts(profit).contains("144.6"));
    }

    @Test
    public void standardDetailsFilterResetKeepsTheDateCleared() {
        logIn();
        StandardStatisAct standard = (StandardStatisAct) open("/datasanalysis/StandardStatisAct", new Bundle());
        ListView days = page(standard, StandardStatisDayFragment.class).findViewById(R.id.listView);
        assertTrue(await(() -> days.getAdapter() != null && days.getAdapter().getCount() == 3));
        // yesterday's row opens its one terminal
        days.getAdapter().getView(1, null, days).findViewById(R.id.tv_money).performClick();
        Activity details = walker.walk(walker.waitForNext(3000), 300);
        ListView list = details.findViewById(R.id.listView);
        // Row 1 is yesterday, which has one terminal.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // the filter's reset clears the date; confirm lists today's two
        settle();
        details.findViewById(R.id.ll_select).performClick();
        View root = details.getWindow().getDecorView();
        // The filter opens inside the details window, so reset and confirm are found from its
        // decor view.
        assertTrue(ScreenWalker.tap(root, "重置"));
        assertTrue(ScreenWalker.tap(root, "确定"));
        assertTrue(await(() -> list.getAdapter().getCount() == 2));
        // opened again, the filter still shows no date
        settle();
        details.findViewById(R.id.ll_select).performClick();
        // An empty begin-time field after reopening shows that the reset date was kept cleared.
        assertEquals("", ((TextView) details.findViewById(R.id.tv_begin_time)).getText().toString());
    }

    @Test
    public void profitDetailsOfADay() {
        logIn();
        Bundle extras = new Bundle();
        extras.putString("selectTab", "0");
        ProfitStatisAct profit = (ProfitStatisAct) open("/datasanalysis/ProfitStatisAct", extras);
        ListView days = page(profit, ProfitStatisDaysFragment.class).findViewById(R.id.lsitview);
        assertTrue(await(() -> days.getAdapter() != null && days.getAdapter().getCount() == 4));
        // today's row opens its details: three profits, 38.40 + 100.00 + 6.20
        days.getAdapter().getView(0, null, days).findViewById(R.id.tv_money).performClick();
        Activity details = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ProfitStatisDetilsAct.class, details.getClass());
        android.support.v7.widget.RecyclerView list = details.findViewById(R.id.rv_list);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        assertEquals(today(), ((TextView) details.findViewById(R.id.tv_time)).getText().toString());
        // The count reads "3笔" for the three profits, and the sum 144.60 reads "144.6元".
        assertEquals("3笔", ((TextView) details.findViewById(R.id.tv_count_num)).getText().toString());
        assertEquals("144.6元", ((TextView) details.findViewById(R.id.tv_count_num_money)).getText().toString());
    }

    @Test
    public void profitDaysPulledDownAfterOpeningATypeKeepEveryType() {
        logIn();
        Bundle extras = new Bundle();
        extras.putString("selectTab", "0");
        ProfitStatisAct profit = (ProfitStatisAct) open("/datasanalysis/ProfitStatisAct", extras);
        View page = page(profit, ProfitStatisDaysFragment.class);
        ListView days = page.findViewById(R.id.lsitview);
        // Also waits for the 激活返现 label, so the tap below finds it.
        assertTrue(await(() -> days.getAdapter() != null && days.getAdapter().getCount() == 4 && texts(profit).contains("激活返现")));
        // today's 激活返现 opens its breakdown
        assertTrue(ScreenWalker.tap(days, "激活返现"));
        assertTrue(await(() -> texts(profit).contains("激活返现 DA0000001")));
        // a pull down reloads every type: the breakdown closes, the four days and today's total stay
        settle();
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(await(() -> !texts(profit).contains("激活返现 DA0000001")));
        assertEquals(4, days.getAdapter().getCount());
        // The day rows are rebuilt, and today's total 144.6元 is still among the list's texts.
        assertTrue(ScreenWalker.texts(days).contains("144.6元"));
    }

    @Test
    public void dataHomeShowsTerminalsAndSwitchesScope() {
        logIn();
        // A bare FragmentActivity hosts the fragment, which ARouter builds from its path.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment home = (Fragment) ARouter.getInstance().build("/home/DataOptFragment").navigation();
        // commitNow adds the fragment at once, so getView below already returns its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View page = home.getView();
        // own terminals: six, one not active, one under assessment, four assessed
        TextView total = page.findViewById(R.id.tv_dev_count_number);
        // The six terminals are 1 not active + 1 under assessment + 4 assessed. Only the total,
        // the first and the last count are checked.
        assertTrue(await(() -> "6(台)".equals(total.getText().toString())));
        assertEquals("1(台)", ((TextView) page.findViewById(R.id.tv_dev_djh_number)).getText().toString());
        assertEquals("4(台)", ((TextView) page.findViewById(R.id.tv_dev_khjs_number)).getText().toString());
        // the achievement covers everyone (the four members) until the scope sheet picks 直营 (own business only)
        TextView members = page.findViewById(R.id.tv_addmer_member);
        assertTrue(await(() -> "4".equals(members.getText().toString())));
        assertTrue(ScreenWalker.tap(page, "全部"));
        // walker.click picks 直营 in the scope sheet that the 全部 tap opened.
        assertTrue(walker.click("直营"));
        assertEquals("直营", ((TextView) page.findViewById(R.id.tv_achievement_state)).getText().toString());
        // 直营 covers the user's own business only, so the member count falls from 4 to 0.
        assertTrue(await(() -> "0".equals(members.getText().toString())));
    }

    @Test
    public void dataTabShowsMyAndTheTeamsCounts() {
        logIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment data = (Fragment) ARouter.getInstance().build("/home/DataFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, data).commitNow();
        View page = data.getView();
        // today's own trades and activations
        TextView amount = page.findViewById(R.id.tv_thisday);
        // Amounts are shown with thousands commas and two decimals.
        assertTrue(await(() -> "16,000.50".equals(amount.getText().toString())));
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_xzjhs_thisday)).getText().toString());
        // the team's, the user's own included
        settle();
        // The tab strip's first child holds one view per tab. Each is cast to TextView and the one
        // reading 团队 is clicked.
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) page.findViewById(R.id.tab_layout_data)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("团队".equals(((TextView) tabs.getChildAt(i)).getText().toString())) tabs.getChildAt(i).performClick();
        }
        // The team's 89,000.50 includes the user's own 16,000.50, and its 6 activations include
        // the user's 2.
        assertTrue(await(() -> "89,000.50".equals(amount.getText().toString())));
        assertEquals("6", ((TextView) page.findViewById(R.id.tv_xzjhs_thisday)).getText().toString());
    }

    @Test
    public void teamStatisticsListAndSearch() {
        logIn();
        DataAnalysisAct screen = (DataAnalysisAct) open("/datasanalysis/DataAnalysisAct", new Bundle());
        ListView list = screen.findViewById(R.id.lv_data_analysisc_result);
        // The list starts with the four members.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4));
        // a name that no member has: the empty view takes the list's place
        settle();
        ((TextView) screen.findViewById(R.id.et_input_team_name)).setText("不存在");
        assertTrue(ScreenWalker.tap(screen.getWindow().getDecorView(), "查询"));
        settle();
        // With no match, the screen takes the list out of its parent and shows the empty text. A
        // null parent is therefore the sign that the empty view took its place.
        assertTrue(await(() -> list.getParent() == null && texts(screen).contains("暂无数据~")));
        settle();
        ((TextView) screen.findViewById(R.id.et_input_team_name)).setText("张");
        assertTrue(ScreenWalker.tap(screen.getWindow().getDecorView(), "查询"));
        // A match puts the list back into the layout with the one member 张三.
        assertTrue(await(() -> list.getParent() != null && list.getAdapter().getCount() == 1));
        assertTrue(texts(screen).contains("张三"));
    }

    @Test
    public void teamManagementMemberInfoAndLevelChange() {
        logIn();
        UserData user = UserData.getInstance();
        user.setLevelModel("1");
        // levelModel "1" is saved to UserData before the team screen opens, so the member and
        // level screens run with it.
        user.saveUserInfo();
        TeamManagerAct screen = (TeamManagerAct) open("/teammanager/TeamManagerAct", new Bundle());
        ListView list = screen.findViewById(R.id.lv_data_team_manager);
        // direct members: 张三, 李四, 赵六
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        // performItemClick with position 0 and id 0 acts as a tap on the first member, 张三.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        MemberInfoAct info = (MemberInfoAct) walker.walk(walker.waitForNext(3000), 300);
        TextView name = info.findViewById(R.id.tv_invite_name);
        // The name label joins the member's name and number as "张三(A1001)".
        assertTrue(await(() -> name.getText().toString().equals("张三(A1001)")));

        // the member's levels other than its own (V3) open the level screen
        View change = info.findViewById(R.id.bt_tochange_itocuserleavel);
        assertEquals(View.VISIBLE, change.getVisibility());
        assertTrue(ScreenWalker.tap(info.getWindow().getDecorView(), "变更用户等级"));
        Activity levels = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(MemberLevalManagerAct.class, levels.getClass());
        // confirming without a level is refused
        assertTrue(ScreenWalker.tap(levels.getWindow().getDecorView(), "确定"));
        // Without a picked level, 确定 only shows this toast and sends nothing.
        assertEquals("请选择要变更的用户等级", ShadowToast.getTextOfLatestToast());
        // pick the first offered level (V1) and confirm it
        assertTrue(ScreenWalker.tap(levels.getWindow().getDecorView(), "请选择"));
        // The picker's 确定 takes its first offered choice, V1, which then fills tv_change_level.
        assertTrue(walker.click("确定"));
        assertEquals("V1", ((TextView) levels.findViewById(R.id.tv_change_level)).getText().toString());
        assertTrue(ScreenWalker.tap(levels.getWindow().getDecorView(), "确定"));
        // The second 确定 answers the confirmation that the level screen's 确定 opened.
        assertTrue(walker.click("确定"));
        // On the server, V1 is stored as vipLevel "1" on the first entry of dataMembers.
        assertTrue(await(() -> "1".equals(server.list("dataMembers").get(0).getAsJsonObject().get("vipLevel").getAsString())));
    }

    // ---- helpers ----

    private void logIn() {
        // The token is registered with the server under the mobile number. The same token is then
        // stored both as the token and as the login token.
        String token = "datatesttoken";
        server.tokens.put(token, "13800138000");
        UserData user = UserData.getInstance();
        user.setToken(token);
        user.setLoginToken(token);
        user.setMobileNo("13800138000");
        user.setUserNo("U0000");
        user.setBeRealAuth("1");
        // saveUserInfo stores the fields, so screens opened after this see a logged-in, verified
        // user.
        user.saveUserInfo();
    }

    private Activity open(String path, Bundle extras) {
        // Navigation starts from the application context. open then waits up to 3000 ms for the
        // started screen and returns the activity the walker brings up.
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        return walker.walk(walker.waitForNext(3000), 300);
    }

    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // isInstance also matches subclasses. The first match in the fragment manager's order
        // wins.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // No matching fragment fails the test at once with the type's name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String texts(Activity activity) {
        // Joins every text in the window with "|", so a contains check can match within one label
        // without running two adjacent labels together, unless the query itself holds "|".
        return String.join("|", ScreenWalker.texts(activity.getWindow().getDecorView()));
    }

    private static String today() {
        // Formats the current date as yyyy-MM-dd in the default time zone, as the list rows show
        // it.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Lets a second and a half pass, as between a user's taps: the pull-to-refresh comes back to rest. */
    private static void settle() {
        // idleFor moves the main looper's clock forward 1500 ms and runs every task due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static boolean await(BooleanSupplier condition) {
        // The 5000 ms deadline is real time, not looper time.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Each round first advances the looper 50 ms so posted work runs, then checks the
            // condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The 20 ms real sleep gives answers on other threads time to arrive before the
                // next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        // Past the deadline, false makes the caller's assertTrue fail.
        return false;
    }
}
