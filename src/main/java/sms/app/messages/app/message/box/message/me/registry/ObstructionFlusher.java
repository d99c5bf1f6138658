/*
 * Singleton that walks every sync target's obstruction list and prunes entries whose weakly held
 * view was garbage-collected.
 */
package sms.app.messages.app.message.box.message.me.registry;

import java.util.Iterator;

import sms.app.messages.app.message.box.message.me.adsession.SyncTarget;

/**
 * After a walk, drops the friendly obstructions whose view is gone from every active session.
 */
public final class ObstructionFlusher {
    private static final ObstructionFlusher instance = new ObstructionFlusher();

    public static ObstructionFlusher getInstance() {
        return instance;
    }

    public final void flush() {
        for (SyncTarget target : SessionRegistry.getInstance().getSyncTargets()) {
            Iterator<ObstructionInfo> it = target.getObstructions().iterator();
            while (it.hasNext()) {
                // A cleared reference means the view is gone. Removing through the iterator avoids
                // ConcurrentModificationException during the walk.
                if (it.next().getViewRef().get() == null) {
                    it.remove();
                }
            }
        }
    }
}
