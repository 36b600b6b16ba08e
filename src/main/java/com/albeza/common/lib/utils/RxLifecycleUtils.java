/*
 * Helpers that turn a LifecycleOwner into an AutoDispose converter. An Rx stream passed through it
 * is disposed automatically at a lifecycle event instead of being disposed by hand.
 */
package com.albeza.common.lib.utils;

/**
 * RxJava 生命周期 工具类
 *
 */
public class RxLifecycleUtils {

    private RxLifecycleUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException("Can't instance the RxLifecycleUtils");
    }

    /**
     * 根据Lifecycle 自动取消订阅
     */
    public static <T> com.uber.autodispose.AutoDisposeConverter<T> bindLifecycle(android.arch.lifecycle.LifecycleOwner lifecycle) {
        // With no event given, the stream is disposed at the event that pairs with the current
        // state, for example subscribed in ON_START and disposed in ON_STOP.
        return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle));
    }

    /**
     * 根据Lifecycle 自动取消订阅
     */
    public static <T> com.uber.autodispose.AutoDisposeConverter<T> bindLifecycle(android.arch.lifecycle.LifecycleOwner lifecycle,
                                                                android.arch.lifecycle.Lifecycle.Event event) {
        // The stream is disposed when the given event is reached.
        return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle, event));
    }

}
