/*
 * Shows a dialog with three NumberPicker columns for province, city and district, filled from the
 * lists CityStore loads for the context. Every public show or set method opens a new dialog
 * through open. open wires the columns so that changing one refills the columns to its right, and
 * on confirm it passes the three indices to CityStore for the address text and entries. Only the
 * AddressCallback hears about load failures and cancel.
 */
package com.albeza.albeza_v2.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.utils.CityStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Province-city-district address picker over the app's area lists (CityStore): three wheels,
 * and on confirm the picked address (text, and each level's entry) goes to the callback.
 */
public class CityPicker {

    /**
     * Receives the picked address (its text and the province, city and district entries) or an
     * error message.
     */
    public interface AddressCallback {
        void onSelected(String address, Cityinfo province, Cityinfo city, Cityinfo district);

        /**
         * Gets the load-failure text when the lists cannot be read, and an empty message on
         * cancel.
         */
        void onError(String msg);
    }

    /**
     * Receives the picked address text and the province, city and district names.
     */
    public interface OnSelectedListener {
        void onSelected(String address, String province, String city, String district);
    }

    private final Context context;

    private CityPicker(Builder builder) {
        this.context = builder.context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    public void show(AddressCallback callback) {
        open(callback, null);
    }

    /**
     * The licence address is picked from the same area lists.
     */
    public void showForLicense(AddressCallback callback) {
        open(callback, null);
    }

    /**
     * Sets the callback and opens the picker.
     */
    public void setCallback(AddressCallback callback) {
        open(callback, null);
    }

    public void show(OnSelectedListener listener) {
        open(null, listener);
    }

    /**
     * Sets the listener and opens the picker.
     */
    public void setOnSelectedListener(OnSelectedListener listener) {
        open(null, listener);
    }

    /**
     * A null or empty list yields one blank entry, so the column gets the range 0..0 instead of an
     * empty one.
     */
    private static String[] names(List<Cityinfo> items) {
        if (items == null || items.isEmpty()) {
            return new String[]{""};
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getPickerViewText();
        }
        return names;
    }

    private static void fill(NumberPicker picker, List<Cityinfo> items) {
        String[] values = names(items);
        // Displayed values are cleared before the range changes, because a range wider than the
        // old array would index past it, for example 10 cities after 3.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // setValue does not fire the change listener, so callers refill the next column
        // themselves.
        picker.setValue(0);
    }

    private void open(final AddressCallback callback, final OnSelectedListener listener) {
        final ArrayList<Cityinfo> provinces;
        final ArrayList<ArrayList<Cityinfo>> cities;
        final ArrayList<ArrayList<ArrayList<Cityinfo>>> districts;
        try {
            provinces = CityStore.getProvinces(context);
            cities = CityStore.getCities(context);
            districts = CityStore.getDistricts(context);
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError("地区数据加载失败");
            }
            return;
        }
        if (provinces == null || provinces.isEmpty()) {
            if (callback != null) {
                callback.onError("地区数据加载失败");
            }
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker provincePicker = new NumberPicker(context);
        final NumberPicker cityPicker = new NumberPicker(context);
        final NumberPicker districtPicker = new NumberPicker(context);
        // Width 0 and weight 1 split the row into three equal columns; each view gets its own copy
        // of the params.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(provincePicker, lp);
        layout.addView(cityPicker, new LinearLayout.LayoutParams(lp));
        layout.addView(districtPicker, new LinearLayout.LayoutParams(lp));

        fill(provincePicker, provinces);
        // When province 0 has no cities, the district column gets the single blank entry and
        // districts.get(0) is not read.
        fill(cityPicker, cities.get(0));
        fill(districtPicker, cities.get(0).isEmpty() ? null : districts.get(0).get(0));
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Refilling resets the city column to 0 without firing its listener, so the
                // districts of the new province's first city are filled here too.
                fill(cityPicker, cities.get(newVal));
                fill(districtPicker, cities.get(newVal).isEmpty() ? null : districts.get(newVal).get(0));
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int p = provincePicker.getValue();
                // Districts are found by the current province index and the newly picked city
                // index.
                fill(districtPicker, cities.get(p).isEmpty() ? null : districts.get(p).get(newVal));
            }
        });

        new AlertDialog.Builder(context)
                .setTitle("城市选择")
                .setView(layout)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            // Cancel is reported as onError with an empty message; a listener
                            // hears nothing.
                            callback.onError("");
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int p = provincePicker.getValue();
                        int c = cityPicker.getValue();
                        int d = districtPicker.getValue();
                        // A column showing only the blank entry has index 0; the province entry
                        // comes from the list loaded above, and the rest come from CityStore by
                        // index.
                        String address = CityStore.getAddressText(p, c, d);
                        Cityinfo province = provinces.get(p);
                        Cityinfo city = CityStore.getCityInfo(p, c);
                        Cityinfo district = CityStore.getDistrictInfo(p, c, d);
                        if (callback != null) {
                            callback.onSelected(address, province, city, district);
                        }
                        // The listener gets the getCity_name of each entry rather than the entries
                        // themselves.
                        if (listener != null) {
                            listener.onSelected(address, province.getCity_name(), city.getCity_name(),
                                    district.getCity_name());
                        }
                    }
                })
                .show();
    }
}
