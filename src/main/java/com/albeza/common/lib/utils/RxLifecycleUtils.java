package com.albeza.common.lib.utils;

/**
 * RxJava 生命周期 工具类
 *
 */
public class RxLifecycleUtils {

    /**
     * Static helpers only; the constructor throws so even reflective instantiation fails.
     */
    private RxLifecycleUtils() {
        throw new IllegalStateException("Can't instance the RxLifecycleUtils");
    }

    /**
     * 根据Lifecycle 自动取消订阅
     */
    public static <T> com.uber.autodispose.e_2<T> bindLifecycle(android.arch.lifecycle.f_2 lifecycle) {
        return com.uber.autodispose.c_2.b(com.uber.autodispose.android.lifecycle.a_2.a(lifecycle));
    }

    /**
     * 根据Lifecycle 自动取消订阅
     */
    public static <T> com.uber.autodispose.e_2<T> bindLifecycle(android.arch.lifecycle.f_2 lifecycle,
                                                                android.arch.lifecycle.d_2.a_2 event) {
        // Same as the one-argument form, but also passes the given event through.
        return com.uber.autodispose.c_2.b(com.uber.autodispose.android.lifecycle.a_2.a(lifecycle, event));
    }

}
