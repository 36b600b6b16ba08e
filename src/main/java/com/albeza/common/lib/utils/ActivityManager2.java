package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the open activities (the base screens add and remove themselves) so that groups of them
 * can be closed at once.
 */
public class ActivityManager2 {

    /**
     * volatile keeps another thread from seeing a partly built instance through the unlocked first
     * check.
     */
    private static volatile ActivityManager2 instance;
    private final Stack<Activity> activities = new Stack<>();

    private ActivityManager2() {
    }

    public static ActivityManager2 getInstance() {
        if (instance == null) {
            synchronized (ActivityManager2.class) {
                if (instance == null) {
                    instance = new ActivityManager2();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice keeps two entries, and remove drops only the first.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The open activities, the most recently opened last. */
    public Stack<Activity> getActivityStack() {
        // This is the live stack, not a copy. Changes made by callers affect the manager.
        return activities;
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        finishActivities(new Class[]{cls});
    }

    /** Finishes every open activity of any of the given classes. */
    public void finishActivities(Class<?>[] classes) {
        // The loop walks a copy because entries are removed from the stack inside it.
        for (Activity activity : snapshot()) {
            for (Class<?> cls : classes) {
                // Only an exact class match counts. Subclasses are not finished.
                if (activity.getClass().equals(cls)) {
                    activities.remove(activity);
                    finish(activity);
                    break;
                }
            }
        }
    }

    /** Finishes every open activity except those of the given class. */
    public void finishAllExcept(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (!activity.getClass().equals(cls)) {
                activities.remove(activity);
                finish(activity);
            }
        }
    }

    public void finishAllActivity() {
        Iterator<Activity> it = snapshot().iterator();
        // Cleared first, so removeActivity from each screen's onDestroy finds nothing left to
        // remove.
        activities.clear();
        while (it.hasNext()) {
            finish(it.next());
        }
    }

    public void finishAll() {
        finishAllActivity();
    }

    public void finishAll(Context context) {
        finishAllActivity();
    }

    /** Closes every activity and ends the process. */
    public void exitApp(Context context) {
        finishAllActivity();
        // finish only schedules closing, and the process ends right after, so those screens'
        // onDestroy may never run.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }

    private static void finish(Activity activity) {
        // Activities already finishing are left alone.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
