/*
 * Covers terminal transfers. The first test ticks two rows in the machine list with TYPE "1",
 * chooses a recipient in DevTransferTerminalChooseRecipientAct, and expects one
 * "terminal/transfer" call, fewer transferable terminals, and the transfer in the out records. The
 * second transfers by SN from DevTransferSendOutAct: it adds two SNs, unticks one, and gets the
 * recipient through IntegralTestSupport.openForResult and deliverResult, which carry the chooser's
 * result back to the sending screen. The third checks that the record filter, DevTeamScreenAct,
 * opens again holding the name and status it returned. clickRow serves the first test.
 */
package com.albeza.albeza_v2.dev;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.dev.DevTeamScreenAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport;
import com.albeza.albeza_v2.ui.activity.transfer.TransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.view.ScrollerDataPicker;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Transferring terminals: pick terminals in the machine list, check them, choose a recipient and
 * submit; the terminals leave the user's list and the transfer shows in the records, whose filter
 * keeps what it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class DevTransferTest extends AppTest {

    /** Clicks the row of the list whose texts contain text (its name container, as a finger would). */
    private static void clickRow(ListView list, String text, int containerId) {
        // Only laid-out children are searched, so the list must be tall enough for the row to
        // exist. The first match is clicked and the method returns; no match fails the test with
        // an AssertionError naming the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (ScreenWalker.texts(row).contains(text)) {
                row.findViewById(containerId).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void transferTwoTerminalsToATeamMember() {
        DevTestSupport.logIn(server);
        ScreenWalker walker = new ScreenWalker();
        Bundle extras = new Bundle();
        extras.putString("TYPE", "1");
        Activity machines = DevTestSupport.open(walker, "/dev/DevMachineListAct", extras);
        ListView list = machines.findViewById(R.id.rv_list);
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(machines).contains("可划拨: 3台")));
        // 2000 px lets all three transferable rows be children, so clickRow can reach them.
        list.getLayoutParams().height = 2000;
        list.requestLayout();
        DevTestSupport.idle(1500);

        // nothing chosen: the screen says so and stays
        assertTrue(ScreenWalker.tap(machines.getWindow().getDecorView(), "划拨"));
        assertEquals("请选择划拨的机具", ShadowToast.getTextOfLatestToast());

        // The two ticked terminals are the ones the later list and records checks look for.
        clickRow(list, "SN10000002", R.id.ll_dev_name_container);
        clickRow(list, "SN10000003", R.id.ll_dev_name_container);
        DevTestSupport.idle(100);
        assertTrue(ScreenWalker.tap(machines.getWindow().getDecorView(), "划拨"));
        // With rows ticked, the tap starts the chooser; its class is checked from the intent
        // before walking into it.
        Intent next = walker.waitForNext(3000);
        assertNotNull(next);
        assertEquals(DevTransferTerminalChooseRecipientAct.class.getName(), next.getComponent().getClassName());
        Activity choose = walker.walk(next, 300);
        ListView recipients = choose.findViewById(R.id.lv_data);
        // The wait passes once the chooser's adapter holds two candidates.
        assertTrue(DevTestSupport.await(() -> recipients.getAdapter() != null && recipients.getAdapter().getCount() == 2));
        DevTestSupport.idle(1500);

        // no recipient chosen yet
        assertTrue(ScreenWalker.tap(choose.getWindow().getDecorView(), "确定"));
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());

        DevTestSupport.idle(100);
        // The short idles on both sides let each tap be handled before the next.
        assertTrue(ScreenWalker.tap(recipients, "李四"));
        DevTestSupport.idle(100);
        assertTrue(ScreenWalker.tap(choose.getWindow().getDecorView(), "确定"));
        // The chooser finishes after a successful submit, so the request count is read only then.
        assertTrue(DevTestSupport.await(choose::isFinishing));
        assertEquals(1, server.served("terminal/transfer"));

        // the two terminals are now 李四's: the transfer list offers one, and the OUT records show the transfer
        Activity again = DevTestSupport.open(walker, "/dev/DevMachineListAct", extras);
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(again).contains("可划拨: 1台")));
        Activity records = DevTestSupport.open(walker, "/transfer/TransferRecordAct", new Bundle());
        DevTestSupport.idle(1500);
        // The walker clicks the out-records tab by its text, and the wait then needs the
        // recipient's name to appear.
        assertTrue(walker.click("划出记录"));
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(records).contains("李四")));
        assertTrue(DevTestSupport.texts(records).contains("SN10000002"));
        walker.print(records);
    }

    @Test
    public void sendOutBySnTransfersOnlyTheTickedTerminals() {
        DevTestSupport.logIn(server);
        ScreenWalker walker = new ScreenWalker();
        Activity send = DevTestSupport.open(walker, "/transfer/DevTransferSendOutAct", new Bundle());
        // The terminal kind must be chosen first; 确定 in the popup takes the picker's current
        // entry.
        assertTrue(ScreenWalker.tap(send.getWindow().getDecorView(), "请选择机具种类"));
        assertTrue(DevTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        assertTrue(ScreenWalker.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定")); // 智能POS机 A8

        // SN10000002 and SN10000003 are each checked and added, ticked; SN10000003 is then unticked
        EditText sn = send.findViewById(R.id.et_select_sn);
        EditText count = send.findViewById(R.id.et_dev_num);
        // For each SN the field gets focus and the text, then focus moves to the count field; the
        // wait then needs the added row "SN：" plus the SN to appear.
        for (String added : new String[]{"SN10000002", "SN10000003"}) {
            sn.requestFocus();
            sn.setText(added);
            count.requestFocus();
            assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(send).contains("SN：" + added)));
        }
        ListView list = send.findViewById(R.id.listView_transfer);
        // The click uses a view built by the adapter for position 1, the second SN added, and
        // unticks it, leaving one ticked.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(DevTestSupport.texts(send).contains("已选择: 1台"));
        // The count is set to 1 to match the one ticked terminal.
        count.setText("1");
        assertTrue(ScreenWalker.tap(send.getWindow().getDecorView(), "请选择接收人"));
        // The recipient screen is started for a result, so it is opened through
        // IntegralTestSupport, and its result is handed back to the sending screen before 确认划拨.
        Activity choose = IntegralTestSupport.openForResult(send, TransferTerminalChooseRecipientAct.class);
        ListView recipients = choose.findViewById(R.id.lv_data);
        assertTrue(DevTestSupport.await(() -> ScreenWalker.texts(recipients).contains("李四")));
        DevTestSupport.idle(1500);
        assertTrue(ScreenWalker.tap(recipients, "李四"));
        DevTestSupport.idle(100);
        assertTrue(ScreenWalker.tap(choose.getWindow().getDecorView(), "确定"));
        IntegralTestSupport.deliverResult(send, choose);
        assertTrue(ScreenWalker.tap(send.getWindow().getDecorView(), "确认划拨"));
        assertTrue(DevTestSupport.await(send::isFinishing));

        // SN10000002 is now 李四's; SN10000003 is still offered for transfer
        Bundle extras = new Bundle();
        extras.putString("TYPE", "1");
        Activity machines = DevTestSupport.open(walker, "/dev/DevMachineListAct", extras);
        // 3 before minus 1 moved leaves 2, and SN10000003 must still be listed while SN10000002
        // must not.
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(machines).contains("可划拨: 2台")));
        String left = DevTestSupport.texts(machines);
        assertTrue(left, left.contains("SN10000003") && !left.contains("SN10000002"));
    }

    @Test
    public void transferRecordFilterReopensWithTheNameGiven() {
        DevTestSupport.logIn(server);
        ScreenWalker walker = new ScreenWalker();
        Activity records = DevTestSupport.open(walker, "/transfer/TransferRecordAct", new Bundle());
        DevTestSupport.idle(1500);
        IntegralTestSupport.tap(records.getWindow().getDecorView(), "筛选");
        // The filter is started for a result from the records screen and opened through
        // IntegralTestSupport.
        Activity filter = IntegralTestSupport.openForResult(records, DevTeamScreenAct.class);
        ((EditText) filter.findViewById(R.id.let_nickname_value)).setText("李四");
        // the order status row lists the statuses; the third, 待发货, is picked
        IntegralTestSupport.tap(filter.getWindow().getDecorView(), "订单状态");
        PopupWindow statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(statuses);
        ((ScrollerDataPicker) statuses.getContentView().findViewById(R.id.picker)).setDefault(2);
        assertTrue(ScreenWalker.tap(statuses.getContentView(), "确定"));
        IntegralTestSupport.tap(filter.getWindow().getDecorView(), "确定");
        // The filter's result goes back to the records screen, which must pass it in again when
        // the filter is opened the next time.
        IntegralTestSupport.deliverResult(records, filter);

        // the filter opens again with the name and the status it handed back
        DevTestSupport.idle(1500);
        IntegralTestSupport.tap(records.getWindow().getDecorView(), "筛选");
        Activity again = IntegralTestSupport.openForResult(records, DevTeamScreenAct.class);
        // The reopened filter must show the nickname and the status text chosen before.
        assertEquals("李四", ((EditText) again.findViewById(R.id.let_nickname_value)).getText().toString());
        assertEquals("待发货", ((TextView) again.findViewById(R.id.tv_order_status_value)).getText().toString());
    }
}
