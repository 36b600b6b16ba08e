/*
 * Logs in, opens DevMineAllAct on tab 0, and takes the all-tab list from its DevMineAllFragment.
 * It then opens the detail of SN10000001 by clicking that item's adapter position. In the detail
 * it opens the rate dialog and confirms it empty to see the validation toast. It then picks a rate
 * in a nested dialog and confirms, expecting one "terminal/replaceBusinessProduct" call. It ends
 * on the merchant rate record screen, checking the record count and the old and new rates joined
 * by "|".
 */
package com.albeza.albeza_v2.dev;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.dev.DevDetailAct;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A terminal's detail, opened from the user's list, and changing its merchant rate there; the change shows in the rate records. */
@RunWith(RobolectricTestRunner.class)
public class DevDetailRateTest extends AppTest {

    @Test
    public void detailShowsTheTerminalAndItsRateCanChange() {
        DevTestSupport.logIn(server);
        ScreenWalker walker = new ScreenWalker();
        Bundle extras = new Bundle();
        extras.putInt("selectTab", 0);
        Activity mine = DevTestSupport.open(walker, "/dev/DevMineAllAct", extras);
        ListView list = null;
        // The rows sit in a fragment, so the list is found through the support fragment manager,
        // taking the view of the DevMineAllFragment.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) mine).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment) list = f.getView().findViewById(R.id.rv_list);
        }
        // A final copy lets the lambda below capture the list, since list itself is assigned in
        // the loop.
        final ListView all = list;
        // The wait passes only once the adapter exists and holds all seven of the user's
        // terminals.
        assertTrue(DevTestSupport.await(() -> all.getAdapter() != null && all.getAdapter().getCount() == 7));
        DevTestSupport.idle(1500);
        // the "all" tab: tap the row of SN10000001
        int position = -1;
        // The position is found by matching getSn on each adapter item rather than on row texts,
        // so the row need not be laid out. position stays -1 if no item matches.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("SN10000001".equals(((com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean.DataBean) list.getAdapter().getItem(i)).getSn())) position = i;
        }
        list.performItemClick(null, position, position);
        // The detail screen is reached by walking into the intent the item click started, then
        // checking its class.
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(DevDetailAct.class, detail.getClass());
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(detail).contains("好邻居超市")));
        assertTrue(DevTestSupport.texts(detail).contains("12,800.50"));
        DevTestSupport.idle(1500);

        // The rate dialog is the shown dialog once it lists "0.60%费率", the terminal's current
        // rate.
        assertTrue(ScreenWalker.tap(detail.getWindow().getDecorView(), "更改费率"));
        assertTrue(DevTestSupport.await(() -> ScreenWalker.shownDialog() != null
                && ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("0.60%费率")));
        // The change dialog is kept by reference: the pick dialog opened from it becomes the shown
        // dialog, and the change dialog is tapped again after the pick.
        Dialog change = ScreenWalker.shownDialog();
        assertTrue(ScreenWalker.tap(change.getWindow().getDecorView(), "确定"));
        assertEquals("请选择更改的商户费率", ShadowToast.getTextOfLatestToast());

        assertTrue(ScreenWalker.tap(change.getWindow().getDecorView(), "请选择业务产品"));
        Dialog pick = ScreenWalker.shownDialog();
        assertTrue(ScreenWalker.tap(pick.getWindow().getDecorView(), "确定"));   // the only other rate of the kind: 0.63%
        assertTrue(ScreenWalker.tap(change.getWindow().getDecorView(), "确定"));
        assertTrue(DevTestSupport.await(() -> server.served("terminal/replaceBusinessProduct") == 1));

        Activity records = DevTestSupport.open(walker, "/transfer/DevChangeMRateRecordAct", new Bundle());
        // "共计3条" is the record total the screen shows once the new record is in.
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(records).contains("共计3条")));
        String texts = DevTestSupport.texts(records);
        assertTrue(texts, texts.contains("0.60%费率|0.63%费率"));
    }
}
