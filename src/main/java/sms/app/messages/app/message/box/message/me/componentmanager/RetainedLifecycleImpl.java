/*
 * Single-use cleared-event source: listeners are held in a set until dispatchOnCleared runs them.
 * After that, both adding and removing a listener throw.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Retained lifecycle: collects cleared listeners and runs them when the owner is cleared. After
 * that, adding a listener fails.
 */
public final class RetainedLifecycleImpl implements RetainedLifecycle {
    /**
     * A LinkedHashSet keeps insertion order and ignores duplicates, so a Runnable added twice
     * still runs once per dispatch.
     */
    private final Set<Runnable> listeners = new LinkedHashSet<>();
    private boolean cleared;

    @Override
    public void addOnClearedListener(Runnable listener) {
        if (this.cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        this.listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(Runnable listener) {
        if (this.cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        this.listeners.remove(listener);
    }

    /** Runs every listener once, in the order added. */
    public void dispatchOnCleared() {
        // The flag is set before the loop. A listener that adds or removes a listener while
        // running therefore gets the IllegalStateException instead of changing the set
        // mid-iteration.
        this.cleared = true;
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
