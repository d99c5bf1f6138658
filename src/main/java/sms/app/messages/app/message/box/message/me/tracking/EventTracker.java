/*
 * prepare can be called any number of times from any thread; it records nothing and returns
 * nothing.
 */
package sms.app.messages.app.message.box.message.me.tracking;

/**
 * Called before an analytics event is logged. The call only makes sure this class is loaded;
 * there is no state to set up.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void prepare() {
    }
}
