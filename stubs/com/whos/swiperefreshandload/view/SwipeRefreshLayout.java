// Stand-in for com.whos.swiperefreshandload.view.SwipeRefreshLayout (not served): the support
// library's SwipeRefreshLayout with a second gesture, a pull up at the end of the content that
// asks the OnLoadListener for more. The mode says which pulls are on (start: refresh, end: load,
// both or none); setLoadNoFull says whether the pull up also works when the content does not
// fill the layout. setLoading(false) ends a load.
package com.whos.swiperefreshandload.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH, DISABLED
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private static final int LOAD_TRIGGER_DP = 60;

    private Mode mode = Mode.PULL_FROM_START;
    private boolean loadNoFull = true;
    private boolean loading;
    private OnLoadListener onLoadListener;
    private final int touchSlop;
    private final float loadTrigger;
    private float downY;
    private boolean pullingUp;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadTrigger = LOAD_TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLoadNoFull(boolean loadNoFull) {
        this.loadNoFull = loadNoFull;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private boolean startOn() {
        return mode == Mode.PULL_FROM_START || mode == Mode.BOTH;
    }

    private boolean endOn() {
        return mode == Mode.PULL_FROM_END || mode == Mode.BOTH;
    }

    /** The content view (the refresh spinner, an ImageView, is left out). */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && !(child instanceof ImageView)) {
                return child;
            }
        }
        return null;
    }

    /** At the end of the content, and (unless loadNoFull) the content scrolls at all. */
    private boolean canLoad() {
        View content = content();
        if (content == null || loading || isRefreshing() || onLoadListener == null) {
            return false;
        }
        boolean atEnd = !content.canScrollVertically(1);
        boolean scrolls = content.canScrollVertically(-1) || content.canScrollVertically(1);
        return atEnd && (loadNoFull || scrolls);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (endOn()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    pullingUp = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY - ev.getY() > touchSlop && canLoad()) {
                        pullingUp = true;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return startOn() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullingUp) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                pullingUp = false;
                if (downY - ev.getY() >= loadTrigger) {
                    loading = true;
                    onLoadListener.onLoad();
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                pullingUp = false;
            }
            return true;
        }
        return startOn() && super.onTouchEvent(ev);
    }
}
