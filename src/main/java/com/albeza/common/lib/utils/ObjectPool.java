/*
 * Reuses objects through an unbounded lock-free queue: acquire takes a pooled instance or asks the
 * subclass to create one, and release queues it again after its onRelease hook.
 */
package com.albeza.common.lib.utils;

import java.util.concurrent.ConcurrentLinkedQueue;

@SuppressWarnings("unused")
public abstract class ObjectPool<T, R> {
    protected ConcurrentLinkedQueue<T> pool;

    public ObjectPool() {
        pool = new ConcurrentLinkedQueue<>();
    }

    protected abstract T create(R param);

    public T acquire(R param) {
        T t = pool.poll();
        if (t == null) t = create(param);

        // onAcquire runs on every acquire, whether the object is new or reused, so per-use state
        // can be set from param.
        if (t != null && t instanceof OnAcquireListener)
            ((OnAcquireListener<R>) t).onAcquire(param);
        return t;
    }

    public void release(T t) {
        if (t == null) return;

        if (t instanceof Recyclable) ((Recyclable) t).onRelease();

        pool.offer(t);
    }

    public void clear() {
        pool.clear();
    }

    public interface OnAcquireListener<R> {
        void onAcquire(R param);
    }

    public interface Recyclable {
        void onRelease();
    }
}
