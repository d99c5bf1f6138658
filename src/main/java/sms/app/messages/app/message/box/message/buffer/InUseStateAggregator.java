/*
 * Keeps a set of holders under this object's monitor; adding an object marks it in use, removing
 * it clears that mark.
 */
package sms.app.messages.app.message.box.message.buffer;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks which objects keep a channel in use; the channel is in use while any of them is.
 */
public final class InUseStateAggregator {
    private final Set<Object> inUseObjects = new HashSet<>();

    /**
     * Backed by a Set, so marking one object in use twice needs only one release.
     */
    public synchronized void updateObjectInUse(Object object, boolean inUse) {
        if (inUse) {
            inUseObjects.add(object);
        } else {
            inUseObjects.remove(object);
        }
    }

    public synchronized boolean isInUse() {
        return !inUseObjects.isEmpty();
    }
}
