/*
 * Tracks whether the device counts as locked, from the keyguard or a forced flag, and tells ready
 * subscriber pages when that combined state flips. init keeps a weak reference to the context and
 * registers a ScreenReceiver for screen on and off broadcasts. checkLocked reads the keyguard,
 * calls notifyLockChanged, then saves the reading.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import sms.app.messages.app.message.box.message.me.page.WebPage;
import sms.app.messages.app.message.box.message.me.receiver.ScreenReceiver;
import sms.app.messages.app.message.box.message.me.session.Subscriber;

public final class LockStateMonitor {
    private static LockStateMonitor instance = new LockStateMonitor();
    private WeakReference<Context> context;
    private boolean forced = false;
    private boolean lastLocked = false;

    /**
     * Static accessors that let other code in the package read and set the private fields.
     */
    public static boolean isLastLocked(LockStateMonitor m) {
        return m.lastLocked;
    }

    public static LockStateMonitor getInstance() {
        return instance;
    }

    public static void setForced(LockStateMonitor m, boolean forced) {
        m.forced = forced;
    }

    // Tells ready pages about a change of the effective lock state.
    public final void notifyLockChanged(boolean forced, boolean locked) {
        // Each side is locked-or-forced. For example, old unlocked and not forced against new
        // locked gives false versus true, so pages are told.
        if ((locked || forced) == (lastLocked || this.forced)) {
            return;
        }
        SubscriberRegistry registry = SubscriberRegistry.getInstance();
        for (Subscriber sub : registry.getSubscribers()) {
            WebPage page = sub.getPage();
            boolean isLocked = locked || forced;
            // A page that is not ready is skipped for this change.
            if (page.isReady()) {
                String state = isLocked ? "locked" : "unlocked";
                ScriptBridge bridge = ScriptBridge.getInstance();
                WebView view = page.getWebView();
                bridge.getClass();
                bridge.callPage(view, "setDeviceLockState", state);
            }
        }
    }

    public final void checkLocked() {
        // Needs init to have set the context; once the context has been collected, the check is
        // skipped.
        Context ctx = context.get();
        if (ctx == null) {
            return;
        }
        boolean locked = ((KeyguardManager) ctx.getSystemService("keyguard")).isDeviceLocked();
        notifyLockChanged(this.forced, locked);
        // Saved after notifying, because notifyLockChanged compares against the previous reading.
        lastLocked = locked;
    }

    public final void init(Context context) {
        // With a null context, nothing is stored and no receiver is registered.
        if (context == null) {
            return;
        }
        this.context = new WeakReference<>(context);
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        ScreenReceiver receiver = new ScreenReceiver(this, 8);
        context.registerReceiver(receiver, filter);
    }
}
