package com.albeza.common.lib.mvp.presenter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the presenters a screen binds, like
 * {@link com.albeza.common.lib.mvp.annotation.PresenterBinding}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreatePresenter {

    /**
     * An empty list binds no presenters. PresenterBinding is used instead when a screen carries
     * both.
     */
    Class<?>[] presenter() default {};
}
