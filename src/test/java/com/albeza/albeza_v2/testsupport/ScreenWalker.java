package com.albeza.albeza_v2.testsupport;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher as a phone would and follows each activity it starts, printing
 * each screen (activity and visible texts, and any dialog shown) until one waits for the user.
 */
public final class ScreenWalker {

    /**
     * Screens in the order they opened; the last one is where click looks when no dialog is
     * showing.
     */
    public final List<Activity> screens = new ArrayList<>();
    /**
     * Each dialog is printed once, whatever later print calls see.
     */
    private final List<Dialog> printedDialogs = new ArrayList<>();

    /** Launches the launcher activity and walks on; each screen is given quietMillis to move on by itself. */
    public Activity walkFromLauncher(long quietMillis) {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        // The first launcher activity the package manager lists is taken.
        main.setClassName(app, found.get(0).activityInfo.name);
        return walk(main, quietMillis);
    }

    /** Opens the activity of the intent, then each one it starts, until none is started within quietMillis. */
    @SuppressWarnings("unchecked")
    public Activity walk(Intent intent, long quietMillis) {
        Activity current = null;
        while (intent != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // setup runs create, start and resume, so the screen is shown before it is read.
                current = Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            screens.add(current);
            // The wait comes before printing, so the printout shows what the screen loaded
            // meanwhile.
            intent = waitForNext(quietMillis);
            print(current);
        }
        // The last screen opened, the one that started nothing within quietMillis. It is null only
        // when the first intent is null.
        return current;
    }

    /** Runs the main looper until an activity is started or quietMillis pass without one. */
    public Intent waitForNext(long quietMillis) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + quietMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // getNextStartedActivity takes the intent off the queue. One with no component is
            // dropped, and the wait goes on.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is put back for the caller, and the wait gives up.
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    public void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs with no window are skipped. Closed ones still print once, marked "(closed)".
            if (printedDialogs.contains(dialog) || dialog.getWindow() == null) continue;
            printedDialogs.add(dialog);
            System.out.println("== dialog: " + dialog.getClass().getName() + (dialog.isShowing() ? "" : " (closed)"));
            for (String text : texts(dialog.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
        }
    }

    /**
     * Clicks the shown view whose text is text, in the latest dialog or else the last screen, as a tap on it
     * does: the text's own view if it takes clicks, else the row or container around it that does; false if none.
     */
    public boolean click(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that is closed falls back to the last screen. With no screens walked,
        // this throws.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : screens.get(screens.size() - 1).getWindow().getDecorView();
        return tap(root, text);
    }

    /**
     * Taps the shown word under root as a finger would: the first view showing it (as its text, or
     * an empty field's hint) that takes the tap itself or through the row around it; false if none.
     */
    public static boolean tap(View root, String word) {
        View view = target(root, root, word);
        if (view == null) return false;
        view.performClick(); // true only with a click listener; a radio button or check box takes the tap without one
        return true;
    }

    private static View target(View root, View view, String word) {
        // A hidden view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && shows((TextView) view, word)) {
            // Climbs from the text toward root, stopping at root or at a parent that is not a
            // View. With no clickable view on the way, the search goes on with the next views.
            for (View v = view; v != null; v = v == root || !(v.getParent() instanceof View) ? null : (View) v.getParent()) {
                if (v.isClickable() || v.hasOnClickListeners()) return v;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = target(root, group.getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(TextView view, String word) {
        String text = String.valueOf(view.getText()).trim();
        // The whole trimmed text must equal the word. The hint counts only while the field is
        // empty, since && binds tighter than ||.
        return word.equals(text) || text.isEmpty() && view.getHint() != null && word.equals(view.getHint().toString().trim());
    }

    /** The latest dialog if it is showing, else null. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only each view's own visibility is checked, so rows laid out but scrolled away still
        // count.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, and kept texts are trimmed.
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
