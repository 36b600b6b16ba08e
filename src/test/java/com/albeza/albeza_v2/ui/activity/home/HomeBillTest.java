package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.view.ScrollerDataPicker;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.albeza.albeza_v2.testsupport.ScreenWalker.shownDialog;
import static com.albeza.albeza_v2.ui.activity.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The team-expansion posters (ShowBillAct): the cards, saving and sharing one, and the level new
 * members get. The home tab's "拓展团队" opens the screen with its title (HomeFragment; the
 * gangshua main screen shows other tabs, so the route is opened as that tab opens it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class HomeBillTest extends AppTest {

    /** levelModel: the stored profile's level model ("0": the user sets the level new members get). */
    private ShowBillAct openPosters(ScreenWalker walker, String levelModel) {
        logIn(walker);
        realNameVerified(); // the home tab opens it only after the real-name check
        // The screen reads the level model from the stored profile, so it is set and saved before
        // the route opens.
        UserData.getUserDataInSP().setLevelModel(levelModel);
        UserData.getUserDataInSP().saveUserInfo();
        Bundle extras = new Bundle();
        extras.putString("title", "拓展团队");
        return (ShowBillAct) open(walker, "/home/ShowBillAct", extras);
    }

    @Test
    public void postersLoadAndTheCardSavesAndShares() {
        ScreenWalker walker = new ScreenWalker();
        ShowBillAct bill = openPosters(walker, "");
        RecyclerView cards = bill.findViewById(R.id.recyclerView);
        // The cards load asynchronously, so this waits for the adapter to hold all three.
        assertTrue(await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3));
        awaitText(bill, "张三");
        assertEquals(1, server.served("user/myPoster"));
        assertEquals(View.GONE, bill.findViewById(R.id.ll_leval_container).getVisibility()); // no level model

        // storage granted: the card and the QR poster go to the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(bill.getWindow().getDecorView(), "保存图片");
        assertEquals("已保存到相册", lastToast());
        // The count shows each save adds its own toast rather than the check reading an earlier
        // one.
        assertEquals(1, ShadowToast.shownToastCount());
        tap(bill.getWindow().getDecorView(), "保存二维码图片");
        assertEquals("已保存到相册", lastToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("张三", ((TextView) bill.findViewById(R.id.tv_bill_codeimg_name)).getText().toString());

        // WeChat share: the popup, then friends (WeChat is not installed here, so nothing is sent)
        aSecondLater();
        tap(bill.getWindow().getDecorView(), "微信分享");
        idle(100);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup, "微信好友");
        idle(100);
        // With no WeChat installed, sharing must leave the screen open instead of failing.
        assertFalse(bill.isFinishing());
    }

    @Test
    public void levelSwitchSubmitsTheChosenLevel() {
        ScreenWalker walker = new ScreenWalker();
        // "0" lets the user choose the new members' level, so the level row and its default note
        // appear.
        ShowBillAct bill = openPosters(walker, "0");
        awaitText(bill, "注：当前默认等级为V1(分润比例0.63%)");

        tap(bill.getWindow().getDecorView(), "去修改");
        assertTrue(await(() -> bill.levelDialog != null && bill.levelDialog.isShowing()));
        // Held locally so the later checks follow this same dialog instance.
        Dialog levelDialog = bill.levelDialog;
        View content = levelDialog.getWindow().getDecorView();
        assertEquals("V1", ((TextView) content.findViewById(R.id.tv_current_leval)).getText().toString());

        // no level picked yet: confirming sends nothing and the dialog stays
        tap(content, "确定");
        // Idling first lets any request the tap might start reach the server before the zero count
        // is checked.
        idle(300);
        assertEquals(0, server.served("team/setLevel"));
        assertTrue(levelDialog.isShowing());

        TextView change = content.findViewById(R.id.tv_change_level);
        tap(content, "请选择等级");
        Dialog picker = shownDialog();
        assertNotNull(picker);
        ((ScrollerDataPicker) picker.findViewById(R.id.picker)).setDefault(2);
        // setDefault(2) selects the third entry by zero-based index, which the next line expects
        // to read "V3(0.58%)".
        tap(picker.getWindow().getDecorView(), "确定");
        assertEquals("V3(0.58%)", change.getText().toString());

        tap(content, "确定");
        assertTrue(await(() -> !levelDialog.isShowing()));
        assertEquals(1, server.served("team/setLevel"));
        // The level goes to the server as its number alone, so the V3 pick is sent as "3", not as
        // the label.
        assertEquals("3", server.list("dataShareLevel").get(0).getAsString());
    }
}
