/*
 * Runtime-retained annotation on types that lists presenter classes in presenters(), empty by
 * default, for lookup through reflection.
 */
package com.albeza.common.lib.mvp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * $ 说明: presenter绑定
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface PresenterBinding {

    Class<?>[] presenters() default {};
}
