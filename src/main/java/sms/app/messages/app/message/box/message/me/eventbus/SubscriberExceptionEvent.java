/*
 * Immutable record of a failure inside a subscriber: the thrown error, the event being delivered
 * and the subscriber object that threw it.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

public final class SubscriberExceptionEvent {

    public final Throwable throwable;

    public final Object causingEvent;
    
    public final Object causingSubscriber;

    public SubscriberExceptionEvent(Throwable throwable, Object causingEvent, Object causingSubscriber) {
        this.throwable = throwable;
        this.causingEvent = causingEvent;
        this.causingSubscriber = causingSubscriber;
    }
}
