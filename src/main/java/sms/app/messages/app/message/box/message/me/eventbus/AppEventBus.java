/*
 * A singleton facade whose every method forwards to EventBus.getDefault(), so posts and
 * registrations made through it share all state with direct EventBus callers.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

/**
 * App-facing handle on the default {@link EventBus}.
 */
public final class AppEventBus {
    public static final AppEventBus bus = new AppEventBus();

    private AppEventBus() {
    }

    public static AppEventBus getInstance() {
        return bus;
    }

    /**
     * Returns the same instance as getInstance, just as publish and post below do identical work.
     */
    public static AppEventBus getDefault() {
        return bus;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void publish(Object event) {
        EventBus.getDefault().post(event);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
