/*
 * Restricts marked String values to "1" or "2" through Marker; SOURCE retention means only build
 * tools see it.
 */
package com.albeza.albeza_v2.constant;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;

import static java.lang.annotation.RetentionPolicy.SOURCE;

public class TypeConstants {
    public final static String TYPE_ONE = "1";
    public final static String TYPE_TWO = "2";

    @StringDef({TYPE_ONE, TYPE_TWO})
    @Retention(SOURCE)
    public @interface Marker {
    }
}
