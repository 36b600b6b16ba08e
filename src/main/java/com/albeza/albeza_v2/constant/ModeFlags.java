/*
 * Int modes marking a number as an ID-card number or a bank-card number; the annotation is
 * source-only.
 */
package com.albeza.albeza_v2.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeFlags {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeAnnotation {

    }

    //身份证号类型
    public static final int MODE_CARDID = 1;
    //银行卡号类型
    public static final int MODE_CARDNO = 2;
}
