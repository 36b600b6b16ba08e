// Stand-in for com.a.a.f.c_2, the shrunken name of Android-PickerView's TimePickerView (not
// served): year, month, day, hour, minute and second wheels (those the type flags turn on),
// starting at the current time, with the day wheel following the chosen month. With a custom
// layout, its wheels are the ones under the ids timepicker/year/month/day/hour/min/second and the
// custom listener wires its buttons; otherwise the built-in title bar is used. m (returnData)
// hands the chosen time to the listener.
package com.a.a.f;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.a.a.c.a;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class c_2 extends a_2 {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    /** Year, month, day, hour, minute, second wheels, in that order. */
    private final WheelView[] wheels = new WheelView[6];

    public c_2(a options) {
        super(options);
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            content.addView(custom);
            for (int i = 0; i < 6; i++) {
                int id = options.context.getResources().getIdentifier(IDS[i], "id", options.context.getPackageName());
                View found = id == 0 ? null : custom.findViewById(id);
                wheels[i] = found instanceof WheelView ? (WheelView) found : null;
            }
            if (options.customListener != null) {
                options.customListener.a(custom);
            }
        } else {
            content.addView(makeTitleBar());
            LinearLayout row = new LinearLayout(options.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 6; i++) {
                wheels[i] = makeWheel();
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            content.addView(row);
        }
        content.setBackgroundColor(options.bgColorWheel);
        contentContainer.addView(content);
        initWheels(Calendar.getInstance());
    }

    private void initWheels(Calendar now) {
        int[] values = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        int[] first = {mPickerOptions.startYear, 1, 1, 0, 0, 0};
        int[] last = {mPickerOptions.endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            boolean shown = mPickerOptions.type == null || (i < mPickerOptions.type.length && mPickerOptions.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            int end = i == 2 ? daysIn(values[0], values[1]) : last[i];
            wheel.setItems(numbers(first[i], end, LABELS[i]));
            wheel.setCurrentItem(values[i] - first[i]);
        }
        WheelView.OnItemSelectedListener followMonth = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(followMonth);
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(followMonth);
        }
    }

    /** Gives the day wheel as many days as the chosen month has, keeping the day where it fits. */
    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        int days = daysIn(selected(0), selected(1));
        int day = Math.min(wheels[2].getCurrentItem() + 1, days);
        wheels[2].setItems(numbers(1, days, LABELS[2]));
        wheels[2].setCurrentItem(day - 1);
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> numbers(int from, int to, String label) {
        List<String> items = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            items.add(String.format(Locale.getDefault(), n < 10 && from < 1000 ? "%02d%s" : "%d%s", n, label));
        }
        return items;
    }

    /** The value a wheel shows, or today's value for a wheel not there. */
    private int selected(int i) {
        int[] first = {mPickerOptions.startYear, 1, 1, 0, 0, 0};
        if (wheels[i] != null) {
            return first[i] + wheels[i].getCurrentItem();
        }
        Calendar now = Calendar.getInstance();
        int[] today = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 0, 0, 0};
        return today[i];
    }

    /** The time the wheels show (hidden wheels keep the value they started at, as in the library). */
    public Date getTime() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = selected(i);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, Math.min(v[2], daysIn(v[0], v[1])), v[3], v[4], v[5]);
        return c.getTime();
    }

    /** returnData */
    @Override
    public void m() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.a(getTime(), clickView);
        }
    }
}
