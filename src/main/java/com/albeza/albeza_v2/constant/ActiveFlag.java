/*
 * Two string flags mark an item active ("1") or inactive ("0").
 */
package com.albeza.albeza_v2.constant;

public class ActiveFlag {
    public @interface FlagAnnotation {
    }

    public static final String ACTIVE = "1";
    public static final String INACTIVE = "0";
}
