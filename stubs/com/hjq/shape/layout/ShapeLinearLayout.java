// Stand-in for com.hjq.shape.layout.ShapeLinearLayout of ShapeView (not served): a LinearLayout
// that the library draws with a shape background set from XML attributes. The app's layouts set
// none of those attributes, so it lays out as a plain LinearLayout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
