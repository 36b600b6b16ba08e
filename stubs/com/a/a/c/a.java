// Stand-in for com.a.a.c.a, the shrunken name of Android-PickerView's PickerOptions (not served):
// what a builder collects and the picker it builds reads.
package com.a.a.c;

import android.content.Context;
import android.graphics.Color;

import com.a.a.d.a_2;
import com.a.a.d.e_2;
import com.a.a.d.g;

public class a {

    public Context context;
    public g timeSelectListener;
    public e_2 optionsSelectListener;
    public a_2 customListener;

    /** Time columns shown: year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public int startYear = 1900;
    public int endYear = 2100;

    public int layoutRes;
    public boolean isDialog;
    public boolean cancelable = true;
    public boolean restoreItem;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";

    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int outSideColor = 0x60000000;

    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;

    public a(Context context) {
        this.context = context;
    }
}
