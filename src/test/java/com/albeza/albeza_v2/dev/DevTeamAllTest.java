/*
 * Opens DevTeamAllAct on tab 0 and follows the header total "总计:N台" as the view changes. At first
 * it expects 2 terminals in one row; after choosing the member grid's first entry in the filter, 3
 * terminals in two rows including 王五; after selecting the second tab, 1. Looper time is idled
 * before each interaction so that any refresh has finished first.
 */
package com.albeza.albeza_v2.dev;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Team terminals: direct members first; the member filter widens to the whole team, a state tab narrows it. */
@RunWith(RobolectricTestRunner.class)
public class DevTeamAllTest extends AppTest {

    @Test
    public void teamTerminalsLoadPerMemberAndFilter() {
        DevTestSupport.logIn(server);
        Bundle extras = new Bundle();
        extras.putInt("selectTab", 0);
        Activity screen = DevTestSupport.open(new ScreenWalker(), "/dev/DevTeamAllAct", extras);
        ListView list = screen.findViewById(R.id.rv_list);
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(screen).contains("总计:2台")));
        // The header total (2) and the adapter's row count (1) are separate numbers, and both are
        // checked.
        assertTrue(list.getAdapter().getCount() == 1);

        DevTestSupport.idle(1500);
        assertTrue(ScreenWalker.tap(screen.getWindow().getDecorView(), "筛选"));
        View dropDown = screen.findViewById(R.id.drop_down_view);
        GridView members = dropDown.findViewById(R.id.gv_teammember_type);
        // The member grid's first entry is chosen by item click at position 0, with a null view.
        members.performItemClick(null, 0, 0);   // 全部
        assertTrue(ScreenWalker.tap(dropDown, "确定"));
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(screen).contains("总计:3台")));
        assertTrue(DevTestSupport.texts(screen).contains("王五"));
        assertTrue(list.getAdapter().getCount() == 2);

        DevTestSupport.idle(1500);
        TabLayout tabs = screen.findViewById(R.id.atb_dev_team);
        // Selecting the tab is enough to change what is listed; no confirm tap is made.
        tabs.getTabAt(1).select();   // 待激活
        assertTrue(DevTestSupport.await(() -> DevTestSupport.texts(screen).contains("总计:1台")));
    }
}
