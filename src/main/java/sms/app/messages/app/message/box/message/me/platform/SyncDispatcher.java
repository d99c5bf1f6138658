/*
 * Returns the coroutine IO dispatcher; every call yields the same shared Dispatchers.IO pool.
 */
package sms.app.messages.app.message.box.message.me.platform;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the provider sync jobs run on: the shared IO pool, since every job reads
 * content providers and the database.
 */
public final class SyncDispatcher {
    private SyncDispatcher() {
    }

    public static CoroutineDispatcher get() {
        return Dispatchers.getIO();
    }
}
