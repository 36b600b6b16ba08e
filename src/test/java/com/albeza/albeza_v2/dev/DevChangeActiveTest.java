/*
 * Logs in the seeded user, opens the machine list with TYPE "2" through DevTestSupport, and
 * changes one terminal's activity. It first taps the change button with nothing selected to see
 * the refusal toast. It then ticks one row and confirms in the popup picker, expecting one
 * "terminal/terminalChangeActive" call. The record screen opened afterwards must show that
 * terminal with its old and new activity names. Looper time is advanced between steps with idle
 * and await, because the screens only react as the main looper runs.
 */
package com.albeza.albeza_v2.dev;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing a terminal's activity from the machine list; the change shows in the activity change records. */
@RunWith(RobolectricTestRunner.class)
public class DevChangeActiveTest extends AppTest {

    @Test
    public void changeActivityOfATerminalAndSeeTheRecord() {
        DevTestSupport.logIn(server);
        ScreenWalker walker = new ScreenWalker();
        Bundle extras = new Bundle();
        extras.putString("TYPE", "2");
        Activity machines = DevTestSupport.open(walker, "/dev/DevMachineListAct", extras);
        ListView list = machines.findViewById(R.id.rv_list);
        // the user's terminals whose activity may change: two of the home seed, three of the dev seed
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(machines).contains("数量: 5台")));
        // Growing the list to 3000 px and laying it out again lets all five rows exist as
        // children, which the getChildAt loop below needs. The 1500 ms idle lets the refresh
        // finish before the first tap.
        list.getLayoutParams().height = 3000;
        list.requestLayout();
        DevTestSupport.idle(1500);

        // With no row ticked, the tap only shows a toast and the screen stays open.
        assertTrue(ScreenWalker.tap(machines.getWindow().getDecorView(), "更改活动"));
        assertEquals("请勾选需要更改的机具", ShadowToast.getTextOfLatestToast());
        DevTestSupport.idle(100);

        // Only the row whose texts contain SN10000003 is ticked, by clicking its name container
        // rather than the row itself.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenWalker.texts(list.getChildAt(i)).contains("SN10000003")) {
                list.getChildAt(i).findViewById(R.id.ll_dev_name_container).performClick();
            }
        }
        DevTestSupport.idle(100);
        assertTrue(ScreenWalker.tap(machines.getWindow().getDecorView(), "更改活动"));
        assertTrue(DevTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ScreenWalker.tap(picker.getContentView(), "确定"));   // the first activity of the kind: 激活返现活动
        // The machine list finishes once the change succeeds; waiting for that ensures the request
        // has completed before the server's count is read.
        assertTrue(DevTestSupport.await(machines::isFinishing));
        assertEquals(1, server.served("terminal/terminalChangeActive"));

        Activity records = DevTestSupport.open(walker, "/transfer/DevChangeActivesRecordAct", new Bundle());
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(records).contains("机具SN号:SN10000003")));
        String texts = DevTestSupport.texts(records);
        // Texts are joined with "|", so the old and new activity names must sit next to each
        // other; passing texts as the message shows the whole screen if the check fails.
        assertTrue(texts, texts.contains("交易达标奖励|激活返现活动"));
        walker.print(records);
    }
}
