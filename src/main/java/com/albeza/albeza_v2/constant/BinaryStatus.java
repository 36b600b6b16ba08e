/*
 * Two string status codes, "1" and "2", grouped in one class.
 */
package com.albeza.albeza_v2.constant;

public class BinaryStatus {
    public @interface StatusAnnotation {
    }

    public static final String STATUS_1 = "1";
    public static final String STATUS_2 = "2";
}
