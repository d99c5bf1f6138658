/*
 * DialogFragment that counts its instances and runs two caller-supplied actions. A completed flag
 * shared between the two public entry points makes cancellation happen at most once and stops
 * polling after it.
 */
package com.facebook.login;

import androidx.fragment.app.DialogFragment;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Dialog of the device login flow: it shows a code that the user confirms on another device and
 * polls for the outcome until the login completes or is cancelled.
 */
public class DeviceAuthDialog extends DialogFragment {

    /** Dialogs of this kind created so far. */
    public static int OooOo0;

    /**
     * Starts false and is only ever set to true, by OyIbF7L6XB.
     */
    private final AtomicBoolean completed = new AtomicBoolean(false);
    private Runnable pollAction;
    private Runnable cancelAction;

    public DeviceAuthDialog() {
        OooOo0++;
    }

    /** What one poll does (asks whether the code was confirmed). */
    public void setPollAction(Runnable pollAction) {
        this.pollAction = pollAction;
    }

    /** What runs when the user cancels the login. */
    public void setCancelAction(Runnable cancelAction) {
        this.cancelAction = cancelAction;
    }

    /** Cancels the login: the dialog closes and no further poll runs. */
    public void OyIbF7L6XB() {
        // compareAndSet lets only the first call continue, even when two threads cancel at once.
        // Later calls neither rerun the cancel action nor dismiss again.
        if (!completed.compareAndSet(false, true)) {
            return;
        }
        if (cancelAction != null) {
            cancelAction.run();
        }
        // Dismisses only while the fragment is attached. The state-loss variant still works after
        // the host has saved its state.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /** Polls once for the outcome unless the login already finished. */
    public void OooO0OO() {
        // After cancellation, or with no action set, a poll does nothing.
        if (!completed.get() && pollAction != null) {
            pollAction.run();
        }
    }
}
