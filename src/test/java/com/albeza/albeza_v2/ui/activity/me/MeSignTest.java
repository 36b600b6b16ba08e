package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.WebAgreementActivity;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing the payment agreement (SignAgeementAct) from the agreement page the "mine" tab opens, the refusal
 * of a blank signature, and the rows of "my agreements" (AgreementAct), from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSignTest extends AppTest {

    private final ScreenWalker walker = new ScreenWalker();

    @Test
    public void drawnSignatureIsUploadedAndTheAgreementIsSigned() {
        SignAgeementAct sign = openSignPad();
        // The status must not be "1" yet, or the check after the upload would prove nothing.
        assertFalse("1".equals(UserData.getInstance().getAgreementStatus()));
        click(sign, R.id.iv_hint);
        draw(sign);
        click(sign, "上传");

        // the pad's picture goes up, the status is read again and "my agreements" opens
        MeTestSupport.next(walker, AgreementAct.class);
        assertTrue(sign.isFinishing());
        assertEquals(1, server.served("agreement/image"));
        JsonObject account = server.users.get(MeTestSupport.MOBILE);
        assertTrue(account.getAsJsonObject("user").getAsJsonObject("agreement").get("image").getAsString().endsWith(".png"));
        assertTrue(account.getAsJsonObject("signatures").entrySet().iterator().next().getValue().getAsInt() > 0);
        assertEquals("1", UserData.getInstance().getAgreementStatus());
        // The app's agreement URL has to end with the image name the server stored for the
        // account.
        assertTrue(UserData.getInstance().getAgreementUrl().endsWith(account.getAsJsonObject("user").getAsJsonObject("agreement").get("image").getAsString()));
    }

    @Test
    public void blankSignatureIsRefused() {
        SignAgeementAct sign = openSignPad();
        click(sign, R.id.iv_hint);
        draw(sign);
        // cleared again: the new pad holds no stroke
        click(sign, "清除");
        click(sign, "上传");
        assertTrue(MeTestSupport.toastSays("请正确签名"));
        // After the refusal the upload button stays usable, so the user can sign again.
        assertTrue(sign.findViewById(R.id.btn_upload).isEnabled());
        assertFalse(sign.isFinishing());
        // A blank pad must never reach the server.
        assertEquals(0, server.served("agreement/image"));
    }

    @Test
    public void aTradeIsSignedAgainFromTheRecords() {
        MeTestSupport.logIn(walker, server);
        // The same storage grant as on the sign pad, since this flow also ends on it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity records = MeTestSupport.open(walker, "/resterpwd/RecordActivity", null);
        android.support.v7.widget.RecyclerView trades = ((android.support.v4.app.FragmentActivity) records)
                .getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        // the first trade's "signature" mark (position 0 is its day header)
        assertTrue(MeTestSupport.await(() -> trades.findViewHolderForAdapterPosition(1) != null));
        assertTrue(ScreenWalker.tap(trades.findViewHolderForAdapterPosition(1).itemView, "小额免签"));
        SignAgeementAct sign = MeTestSupport.next(walker, SignAgeementAct.class);
        assertEquals("补签名", ((android.widget.TextView) sign.findViewById(R.id.tv_title)).getText().toString());
        click(sign, R.id.iv_hint);
        draw(sign);
        click(sign, "上传");

        assertTrue(MeTestSupport.await(sign::isFinishing));
        // The pad finishes with RESULT_OK, and the records screen reads that result.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertTrue(MeTestSupport.toastSays("补签名成功"));
        JsonObject signs = server.users.get(MeTestSupport.MOBILE).getAsJsonObject("smallSigns");
        // The re-signed image is kept under this trade's number.
        assertTrue(signs.get("T20240302001").getAsString().endsWith(".png"));
    }

    @Test
    public void agreementRowsOpenTheirPages() {
        MeTestSupport.logIn(walker, server);
        Activity agreements = MeTestSupport.open(walker, "/me/AgreementAct", new Bundle());
        click(agreements, "支付服务协议");
        WebViewRichTxtAct page = MeTestSupport.next(walker, WebViewRichTxtAct.class);
        assertEquals("https://agreement.example/product.html", page.getIntent().getExtras().getString("canps_query"));
        assertEquals(agreements.getString(R.string.signnature_pay_agreement), page.getIntent().getExtras().getString("title"));
        click(agreements, "资金保障服务");
        assertTrue(MeTestSupport.toastSays("资金保障服务"));
        // This row only shows a toast and opens no screen within 300 ms.
        assertEquals(null, walker.waitForNext(300));
    }

    /** Logged in, the agreement page as the "mine" tab opens it, read down until its sign button opens the pad. */
    private SignAgeementAct openSignPad() {
        MeTestSupport.logIn(walker, server);
        // the storage permission the pad is saved with, granted on the phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle extras = new Bundle();
        extras.putString("title", RuntimeEnvironment.getApplication().getString(R.string.signnature_pay_agreement));
        extras.putString("contentType", "1");
        extras.putString("canps_query", RuntimeEnvironment.getApplication().getString(R.string.productURL));
        extras.putString("intent_flag", "agreement");
        WebAgreementActivity page = (WebAgreementActivity) MeTestSupport.open(walker, "/config/path/WebAgreementActivity", extras);
        View next = page.findViewById(R.id.btn_next);
        // The text is scrolled a little, as a reader moves down the page, before the wait on the
        // button starts.
        page.findViewById(R.id.web_view).scrollTo(0, 20);
        // the sign button unlocks when the 5 s countdown ends
        assertTrue(MeTestSupport.await(next::isEnabled) || MeTestSupport.await(next::isEnabled));
        click(page, "同意并签署");
        return MeTestSupport.next(walker, SignAgeementAct.class);
    }

    /** Taps the view as a finger does; ButterKnife takes the next tap once the main looper has run on. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The condition is already met, so this only lets queued main-looper work run before the
        // next step.
        MeTestSupport.await(() -> true);
    }

    /** Taps the control that shows word, as a user does. */
    private static void click(Activity activity, String word) {
        assertTrue("no " + word, ScreenWalker.tap(activity.getWindow().getDecorView(), word));
        MeTestSupport.await(() -> true);
    }

    /** One stroke across the signature pad, as a finger draws it. */
    private static void draw(Activity sign) {
        // The drawing view is the first child of writeLayout, and the touches go straight to it.
        View pad = ((ViewGroup) sign.findViewById(R.id.writeLayout)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // One stroke from (40,40): five moves each add 30 to x and 15 to y, so the fifth ends at
        // (190,115) at t+50. The finger lifts there at t+60.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        for (int i = 1; i <= 5; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 40 + i * 30, 40 + i * 15, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 190, 115, 0));
    }
}
