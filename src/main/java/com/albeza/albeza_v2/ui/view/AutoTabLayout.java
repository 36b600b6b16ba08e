package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import java.util.List;

/**
 * TabLayout whose tabs can be set straight from a list of titles, one tab per title.
 */
public class AutoTabLayout extends TabLayout {

    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces every tab with one tab per title, in order; the first becomes selected.
     */
    public void setTitle(List<String> titles) {
        // Old tabs go even when titles is null, which leaves no tabs.
        removeAllTabs();
        if (titles == null) {
            return;
        }
        for (String title : titles) {
            // Tabs follow list order. Duplicate titles become separate tabs.
            addTab(newTab().setText(title));
        }
    }
}
