/*
 * Stateless singleton. post looks up EventBus.getDefault() on each call and passes the event on,
 * so the event reaches the same bus that AppEventBus returns.
 */
package sms.app.messages.app.message.box.message.me.bus;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;

/**
 * The app's event bus, as seen by the posted tasks.
 */
public final class EventHub {

    private static final EventHub INSTANCE = new EventHub();

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
