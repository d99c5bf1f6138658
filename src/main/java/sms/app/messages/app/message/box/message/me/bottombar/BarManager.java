/*
 * A process-wide singleton that keeps at most one current bar. show dismisses the previous bar
 * with event 0 before making the new callback current and showing it. dismiss clears current only
 * when the given callback is current, but it always forwards the event to that callback. All three
 * methods lock the same instance, so their calls do not interleave.
 */
package sms.app.messages.app.message.box.message.me.bottombar;

/**
 * Keeps track of the transient bars on screen and dismisses them on request.
 */
public final class BarManager {

    /** Dismiss event: the bar's action was clicked. */
    public static final int DISMISS_EVENT_ACTION = 1;

    /** Link between the manager and one bar. */
    public interface Callback {

        void show();

        void dismiss(int event);
    }

    private static final BarManager INSTANCE = new BarManager();

    private Callback current;

    private BarManager() {
    }

    public static BarManager getInstance() {
        return INSTANCE;
    }

    /** Shows the bar, dismissing the one shown before it. */
    public synchronized void show(Callback callback) {
        if (current != null && current != callback) {
            // A callback that is shown again while it is already current is not dismissed first;
            // it is only shown again.
            current.dismiss(0);
        }
        current = callback;
        callback.show();
    }

    /** Dismisses the bar with the given event. */
    public synchronized void dismiss(int event, Callback callback) {
        if (current == callback) {
            current = null;
        }
        callback.dismiss(event);
    }

    public synchronized boolean isCurrent(Callback callback) {
        return current == callback;
    }
}
