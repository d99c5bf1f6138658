/*
 * One Runnable that dispatches on the kind fixed at construction: 0 runs a ComputableLiveData's
 * refresh task, 1 its invalidation task, and any other value treats target as a
 * ProcessLifecycleOwner.
 */
package sms.app.messages.app.message.box.message.me.lifecycle;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LiveDataRunnable implements Runnable {
    public final int kind;
    public final Object target;


    public LiveDataRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ComputableLiveData) obj).refreshRunnable.run();
                return;
            case 1:
                ((ComputableLiveData) obj).invalidationRunnable.run();
                return;
            // Pause is dispatched before stop so the owner steps down through states in order; a
            // target of the wrong type for its kind throws ClassCastException.
            default:
                ((ProcessLifecycleOwner) obj).dispatchPauseIfNeeded$lifecycle_process_release();
                ((ProcessLifecycleOwner) obj).dispatchStopIfNeeded$lifecycle_process_release();
                return;
        }
    }
}
