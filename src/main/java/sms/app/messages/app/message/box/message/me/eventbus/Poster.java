/*
 * Contract for handing one event and its subscription to a delivery strategy.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

public interface Poster {
    void post(Object event, Subscription subscription);
};
