/*
 * Builds Pool objects that pair a BoundedPool of the given size with the caller's ObjectFactory
 * and one shared Resetter.
 */
package sms.app.messages.app.message.box.message.me.pool;

import sms.app.messages.app.message.box.message.me.pooling.BoundedPool;
import sms.app.messages.app.message.box.message.me.callbacks.IndexedCallback;

public abstract class FactoryPools {
    private static final int DEFAULT_POOL_SIZE = 20;
    private static final String TAG = "FactoryPools";
    /**
     * One Resetter instance is shared by every pool that createPool returns.
     */
    private static final Resetter EMPTY_RESETTER = new IndexedCallback(21);
    
    public static Pool createPool(int i, ObjectFactory objectFactory) {
        return new Pool(new BoundedPool(i), objectFactory, EMPTY_RESETTER);
    }
}
