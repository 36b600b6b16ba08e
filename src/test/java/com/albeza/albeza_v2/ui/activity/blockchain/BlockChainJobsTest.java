/*
 * Robolectric tests cover the chain-record lists of the accounts and of one terminal. Each test
 * logs in with IntegralTestSupport.logIn and opens a route. It then waits with await until the
 * list's adapter reaches the expected count, because rows arrive only after the server answers.
 * One test replaces the account list endpoint with a handler that serves twelve rows in pages of
 * ten, to check that loading stops at the end. The other two use the seeded records.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.await;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.deliverResult;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.open;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.openForResult;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.tap;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chain records of the accounts and of a terminal, from the program's start with the seeded user logged in. */
@RunWith(RobolectricTestRunner.class)
public class BlockChainJobsTest extends AppTest {

    /**
     * JUnit builds a new test object for each method, so every test gets a fresh walker.
     */
    private final ScreenWalker walker = new ScreenWalker();

    @Test
    public void accountChainRecordsPerAccountWithTheirBlock() {
        IntegralTestSupport.logIn(walker, server);
        Activity records = open(walker, "/blockchain/BlockChainRecordAct", null);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        // The adapter is checked for null first because it is set only once the first answer is
        // shown. "共计2条" is the total label for the two records.
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        assertTrue(texts(records).contains("共计2条"));

        // picking the other account on the filter screen comes back as that tab
        tap(records.getWindow().getDecorView(), "筛选");
        // openForResult takes the filter screen started for a result from records. deliverResult
        // then hands its result back, so the tab switch happens in records without a real back
        // navigation.
        Activity filter = openForResult(records, BlockChainRecordScreenAct.class);
        assertTrue(texts(filter).contains("共计2条"));
        assertTrue(IntegralTestSupport.click(filter, "其他账户"));
        deliverResult(records, filter);
        // Both the total label and the adapter must drop to one before the other account counts as
        // shown.
        assertTrue(await(() -> texts(records).contains("共计1条") && rows.getAdapter().getItemCount() == 1));

        // its block
        assertTrue(await(() -> rows.getChildCount() == 1));
        tap(rows.getChildAt(0).findViewById(R.id.rl_blockchain_record_id_container));
        Activity details = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(BlockChainDetailsAct.class, details.getClass());
        // The details load after the screen opens, so the first value is awaited. The second is
        // then read directly from the same filled screen.
        assertTrue(await(() -> texts(details).contains("10260")));
        assertTrue(texts(details).contains("0x5ab3f9e21c7d8840"));
    }

    @Test
    public void accountChainRecordsStopLoadingOnceAllAreShown() {
        // twelve records of the profit account: a page of ten, then one of two
        JsonArray all = new JsonArray();
        // i runs from 10 to 21, giving twelve records tx0010 to tx0021. Each has a two-digit
        // minute in its time string.
        for (int i = 10; i < 22; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("chainTxId", "tx00" + i);
            r.addProperty("baseKey", "BK1003");
            r.addProperty("balanceType", "1003");
            r.addProperty("createTime", "2024-05-01 10:" + i + ":00");
            all.add(r);
        }
        // The page number is taken as the third segment of call.path, so the path must carry no
        // leading slash; "blockChain/accountChainList/2/10" gives page 2. The page size is fixed
        // at ten whatever the request asks, and every answer carries the total of 12.
        server.handle("blockChain/accountChainList/{pageNo}/{pageSize}", call -> StandInServer.result(
                StandInServer.page(all, Integer.parseInt(call.path.split("/")[2]), 10), all.size()));
        IntegralTestSupport.logIn(walker, server);
        Activity records = open(walker, "/blockchain/BlockChainRecordAct", null);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        SmartRefreshLayout layout = records.findViewById(R.id.refreshLayout);
        // Gives the list a fixed 3000 px height and asks for a fresh layout before the pulls.
        rows.getLayoutParams().height = 3000;
        rows.requestLayout();
        // Also waits for RefreshState.None, so the next pull is not made while the first load is
        // still running.
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10 && layout.getState() == RefreshState.None));
        // The first pull asks for page 2, which adds the last two records to make twelve.
        pullUp(layout);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 12 && layout.getState() == RefreshState.None));

        // all twelve shown: a further pull asks for no page 3 (the loading dialog shows while one is asked)
        pullUp(layout);
        // The loading dialog is shown only while a page is being requested. Once it is gone, the
        // served count below cannot be read too early.
        assertTrue(await(() -> ScreenWalker.shownDialog() == null));
        assertEquals(0, server.served("blockChain/accountChainList/3/10"));
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @Test
    public void terminalChainRecordsOfOneTerminal() {
        IntegralTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("sn", "SN00000003");
        // The "sn" extra picks the terminal whose records are listed.
        Activity records = open(walker, "/blockchain/BlockChainDevRecordAct", extras);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        assertTrue(texts(records).contains("共计1条"));
        assertTrue(texts(records).contains("tx0102e7a3b5"));

        // the other account's tab lists that account's record of the terminal
        assertTrue(IntegralTestSupport.click(records, "其他账户"));
        assertTrue(await(() -> texts(records).contains("tx0103f1c8d4") && rows.getAdapter().getItemCount() == 1));
    }
}
