/*
 * Identifies one subscriber method on one object; EventBus files these per event type and uses
 * equals to refuse the same pairing twice.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

/**
 * One subscriber object paired with one of its subscriber methods.
 */
public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    /** Cleared on unregister so queued posts for it are skipped. */
    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        // Starts active; only EventBus.unregister clears the flag.
        this.active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription) other;
            // Compares subscribers by identity, so distinct but equal subscriber objects can each
            // register.
            return subscriber == otherSubscription.subscriber
                    && subscriberMethod.equals(otherSubscription.subscriberMethod);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return subscriber.hashCode() + subscriberMethod.methodString.hashCode();
    }
}
