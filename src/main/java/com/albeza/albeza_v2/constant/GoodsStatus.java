/*
 * Goods filter codes for pending, processed and all, each a short string.
 */
package com.albeza.albeza_v2.constant;

public class GoodsStatus {

    public @interface GoodsAnnotation {
    }

    //待处理
    public static final String PENDING = "DCL";
    //已处理
    public static final String PROCESSED = "YCL";
    //全部
    public static final String ALL = "QB";
}
