/*
 * Two tests over DevMineAllAct, with the tab chosen by the "selectTab" extra. Tab 0 is the all
 * tab, held by DevMineAllFragment; tab 1 is the pending tab, held by DevBeActivesFragment. Each
 * test finds its fragment's view through the support fragment manager and reads that view's
 * rv_list. The first test expects seven rows, then applies the SN filter and expects four. The
 * second edits the server's seeded "devTerminals" data before logging in, so the pending list
 * receives an amount with cents.
 */
package com.albeza.albeza_v2.dev;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.dev.DevMineAllAct;
import com.albeza.albeza_v2.ui.fragment.dev.DevBeActivesFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My terminals: the "all" tab lists the user's terminals from the server, and its filter narrows them by SN; the pending tab lists those not yet activated. */
@RunWith(RobolectricTestRunner.class)
public class DevMineAllTest extends AppTest {

    @Test
    public void myTerminalsListLoadsAndFiltersBySn() {
        DevTestSupport.logIn(server);
        Bundle extras = new Bundle();
        extras.putInt("selectTab", 0);
        FragmentActivity screen = (FragmentActivity) DevTestSupport.open(new ScreenWalker(), "/dev/DevMineAllAct", extras);
        assertEquals(DevMineAllAct.class, screen.getClass());
        // page stays null unless a DevMineAllFragment is among the fragments; its view holds both
        // the list and the filter drop-down.
        View page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevMineAllFragment) page = f.getView();
        }
        ListView list = page.findViewById(R.id.rv_list);
        // seven terminals are the user's: three of the home seed, four of the dev seed
        assertTrue(DevTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7));
        final View root = page;
        // The header total must agree with the seven adapter rows.
        assertTrue(DevTestSupport.texts(screen).contains("总计:7台"));

        // the filter: type part of an SN and confirm
        DevTestSupport.idle(1500);
        // The 1500 ms idle before the tap lets the refresh finish. The text is then typed into the
        // drop-down's input and the drop-down's own 确定 confirms it.
        assertTrue(ScreenWalker.tap(root, "筛选"));
        EditText sn = root.findViewById(R.id.drop_down_view).findViewById(R.id.et_input);
        sn.setText("SN1000000");
        assertTrue(ScreenWalker.tap(root.findViewById(R.id.drop_down_view), "确定"));
        // After the filter, both the adapter and the header must drop to four.
        assertTrue(DevTestSupport.await(() -> list.getAdapter().getCount() == 4));
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(screen).contains("总计:4台")));
    }

    @Test
    public void pendingTerminalWithADecimalAmountLists() {
        // a terminal not yet activated that has traded an amount with cents
        for (JsonElement e : server.list("devTerminals")) {
            JsonObject t = e.getAsJsonObject();
            if ("SN10000002".equals(t.get("sn").getAsString())) {
                t.addProperty("transAmount", "35.80");
                t.addProperty("transCount", "35.80");
            }
        }
        DevTestSupport.logIn(server);
        Bundle extras = new Bundle();
        extras.putInt("selectTab", 1);
        FragmentActivity screen = (FragmentActivity) DevTestSupport.open(new ScreenWalker(), "/dev/DevMineAllAct", extras);
        View page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevBeActivesFragment) page = f.getView();
        }
        ListView list = page.findViewById(R.id.rv_list);
        // The wait passes once SN10000002 shows on the screen, so the decimal value must not stop
        // the pending list from rendering.
        assertTrue(DevTestSupport.await(() -> list.getAdapter() != null && DevTestSupport.texts(screen).contains("SN10000002")));
    }
}
