package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.await;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.deliverResult;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.open;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.openForResult;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.tap;
import static com.albeza.albeza_v2.ui.activity.integral.IntegralTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The points jobs, each from the program's start with the seeded user logged in. */
@RunWith(RobolectricTestRunner.class)
public class IntegralJobsTest extends AppTest {

    private final ScreenWalker walker = new ScreenWalker();

    @Test
    public void myPointsShowBalanceExpiryAndTransferEntry() {
        IntegralTestSupport.logIn(walker, server);
        Activity screen = open(walker, "/integral/MyIntegralAct", null);
        assertEquals(MyIntegralAct.class, screen.getClass());
        // The balance arrives from the server after the screen starts, so the test runs the main
        // looper through await (up to 5 s) until it shows.
        assertTrue(await(() -> texts(screen).contains("2750")));
        assertTrue(texts(screen).contains("您有200积分将于2025-12-31到期"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_totransfer_container).getVisibility());
        walker.print(screen);
    }

    @Test
    public void pointDetailsLoadFilterByOrderAndOpenARecord() {
        IntegralTestSupport.logIn(walker, server);
        Activity list = open(walker, "/integral/IntegralDetailListAct", null);
        ListView rows = list.findViewById(R.id.lv_data_trade_query);
        // The adapter stays null until the first load has answered, so it is checked before the
        // count; the seed gives six records.
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 6));

        // the filter screen: an order number narrows the list to its record
        assertTrue(walker.click("筛选"));
        // openForResult also takes the filter's intent off the application's started list, so
        // later waitForNext calls do not walk into it a second time.
        Activity filter = openForResult(list, IntegralDetailsListScreenAct.class);
        ((EditText) filter.findViewById(R.id.et_assic_orderno_value)).setText("P202405020001");
        tap(filter.getWindow().getDecorView(), "确定");
        // deliverResult first asserts the filter finished after the tap; its result code and
        // intent then reach the list's onActivityResult.
        deliverResult(list, filter);
        assertTrue(await(() -> rows.getAdapter().getCount() == 1));

        // a record's details
        rows.performItemClick(null, 0, 0);
        Activity details = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(IntegralDetailsAct.class, details.getClass());
        assertTrue(await(() -> texts(details).contains("R202405020001")));
        assertTrue(texts(details).contains("-150"));
        assertTrue(texts(details).contains("2250积分"));
    }

    @Test
    public void transferToAChosenRecipientIsCheckedAndBooked() {
        IntegralTestSupport.logIn(walker, server);
        Activity mine = open(walker, "/integral/MyIntegralAct", null);
        assertTrue(await(() -> texts(mine).contains("2750")));
        tap(mine.getWindow().getDecorView(), "积分转让");
        Activity transfer = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(IntegralTransferAct.class, transfer.getClass());
        EditText amount = transfer.findViewById(R.id.et_point_transfer_number);
        // The amount field starts at 10, the transfer unit that the check on 25 below relies on.
        assertEquals("10", amount.getText().toString());

        // no recipient yet
        tap(transfer.getWindow().getDecorView(), "确认转让");
        // No await is needed: tap already idled the looper for 600 ms, and the check runs before
        // any request.
        assertEquals("请选择接收人名称", ShadowToast.getTextOfLatestToast());

        // choose one: the search narrows the recipients, a tap picks one
        tap(transfer.getWindow().getDecorView(), "接收人");
        Activity choose = openForResult(transfer, ChooseRecipientAct.class);
        ListView recipients = choose.findViewById(R.id.lv_data);
        assertTrue(await(() -> recipients.getAdapter().getCount() == 3));
        EditText keyword = choose.findViewById(R.id.et_input);
        keyword.setText("王五");
        // The keyword search runs when the field loses focus, and Robolectric moves no focus here,
        // so the listener is called by hand.
        keyword.getOnFocusChangeListener().onFocusChange(keyword, false);
        assertTrue(await(() -> recipients.getAdapter().getCount() == 1));
        recipients.performItemClick(null, 0, 0);
        deliverResult(transfer, choose);
        assertEquals("王五", ((EditText) transfer.findViewById(R.id.et_choose_name)).getText().toString());

        // not a multiple of the unit
        amount.setText("25");
        tap(transfer.getWindow().getDecorView(), "确认转让");
        // 25 divided by 10 leaves 5, so the screen refuses it with this toast.
        assertEquals("转让积分为10的倍数", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        tap(transfer.getWindow().getDecorView(), "确认转让");
        // The screen finishes only once the server has answered, so the test waits on isFinishing
        // rather than reading the toast at once.
        assertTrue(await(transfer::isFinishing));
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        // The server's own record shows the booking: the seeded 2750 less the 100 transferred is
        // 2650.
        assertEquals("2650", server.users.get("13800138000").get("home_integral").getAsString());
    }

    @Test
    public void transferRecordsListPerDirectionAndFilter() {
        IntegralTestSupport.logIn(walker, server);
        Activity records = open(walker, "/integral/IntegralTransferRecordAct", null);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        // incoming first
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        assertTrue(walker.click("转账出账"));
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));

        // the filter screen: a phone number nobody has leaves nothing
        assertTrue(walker.click("转账入账"));
        // Back on the incoming tab, its two rows must come back before the filter opens, so the
        // filtered count is read against that tab.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(walker.click("筛选"));
        Activity filter = openForResult(records, IntegralTransferRecordScreenAct.class);
        ((EditText) filter.findViewById(R.id.et_phone)).setText("13900139001");
        tap(filter.getWindow().getDecorView(), "确定");
        deliverResult(records, filter);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
    }
}
