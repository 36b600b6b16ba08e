/*
 * Tags a method with item view ids, kept at RUNTIME so reflection can read them.
 */
package com.albeza.common.lib.view.viewbyid;

import android.support.annotation.IdRes;
import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description:
 * 子item点击事件注解类
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnItemClickEvent {
    /**
     * When omitted, this is a single View.NO_ID entry, not an empty array.
     */
    @IdRes
    int[] value() default {View.NO_ID};
}
