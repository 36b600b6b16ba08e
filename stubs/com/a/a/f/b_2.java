// Stand-in for com.a.a.f.b_2, the shrunken name of Android-PickerView's OptionsPickerView (not
// served): one to three linked wheels under the built-in title bar. a(...) = setPicker with the
// first column's items and, for each of its rows, the second column's (and for each of those, the
// third's); moving a wheel refills the ones after it. Items show their getPickerViewText() where
// they have one, else their text. m (returnData) hands the chosen rows to the listener.
package com.a.a.f;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.a.a.c.a;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class b_2 extends a_2 {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;

    public b_2(a options) {
        super(options);
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColorWheel);
        content.addView(makeTitleBar());
        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = makeWheel();
        wheel2 = makeWheel();
        wheel3 = makeWheel();
        row.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(wheel3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(row);
        contentContainer.addView(content);
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond();
            }
        });
        wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird();
            }
        });
    }

    /** setPicker with one column. */
    public void a(List<?> options1) {
        a(options1, null, null);
    }

    /** setPicker with two linked columns. */
    public void a(List<?> options1, List<? extends List<?>> options2) {
        a(options1, options2, null);
    }

    /** setPicker with three linked columns. */
    public void a(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        options1Items = options1;
        options2Items = options2;
        options3Items = options3;
        wheel1.setItems(texts(options1));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        wheel3.setVisibility(options3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        fillSecond();
    }

    private void fillSecond() {
        if (options2Items == null) {
            return;
        }
        int i1 = wheel1.getCurrentItem();
        wheel2.setItems(texts(i1 < options2Items.size() ? options2Items.get(i1) : null));
        if (mPickerOptions.restoreItem) {
            wheel2.setCurrentItem(0);
        }
        fillThird();
    }

    private void fillThird() {
        if (options3Items == null) {
            return;
        }
        int i1 = wheel1.getCurrentItem();
        int i2 = wheel2.getCurrentItem();
        List<?> items = null;
        if (i1 < options3Items.size() && options3Items.get(i1) != null && i2 < options3Items.get(i1).size()) {
            items = options3Items.get(i1).get(i2);
        }
        wheel3.setItems(texts(items));
        if (mPickerOptions.restoreItem) {
            wheel3.setCurrentItem(0);
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(textOf(item));
            }
        }
        return texts;
    }

    /** The library shows an item's getPickerViewText() (IPickerViewData) and otherwise its text. */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        if (!(item instanceof CharSequence)) {
            try {
                // Any item with a public getPickerViewText() method is asked for it here, found by
                // reflection. The library asks only items that implement IPickerViewData.
                Method method = item.getClass().getMethod("getPickerViewText");
                Object text = method.invoke(item);
                return text == null ? "" : text.toString();
            } catch (ReflectiveOperationException ignored) {
                // no picker text: fall through to the item's own text
            }
        }
        return item.toString();
    }

    /** returnData */
    @Override
    public void m() {
        if (mPickerOptions.optionsSelectListener != null) {
            int o2 = options2Items == null ? 0 : wheel2.getCurrentItem();
            int o3 = options3Items == null ? 0 : wheel3.getCurrentItem();
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), o2, o3, clickView);
        }
    }
}
