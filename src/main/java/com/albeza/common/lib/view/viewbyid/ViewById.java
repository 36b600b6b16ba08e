/*
 * Tags a field with one view id, kept at RUNTIME for reflection and @Documented for javadoc.
 */
package com.albeza.common.lib.view.viewbyid;

import android.support.annotation.IdRes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface ViewById
{
    /**
     * When omitted, the id is -1.
     */
    @IdRes
    int value() default -1;
}
