/*
 * A hook handed the TriggerEmitter of a new subscription, through which the implementation pushes
 * triggers to that subscriber.
 */
package sms.app.messages.app.message.box.message.me.events;

import sms.app.messages.app.message.box.message.me.flow.TriggerEmitter;

/**
 * Connects a trigger emitter when a stream of triggers gets its subscriber.
 */
public interface SubscriberCallback {
    void subscribe(TriggerEmitter emitter);
}
