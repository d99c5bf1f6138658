/*
 * Decorates another Pools.Pool. acquire takes an object from the wrapped pool, and when that pool
 * returns null it builds a new one with the factory, so a caller always gets an object. Objects
 * that are ReleasableFactory are flagged through the Releasable from createReleasable:
 * setReleased(false) when handed out, and setReleased(true) before going back. Release order is
 * flag first, then hand back to the wrapped pool.
 */
package sms.app.messages.app.message.box.message.me.pool;

import androidx.core.util.Pools;

/**
 * Hands out pooled objects, building a new one with the factory when the pool is empty. A
 * Releasable of a ReleasableFactory object is marked in use on acquire and released on release.
 */
public final class Pool implements Pools.Pool {
    private final Pools.Pool pool;
    private final ObjectFactory factory;
    private final Resetter resetter;

    public Pool(Pools.Pool pool, ObjectFactory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object instance = pool.acquire();
        if (instance == null) {
            instance = factory.create();
        }
        if (instance instanceof ReleasableFactory) {
            ((ReleasableFactory) instance).createReleasable().setReleased(false);
        }
        return instance;
    }

    @Override
    public boolean release(Object instance) {
        if (instance instanceof ReleasableFactory) {
            ((ReleasableFactory) instance).createReleasable().setReleased(true);
        }
        // Returns the wrapped pool's own answer, so false means that pool declined the object.
        return pool.release(instance);
    }
}
