package com.albeza.albeza_v2;

import com.albeza.albeza_v2_gangshua.R;

/**
 * The app's resource ids, grouped by kind, as the app's custom views name them.
 */
public final class AppResources {

    /**
     * Never instantiated; the class only holds constants.
     */
    private AppResources() {
    }

    /**
     * Attribute sets of the custom views; the views read them by position.
     */
    public static final class Styleables {

        private Styleables() {
        }

        /**
         * Each array is the generated attribute list. A view reads an attribute by its index in
         * the array, so these must stay the R.styleable arrays.
         */
        public static final int[] AutoHorizontalItemView = R.styleable.AutoHorizontalItemView;
        public static final int[] BroLineChart = R.styleable.BroLineChart;
        public static final int[] CountDownView = R.styleable.CountDownView;
        public static final int[] CustomCheckBox = R.styleable.CustomCheckBox;
        public static final int[] HProgress = R.styleable.HProgress;
        public static final int[] KeyValueView = R.styleable.KeyValueView;
        public static final int[] UpdataAPPProgressBar = R.styleable.UpdataAPPProgressBar;
    }
}
