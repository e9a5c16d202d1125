package com.lannevan.hssyt.widget;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * @ClassName SimpleWeakObjectPool
 * @PackageName com.lannevan.hssyt.widget
 */
public final class SimpleWeakObjectPool<T> {

    /**
     * Slots 0..curPointer hold the pooled weak references and -1 means empty. A pooled object can
     * be collected while it waits, so get may return null even when a slot was taken.
     */
    private WeakReference<T>[] objsPool; // Pool of unmanaged objects available
    // for re-use
    private int curPointer = -1;
    private int size;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        this.objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }


    /**
     * Take the most recently pooled object
     *
     * @return The pooled object, or null if the pool is empty or it was collected
     */
    public synchronized T get() {
        T result = null;
        if (curPointer != -1 && curPointer <= objsPool.length) {
            result = objsPool[curPointer].get();
            // The slot is cleared after reading so the array keeps no stale reference. Objects
            // come back last in, first out.
            objsPool[curPointer] = null;
            curPointer--;
        }
        return result;
    }

    /**
     * Return an object to be re-cycled
     *
     * @param obj The object to re-cycle
     * @return True if the object will be re-used, false if it will be garbage
     * collected
     */
    public synchronized boolean put(T obj) {
        // The pool is full once curPointer reaches length - 1, e.g. after five puts with the
        // default size of 5. A rejected object is not stored.
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            return false;
        }
        curPointer++;
        objsPool[curPointer] = new WeakReference<T>(obj);
        return true;
    }

    /**
     * Called to clear the pool.
     */
    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /**
     * Returns the capacity, not the number of objects currently pooled.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
