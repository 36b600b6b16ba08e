package com.albeza.common.lib.view;

import java.util.Date;

/**
 * Told the date picked in a {@link TimePickerView3}, with the kind picked: 0 a day, 1 a month.
 */
public interface OnTimeSelectListener3 {
    /**
     * v is the picker that was confirmed, for a listener that serves several pickers.
     */
    void onTimeSelect(int type, Date date, TimePickerView3 v);
}
