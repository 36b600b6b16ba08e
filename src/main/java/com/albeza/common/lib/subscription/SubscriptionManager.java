/*
 * Process-wide registry mapping request tags to RxJava Disposables, so a request can be cancelled
 * by its tag or all requests at once. The observers add an entry in onSubscribe and call dispose2
 * on completion, error or cancellation, and call disposeAll on a 401. A tag that is not present is
 * treated as already disposed.
 */
package com.albeza.common.lib.subscription;

import android.support.v4.util.ArrayMap;

import io.reactivex.disposables.Disposable;

import com.orhanobut.logger.Logger;

public final class SubscriptionManager implements SubscriptionRegistry<Object> {

    /**
     * volatile so the double-checked lazy creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile SubscriptionManager instance;
    private ArrayMap<Object, Disposable> subscriptions = new ArrayMap<>();

    private SubscriptionManager() {
    }

    /**
     * The lock is taken only while instance is still null; the second check stops two racing
     * threads from each creating one.
     */
    public static SubscriptionManager getInstance() {
        if (instance == null) {
            synchronized (SubscriptionManager.class) {
                if (instance == null) {
                    instance = new SubscriptionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将订阅添加到集合中，方便管理
     * @param subscription
     */
    @Override
    public void add(Object requestTag, Disposable subscription) {
        // put replaces any disposable already stored under the same tag without disposing it.
        subscriptions.put(requestTag, subscription);
    }

    @Override
    public void remove(Object requestTag) {
        if(subscriptions.isEmpty()) return;

        //从集合中移除一个已经取消的订阅
        subscriptions.remove(requestTag);
    }

    /**
     * 解除订阅
     */
    @Override
    public void dispose2(Object requestTag) {
        if(subscriptions.isEmpty()) return;

        // An unknown tag is a no-op.
        if(subscriptions.get(requestTag) == null) return;

        if (!subscriptions.get(requestTag).isDisposed()) {
            Logger.d("解除订阅" + requestTag);
            subscriptions.get(requestTag).dispose();
        }
        // The entry is removed whether or not it was already disposed.
        subscriptions.remove(requestTag);
    }

    /**
     * 解除所有订阅
     */
    public void disposeAll() {
        if(subscriptions.isEmpty()) return;

        for (Object key : subscriptions.keySet()) {
            if(subscriptions.get(key) == null) return;

            if (!subscriptions.get(key).isDisposed()) {
                subscriptions.get(key).dispose();
            }
        }
        // Empties the map after disposing, so isDisposed2 afterwards reports every tag as
        // disposed.
        clear();
    }

    public void clear() {
        if(!subscriptions.isEmpty()) {
            subscriptions.clear();
        }
    }

    /**
     * 根据是否解除订阅判断当前界面是否已经取消了网络请求，当界面销毁的时候应该解除订阅，防止出现内存泄露
     *
     * @return true：解除订阅了，请求应该停止  false：订阅还存在，请求不该停止
     */
    public boolean isDisposed2(Object requestTag) {
        if(subscriptions.isEmpty()) return true;
        // An absent tag counts as disposed, so callers treat an unregistered request as stopped.
        if(subscriptions.get(requestTag) == null) return true;

        return subscriptions.get(requestTag).isDisposed();
    }
}
