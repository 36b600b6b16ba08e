// Stand-in for me.a.a.a.f_2, the shrunken name of a status-layout manager (not served) as the app
// was built: built over a content view with an empty layout (a view or a layout id), an error
// layout id and a background colour for them; it swaps the content for the empty layout and back.
// Shrunken members: a = showSuccessLayout (content back), d = getEmptyLayout, e = showEmptyLayout;
// builder a_2: b/c = setEmptyLayout(view/id), i = setErrorLayout, o = setDefaultLayoutsBackgroundColor,
// a = build. The swapping itself is EmptyStateHelper's.
package me.a.a.a;

import android.view.View;

import me.statelayout.lib.core.EmptyStateHelper;

public class f_2 extends EmptyStateHelper {

    private f_2(a_2 builder) {
        super(builder.contentLayout, builder.emptyLayout, builder.emptyLayoutId, builder.errorLayoutId,
                builder.backgroundColor, builder.hasBackgroundColor);
    }

    /** showSuccessLayout: the content again. */
    public void a() {
        showContent();
    }

    /** getEmptyLayout */
    public View d() {
        return getEmptyLayout();
    }

    /** showEmptyLayout */
    public void e() {
        showEmpty();
    }

    /** The builder (StatusLayoutManager.Builder). */
    public static class a_2 {
        private final View contentLayout;
        private View emptyLayout;
        private int emptyLayoutId;
        private int errorLayoutId;
        private int backgroundColor;
        private boolean hasBackgroundColor;

        public a_2(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        /** setEmptyLayout(View) */
        public a_2 b(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        /** setEmptyLayout(layout id) */
        public a_2 c(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        /** setErrorLayout(layout id) */
        public a_2 i(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        /** setDefaultLayoutsBackgroundColor */
        public a_2 o(int color) {
            this.backgroundColor = color;
            this.hasBackgroundColor = true;
            return this;
        }

        /** build */
        public f_2 a() {
            return new f_2(this);
        }
    }
}
