/*
 * Keeps one static stack of live activities, pushed by callers as they start. Every method
 * finishes activities from that shared stack: the top one, a given one, all of one class, all of
 * them, or those above a target. exitApp also ends the process. The singleton instance holds no
 * state of its own.
 */
package com.albeza.albeza_v2.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;

    /**
     * Index 0 is the oldest pushed activity and the last element is the newest. Every static
     * method reads or changes this one stack.
     */
    private static Stack<Activity> activityStack = new Stack<>();

    public static ActivityStack getInstance() {
        if (null == instance) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public static void push(Activity ety) {
        activityStack.push(ety);
    }

    public static Activity getTopActivity(){
        // lastElement throws NoSuchElementException on an empty stack instead of returning null.
        return activityStack.lastElement();
    }

    public static void pop() {
        // Stack.pop throws EmptyStackException when the stack is empty.
        Activity ety = activityStack.pop();
        ety.finish();
    }

    public static void finishActivity(Activity ety) {
        if (null != ety) {
            // remove uses equals, so if the same activity was pushed twice, only its first entry
            // is dropped.
            activityStack.remove(ety);
            // The isFinishing check avoids calling finish a second time on an activity that is
            // already closing.
            if (!ety.isFinishing()) {
                ety.finish();
            }
        }
    }

    public static void finishActivitiesOf(Class<?> cls) {
        // 遍历副本，finishActivity会从栈中移除元素
        for (Activity ety : new ArrayList<>(activityStack)) {
            Class<? extends Activity> clazz = ety.getClass();
            // This is an exact class match, so subclasses of cls are left running.
            if (clazz.equals(cls)) {
                finishActivity(ety);
            }
        }
    }

    public static void finishAll() {
        // Null entries are skipped. The stack is cleared only after every entry has been told to
        // finish.
        for (Activity ety : activityStack) {
            if (null != ety) {
                ety.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Scans from the newest entry down. Each activity passed over is queued; the topmost one is
     * queued only when finishHide is true. On a match, the queued activities are finished and true
     * is returned. With no match, nothing is finished and false is returned. Finished activities
     * stay in the stack. Example: stack [A, B, C], target A, finishHide false. C is skipped, B is
     * queued, A matches, so B is finished.
     */
    public static boolean popToActivity(Class<? extends Activity> acls, boolean finishHide) {
        List<Activity> popList = new ArrayList<>();
        int len = activityStack.size();
        for (int i = len - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            // This is true when acls is the activity's own class or a subclass of it.
            if (activity.getClass().isAssignableFrom(acls)) {
                for (Activity ety : popList) {
                    ety.finish();
                }
                return true;
            }
            if (i == len - 1 && finishHide) {
                popList.add(activity);
            } else if (i != len - 1) {
                popList.add(activity);
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public static void exitApp(Context context) {
        try {
            finishAll();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            am.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
