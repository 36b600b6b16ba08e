package com.albeza.albeza_v2.ui.activity.blockchain;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private final ScreenWalker walker = new ScreenWalker();

    @Test
    public void accountChainRecordsPerAccountWithTheirBlock() {
        IntegralTestSupport.logIn(walker, server);
        Activity records = open(walker, "/blockchain/BlockChainRecordAct", null);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        assertTrue(texts(records).contains("共计2条"));

        // picking the other account on the filter screen comes back as that tab
        tap(records.getWindow().getDecorView(), "筛选");
        Activity filter = openForResult(records, BlockChainRecordScreenAct.class);
        assertTrue(texts(filter).contains("共计2条"));
        assertTrue(IntegralTestSupport.click(filter, "其他账户"));
        deliverResult(records, filter);
        assertTrue(await(() -> texts(records).contains("共计1条") && rows.getAdapter().getItemCount() == 1));

        // its block
        assertTrue(await(() -> rows.getChildCount() == 1));
        tap(rows.getChildAt(0).findViewById(R.id.rl_blockchain_record_id_container));
        Activity details = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(BlockChainDetailsAct.class, details.getClass());
        assertTrue(await(() -> texts(details).contains("10260")));
        assertTrue(texts(details).contains("0x5ab3f9e21c7d8840"));
    }

    @Test
    public void terminalChainRecordsOfOneTerminal() {
        IntegralTestSupport.logIn(walker, server);
        Bundle extras = new Bundle();
        extras.putString("sn", "SN00000003");
        Activity records = open(walker, "/blockchain/BlockChainDevRecordAct", extras);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        assertTrue(texts(records).contains("共计1条"));
    }
}
