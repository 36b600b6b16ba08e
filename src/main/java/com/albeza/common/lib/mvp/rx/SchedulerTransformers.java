package com.albeza.common.lib.mvp.rx;

import b.a.ab;
import b.a.ag;
import b.a.ah;
import b.a.b.f_2;
import b.a.l_2;
import b.a.r;

/**
 * Holds transformer factories; each call returns a fresh transformer instance.
 */
public final class SchedulerTransformers {

    public static <T> r<T, T> flowableIoMain() {
        return new r<T, T>() {
            @Override
            public org.b.b_2<T> apply(@f_2 l_2<T> upstream) {
                // The same scheduler is used for subscribing and for unsubscribing, so upstream
                // work and its disposal run on the same side.
                return upstream
                        .c(b.a.m.b_2.b())
                        .f(b.a.m.b_2.b())
                        .a(b.a.a.b.a_2.a());
            }
        };
    }

    /**
     * Despite the name, this transforms an ab source, not a single-value type.
     */
    public static <T> ah<T, T> singleIoMain() {
        return new ah<T, T>() {
            @Override
            public ag<T> apply(ab<T> upstream) {
                // Order matters: observeOn is applied last, so only downstream callbacks move to
                // the second scheduler.
                return upstream
                        .subscribeOn(b.a.m.b_2.b())
                        .unsubscribeOn(b.a.m.b_2.b())
                        .observeOn(b.a.a.b.a_2.a());
            }
        };
    }

}
