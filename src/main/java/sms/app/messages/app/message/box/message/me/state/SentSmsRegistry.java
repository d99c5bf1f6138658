/*
 * Exposes one process-wide set of send timestamps. Receivers test and record a send with a single
 * add, which returns false when the timestamp is already present.
 */
package sms.app.messages.app.message.box.message.me.state;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Timestamps of the SMS sends whose result was already handled, kept for the life of the process so
 * a repeated sent broadcast for the same send is handled only once.
 */
public final class SentSmsRegistry {
    /**
     * Backed by a ConcurrentHashMap, so callbacks on different threads can add and check without a
     * lock. It is static and never cleared here, so it grows for as long as the process lives.
     */
    private static final Set<Long> SENT_IDS = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private SentSmsRegistry() {
    }

    /**
     * Returns the live set rather than a copy, so callers change the shared state directly.
     */
    public static Set<Long> getSentIds() {
        return SENT_IDS;
    }
}
