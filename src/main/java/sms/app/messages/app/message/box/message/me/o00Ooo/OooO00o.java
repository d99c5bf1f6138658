package sms.app.messages.app.message.box.message.me.o00Ooo;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shared default handlers of DefaultLifecycleObserver callbacks that an observer does not
 * customise; like the interface defaults, they do nothing.
 */
public final class OooO00o {
    private OooO00o() {
    }

    /** Default onCreate. */
    public static void HISPj7KHQ7(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /** Default onDestroy. */
    public static void Wja3o2vx62(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /** Default onPause. */
    public static void eyd3OXAZgV(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /** Default onResume. */
    public static void DxDJysLV5r(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
