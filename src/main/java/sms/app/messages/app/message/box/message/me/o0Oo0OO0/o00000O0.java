package sms.app.messages.app.message.box.message.me.o0Oo0OO0;

import java.util.LinkedHashSet;
import java.util.Set;

import sms.app.messages.app.message.box.message.me.o0Oo0O00.Wja3o2vx62;

/**
 * Retained lifecycle: collects cleared listeners and runs them when the owner is cleared. After
 * that, adding a listener fails.
 */
public final class o00000O0 implements Wja3o2vx62 {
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
        this.cleared = true;
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
