/*
 * Logs the seeded user in from the launcher through MainTestSupport.logInToMain, then checks the
 * labels of the main screen's three tab buttons and switches between them by tapping those labels
 * inside the tab group. Each fragment change is awaited by running the main looper until the shown
 * fragment has the expected type, for up to five seconds.
 */
package com.albeza.albeza_v2.ui.activity;

import android.widget.RadioButton;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.fragment.gangshua.IndexFragment;
import com.albeza.albeza_v2.ui.fragment.gangshua.MineFragment;
import com.albeza.albeza_v2.ui.fragment.gangshua.VipFragment;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.albeza.albeza_v2.ui.activity.MainTestSupport.await;
import static com.albeza.albeza_v2.ui.activity.MainTestSupport.shownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen the login opens (/config/path/main): its three tabs, each from its route. */
@RunWith(RobolectricTestRunner.class)
public class MainAutoActivityTest extends AppTest {

    @Test
    public void loginOpensMainOnHomeTabAndTabsSwitch() {
        MainAutoActivity main = MainTestSupport.logInToMain(new ScreenWalker());
        assertEquals("首页", ((RadioButton) main.findViewById(R.id.rb_main_tab_first)).getText().toString());
        assertEquals("会员", ((RadioButton) main.findViewById(R.id.rb_main_tab_second)).getText().toString());
        assertEquals("我的", ((RadioButton) main.findViewById(R.id.rb_main_tab_third)).getText().toString());
        assertTrue(await(() -> shownTab(main) instanceof IndexFragment));

        // Searching only under rg_main_tab keeps the tap on the tab buttons, so the same word
        // elsewhere on the screen cannot take it.
        assertTrue(ScreenWalker.tap(main.findViewById(R.id.rg_main_tab), "会员"));
        assertTrue(await(() -> shownTab(main) instanceof VipFragment));
        assertTrue(ScreenWalker.tap(main.findViewById(R.id.rg_main_tab), "我的"));
        assertTrue(await(() -> shownTab(main) instanceof MineFragment));
        // The user-center call is awaited so the count read at the end is taken after it has been
        // served.
        assertTrue(await(() -> server.served("user/userCenter") == 1));
        assertTrue(ScreenWalker.tap(main.findViewById(R.id.rg_main_tab), "首页"));
        assertTrue(await(() -> shownTab(main) instanceof IndexFragment));
        // each tab is made once and then shown again
        assertEquals(1, server.served("coupon/bonusCount"));
        assertEquals(1, server.served("user/userCenter"));
    }
}
