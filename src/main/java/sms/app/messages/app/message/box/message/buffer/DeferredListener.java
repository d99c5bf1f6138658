/*
 * Wraps a call listener and buffers its callbacks until drainPendingCallbacks runs them in order
 * and switches to pass-through, after which events go straight to the wrapped listener. onReady,
 * onHeaders and onMessage read the flag first as a fast path, while onClose always goes through
 * runOrQueue.
 */
package sms.app.messages.app.message.box.message.buffer;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.rpc.CallListener;
import sms.app.messages.app.message.box.message.me.rpc.CallMetadata;
import sms.app.messages.app.message.box.message.me.rpc.CallStatus;
import sms.app.messages.app.message.box.message.me.runnables.TripleArgRunnable;

public final class DeferredListener extends CallListener {
    /**
     * Volatile so the unlocked fast-path reads see the switch made under the lock in
     * drainPendingCallbacks.
     */
    private volatile boolean passThrough;
    private List<Runnable> pendingCallbacks = new ArrayList<>();
    private final CallListener realListener;

    public DeferredListener(CallListener listener) {
        this.realListener = listener;
    }

    public static CallListener getRealListener(DeferredListener listener) {
        return listener.realListener;
    }

    @Override
    public final void onReady() {
        if (this.passThrough) {
            this.realListener.onReady();
        } else {
            runOrQueue(new AutoDismissRunnable(this, 0));
        }
    }

    @Override
    public final void onClose(CallMetadata metadata, CallStatus status) {
        runOrQueue(new TripleArgRunnable(this, 7, status, metadata));
    }

    public final void runOrQueue(Runnable runnable) {
        synchronized (this) {
            // The flag is rechecked under the lock, so a callback racing with the drain is either
            // queued before the switch or run directly after it.
            if (!this.passThrough) {
                this.pendingCallbacks.add(runnable);
                return;
            }
        }
        // Runs outside the lock once pass-through is on.
        runnable.run();
    }

    @Override
    public final void onHeaders(CallMetadata metadata) {
        if (this.passThrough) {
            this.realListener.onHeaders(metadata);
        } else {
            runOrQueue(new DualArgRunnable(6, this, metadata));
        }
    }

    public final void drainPendingCallbacks() {
        List arrayList = new ArrayList();
        while (true) {
            List<Runnable> list;
            synchronized (this) {
                if (this.pendingCallbacks.isEmpty()) {
                    // Pass-through is set only when a check under the lock finds nothing queued,
                    // so no callback can be left behind.
                    this.pendingCallbacks = null;
                    this.passThrough = true;
                    return;
                }
                list = this.pendingCallbacks;
                // Swaps in the spare list and runs the batch outside the lock, so callbacks added
                // meanwhile land in the new list and run next round; the cleared list becomes the
                // spare.
                this.pendingCallbacks = arrayList;
            }
            for (Runnable runnable : list) {
                runnable.run();
            }
            list.clear();
            arrayList = list;
        }
    }

    @Override
    public final void onMessage(Object obj) {
        if (this.passThrough) {
            this.realListener.onMessage(obj);
        } else {
            runOrQueue(new DualArgRunnable(7, this, obj));
        }
    }
}
