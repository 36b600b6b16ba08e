package com.albeza.common.lib.view;

import java.util.Date;

/**
 * Told the date picked in a {@link TimePickerView2}.
 */
public interface OnTimeSelectListener2 {
    /**
     * v is the picker that was confirmed, for a listener that serves several pickers.
     */
    void onTimeSelect(Date date, TimePickerView2 v);
}
