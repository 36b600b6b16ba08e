// Stand-in for me.statelayout.lib.core.EmptyStateHelper, a status-layout helper (not served):
// it swaps a content view, in its place in the parent and with its layout params, for an empty
// layout or an error layout, and back. me.a.a.a.f_2 (the same helper as the app was built, with
// its builder) extends it.
package me.statelayout.lib.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EmptyStateHelper {

    protected final View contentLayout;
    private View emptyLayout;
    private final int emptyLayoutId;
    private View errorLayout;
    private final int errorLayoutId;
    private final int backgroundColor;
    private final boolean hasBackgroundColor;
    private View currentLayout;

    protected EmptyStateHelper(View contentLayout, View emptyLayout, int emptyLayoutId, int errorLayoutId,
                               int backgroundColor, boolean hasBackgroundColor) {
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyLayoutId = emptyLayoutId;
        this.errorLayoutId = errorLayoutId;
        this.backgroundColor = backgroundColor;
        this.hasBackgroundColor = hasBackgroundColor;
        this.currentLayout = contentLayout;
        if (emptyLayout != null && hasBackgroundColor) {
            emptyLayout.setBackgroundColor(backgroundColor);
        }
    }

    /** Puts the content view back. */
    public void showContent() {
        replaceWith(contentLayout);
    }

    /** Shows the empty layout in place of the content. */
    public void showEmpty() {
        replaceWith(getEmptyLayout());
    }

    /** Shows the error layout in place of the content. */
    public void showError() {
        replaceWith(getErrorLayout());
    }

    /** The empty layout (inflated from its id the first time it is asked for). */
    public View getEmptyLayout() {
        if (emptyLayout == null && emptyLayoutId != 0) {
            emptyLayout = inflate(emptyLayoutId);
        }
        return emptyLayout;
    }

    public View getErrorLayout() {
        if (errorLayout == null && errorLayoutId != 0) {
            errorLayout = inflate(errorLayoutId);
        }
        return errorLayout;
    }

    private View inflate(int layoutId) {
        View view = LayoutInflater.from(contentLayout.getContext()).inflate(layoutId, null);
        if (hasBackgroundColor) {
            view.setBackgroundColor(backgroundColor);
        }
        return view;
    }

    private void replaceWith(View layout) {
        if (layout == null || layout == currentLayout) {
            return;
        }
        if (!(currentLayout.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = currentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, params);
        currentLayout = layout;
    }
}
