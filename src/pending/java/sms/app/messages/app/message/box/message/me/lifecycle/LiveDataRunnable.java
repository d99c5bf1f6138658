package sms.app.messages.app.message.box.message.me.lifecycle;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The kind picks the action and the type that target must have.
 */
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
        // Kinds 0 and 1 need a ComputableLiveData and any other kind needs a
        // ProcessLifecycleOwner. A mismatch throws ClassCastException only when run.
        switch (i) {
            case 0:
                ComputableLiveData.HISPj7KHQ7((ComputableLiveData) obj);
                return;
            case 1:
                ComputableLiveData.Wja3o2vx62((ComputableLiveData) obj);
                return;
            default:
                ProcessLifecycleOwner.HISPj7KHQ7((ProcessLifecycleOwner) obj);
                return;
        }
    }
}
