/*
 * Only fixes the capacity; all locking around acquire and release comes from SynchronizedPool.
 */
package sms.app.messages.app.message.box.message.me.pooling;

import androidx.core.util.Pools;

/**
 * A thread-safe pool that keeps at most the given number of released objects.
 */
public final class BoundedPool extends Pools.SynchronizedPool {
    public BoundedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
