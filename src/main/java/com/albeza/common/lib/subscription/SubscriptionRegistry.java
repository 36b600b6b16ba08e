/*
 * Operations for registering, disposing and removing subscriptions by tag; SubscriptionManager
 * implements it with Object tags.
 */
package com.albeza.common.lib.subscription;

import io.reactivex.disposables.Disposable;

/**
 * 订阅的注册表(用于定义对订阅的一些操作，如注册、解除等)
 *
 */

public interface SubscriptionRegistry<T> {

    void add(T tag, Disposable subscription);   //订阅注册,key:时间戳+tag

    void dispose2(T tag);      //解除订阅

    void remove(T tag);      //移除订阅

}
