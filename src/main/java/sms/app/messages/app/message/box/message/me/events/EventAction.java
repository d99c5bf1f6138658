/*
 * A callback taking one untyped target, so each implementation casts the target itself.
 */
package sms.app.messages.app.message.box.message.me.events;

/**
 * An action run with the object an event concerns.
 */
public interface EventAction {

    void invoke(Object target);
}
