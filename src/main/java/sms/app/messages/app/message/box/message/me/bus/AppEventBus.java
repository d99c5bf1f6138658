/*
 * Static access point with no state of its own. Every call returns EventBus.getDefault(), so all
 * callers share that one bus.
 */
package sms.app.messages.app.message.box.message.me.bus;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;

/**
 * Access to the process-wide event bus that the screens subscribe to.
 */
public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
