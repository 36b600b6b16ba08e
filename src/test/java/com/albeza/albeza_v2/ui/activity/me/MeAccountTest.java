package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs against the stand-in server: the profit tab (this month's income), its rows opening
 * the profit details, the details' type filter and paging, and the balance screen's records per account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MeAccountTest extends AppTest {

    private final ScreenWalker walker = new ScreenWalker();

    /** Lets the refresh layout come back to rest (it finishes a second after each load). */
    private static void settle() {
        // 1200 ms is past the refresh layout's one-second finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    }

    /** The item view (a list's direct child) that shows text. */
    private static View rowOf(Activity activity, String text) {
        View view = MeTestSupport.withText(activity.getWindow().getDecorView(), text);
        // Climbs from the text up to the list's direct child.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void pick(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The first item whose name matches is picked.
            if (name.equals(((AutoSelectItem) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        // A filter name that is not offered fails the test instead of picking nothing.
        throw new AssertionError("no filter item " + name);
    }

    private Activity openProfitTab() {
        MeTestSupport.logIn(walker, server);
        // as the mine tab opens it (its "my income" row): no extras
        Activity account = MeTestSupport.open(walker, "/me/AccountActivity", new Bundle());
        assertEquals(AccountActivity.class, account.getClass());
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(account).contains("本月收益")));
        return account;
    }

    @Test
    public void profitTabListsThisMonthsIncome() {
        Activity account = openProfitTab();
        // this month's income (the seed's {thisMonth} records): the sum, then each type
        String texts = MeTestSupport.texts(account);
        // The sum is the two types: 35.20 + 50.00 = 85.20.
        assertTrue(texts, texts.contains("本月收益|85.20元|交易分润|35.20元|活动奖励|50.00元"));
        walker.print(account);
        // a pull up asks again: the month has no more pages, the rows stay as they are
        settle();
        // The row's grandparent is the refresh layout: row, then RecyclerView, then
        // SmartRefreshLayout.
        pullUp((SmartRefreshLayout) rowOf(account, "本月收益").getParent().getParent());
        // The second request; the first came when the tab opened.
        assertTrue(MeTestSupport.await(() -> server.served("account/currentMonthIncome") == 2));
        settle();
        // The pull up added nothing: still 3 items.
        assertEquals(3, ((RecyclerView) rowOf(account, "本月收益").getParent()).getAdapter().getItemCount());
    }

    @Test
    public void balanceTabListsPaymentsFromTheBalance() {
        Activity account = openProfitTab();
        assertTrue(walker.click("余额支付"));
        // the two seeded orders paid with the balance, newest first
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(account).contains("累计支付349.50元")));
        String texts = MeTestSupport.texts(account);
        assertTrue(texts, texts.contains("余额账户|299.50|2024-04-01 10:02:00|余额支付|余额账户|50.00|2024-03-01 10:01:00"));
        walker.print(account);
    }

    @Test
    public void profitRowOpensItsDetailsWhichPage() {
        Activity account = openProfitTab();
        rowOf(account, "交易分润").performClick();
        AccountProfitDetilsActivity details = MeTestSupport.next(walker, AccountProfitDetilsActivity.class);
        // the type's income records: 11 of them, the first page of 10 shown
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(details).contains("共计11条")));
        assertTrue(MeTestSupport.texts(details).contains("累计135.20元"));
        // Only this type's records are listed, so there is no withdrawal.
        assertFalse(MeTestSupport.texts(details).contains("提现"));
        RecyclerView list = details.findViewById(R.id.rv_list);
        assertEquals(10, list.getAdapter().getItemCount());
        walker.print(details);
        // The layout is brought to rest first, as before each pull up here.
        settle();
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 200);
        }
        pullUp(details.findViewById(R.id.refreshLayout));
        // 10 + 1 = 11, after a single request for page 2.
        assertTrue(MeTestSupport.await(() -> list.getAdapter().getItemCount() == 11));
        assertEquals(1, server.served("account/profitDetail/2/10"));
    }

    @Test
    public void detailsFilterByTypeAndDirection() {
        MeTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("transType", "");
        extras.putString("serviceType", "");
        extras.putString("extraServiceType", "");
        Activity details = MeTestSupport.open(walker, "/me/AccountProfitDetilsActivity", extras);
        // With no type, every record is listed.
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(details).contains("共计13条")));
        assertTrue(MeTestSupport.texts(details).contains("累计385.20元"));
        settle();
        assertTrue(ScreenWalker.tap(details.getWindow().getDecorView(), "筛选"));
        pick(details.findViewById(R.id.gv_type), "提现");
        pick(details.findViewById(R.id.gv_type_transType), "出账");
        // The tap is searched only inside the drop-down, so its own confirm button is hit and no
        // other "确定" on the screen.
        assertTrue(ScreenWalker.tap(details.findViewById(R.id.drop_down_view), "确定"));
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(details).contains("共计1条")));
        String texts = MeTestSupport.texts(details);
        assertTrue(texts, texts.contains("累计200.00元"));
        assertTrue(texts.contains("-200.00"));
        assertFalse(texts.contains("交易分润"));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        walker.print(details);
    }

    @Test
    public void balanceAllListsEachAccountsRecords() {
        MeTestSupport.logIn(walker, server);
        // as a balance push opens it: the screen asks for the accounts itself
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "jpush_balance");
        Activity balance = MeTestSupport.open(walker, "/me/BalanceAllActivity", extras);
        assertEquals(BalanceAllActivity.class, balance.getClass());
        // the profit account's records first: the newest page of its 12
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(balance).contains("余额: 1250.5元")));
        assertFalse(MeTestSupport.texts(balance).contains("活动奖励"));
        ListView list = balance.findViewById(R.id.lv_data_mxquery);
        // The newest 10 of the 12.
        assertEquals(10, list.getAdapter().getCount());
        settle();
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollListBy(200);
        }
        pullUp(balance.findViewById(R.id.refreshLayout));
        // 10 + 2 = 12 after the pull up.
        assertTrue(MeTestSupport.await(() -> list.getAdapter().getCount() == 12));
        // the other account's records
        settle();
        assertTrue(walker.click("其他账户"));
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(balance).contains("活动奖励")));
        assertFalse(MeTestSupport.texts(balance).contains("余额: 1250.5元"));
        // The same ListView now shows the other account's single record.
        assertEquals(1, list.getAdapter().getCount());
        walker.print(balance);
    }
}
