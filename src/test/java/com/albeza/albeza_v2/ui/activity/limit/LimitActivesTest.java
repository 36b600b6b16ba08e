/*
 * Checks the limit part's lists and details on Robolectric, signed in without the login screens.
 * Before each test, signIn puts the same token into the server's token map and into the app's
 * stored profile, so the app's requests pass as the seed user's. Each test opens
 * LimitActivesActivity by its route, switches tabs by tapping their labels, waits and then reads
 * counts and texts. Filters and details are reached through the started intents the walker or the
 * activity's shadow reports.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveToolLimitFragment;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The limit part's jobs, from the route /limit/LimitActivesActivity against the stand-in server:
 * the activation query list (pages, filter), the limited-time reward orders and their detail, the
 * limited-time terminal rewards and a terminal's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitActivesTest extends AppTest {

    private ScreenWalker walker;

    @Before
    public void signIn() {
        // The seed user, signed in: the server knows the token, the app keeps it as a login leaves it.
        server.tokens.put("limit-test-token", "13800138000");
        UserData user = UserData.getUserDataInSP();
        user.setToken("limit-test-token");
        user.saveUserInfo();
        // A new walker per test, made after the token is saved.
        walker = new ScreenWalker();
    }

    private LimitActivesActivity open() {
        ARouter.getInstance().build("/limit/LimitActivesActivity").navigation(app);
        Intent started = walker.waitForNext(3000);
        // The 1500 ms walk leaves time for the first page of the activation query to load.
        return (LimitActivesActivity) walker.walk(started, 1500);
    }

    private static List<String> texts(Activity activity) {
        return ScreenWalker.texts(activity.getWindow().getDecorView());
    }

    private void idle(long millis) {
        // waitForNext serves here only as a timed wait; any intent it returns is dropped.
        walker.waitForNext(millis);
    }

    @Test
    public void activationQueryLoadsAndPages() {
        LimitActivesActivity activity = open();
        // The seed has 12 terminals; the first page holds 10 of them.
        assertTrue(texts(activity).contains("总数: 12台"));
        ListView list = activity.findViewById(R.id.lv_data_active_query);
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(activity.isTabLayoutVisible());

        // Scrolled to the end, the list can go no further down.
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollListBy(200);
        }
        // A pull up at the bottom asks for page 2 with a page size of 10, which holds the
        // remaining 2: 10 + 2 gives 12 rows.
        pullUp(activity.findViewById(R.id.refreshLayout));
        idle(1500);
        assertEquals(12, list.getAdapter().getCount());
        assertEquals(1, server.served("active/activeList/2/10"));
    }

    @Test
    public void activationQueryFilterByMerchantNumber() {
        LimitActivesActivity activity = open();
        assertTrue(walker.click("筛选"));
        // The filter is started for a result, so its intent comes from the activity's for-result
        // list; it is kept to hand back as the request in receiveResult.
        Intent filterIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity filter = walker.walk(filterIntent, 1000);
        assertEquals(ActivateQueryNewlyFilterAct.class, filter.getClass());

        // The activity picker needs a hardware type first.
        assertTrue(ScreenWalker.tap(filter.getWindow().getDecorView(), "机具活动"));
        // Tapping the activity picker before a hardware type is chosen only raises this toast.
        assertEquals("请先选择机具种类", ShadowToast.getTextOfLatestToast());

        ((EditText) filter.findViewById(R.id.et_merchant_num)).setText("M8003");
        idle(300);
        assertTrue(walker.click("查询"));
        // Tapping 查询 finishes the filter with its result set; the result is handed back by hand
        // and the list reloads with the merchant number.
        assertTrue(filter.isFinishing());
        shadowOf(activity).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle(1500);
        ListView list = activity.findViewById(R.id.lv_data_active_query);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(activity).contains("总数: 1台"));
        assertTrue(texts(activity).contains("早餐店"));
    }

    @Test
    public void limitedTimeRewardOrderOpensItsDetail() {
        LimitActivesActivity activity = open();
        assertTrue(walker.click("限时激活奖励"));
        idle(1500);
        assertTrue(texts(activity).contains("总数: 3单"));
        ListView list = activity.findViewById(R.id.lv_data_active_thetarget_limit_query);
        assertEquals(3, list.getAdapter().getCount());

        // The first child view is passed with position 0, opening the first reward order.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = walker.waitForNext(2000);
        Activity shown = walker.walk(detail, 500);
        assertEquals(LimitedTimeActivationRewardDetailAct.class, shown.getClass());
        List<String> texts = texts(shown);
        assertTrue(texts.contains("订单编号: LR20240301001"));
        assertTrue(texts.contains("已入账"));
        assertTrue(texts.contains("50.00元+100积分"));
        assertTrue(texts.contains("SN10000003"));
    }

    @Test
    public void limitedTimeTerminalOpensItsDetail() {
        LimitActivesActivity activity = open();
        assertTrue(walker.click("限时激活机具"));
        idle(1500);
        assertTrue(texts(activity).contains("总数: 3台"));
        ListView list = null;
        // The activation list and this tab's list share the id lv_data_active_query, so the search
        // is limited to the ActiveToolLimitFragment's view. If no such fragment is attached, list
        // stays null and the count check throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActiveToolLimitFragment) {
                list = fragment.getView().findViewById(R.id.lv_data_active_query);
            }
        }
        assertEquals(3, list.getAdapter().getCount());

        // The second row, position 1, opens its terminal's detail.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent detail = walker.waitForNext(2000);
        Activity shown = walker.walk(detail, 500);
        assertEquals(LimitedTimeActivationDevDetailAct.class, shown.getClass());
        // On failure, the message lists every text the detail screen shows.
        assertTrue(texts(shown).toString(), texts(shown).contains("水果店"));
    }
}
