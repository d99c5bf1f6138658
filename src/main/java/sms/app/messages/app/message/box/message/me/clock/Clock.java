/*
 * An interface with one method; whatever implements currentMillis is the time its callers see.
 */
package sms.app.messages.app.message.box.message.me.clock;

/**
 * A source of the current time in milliseconds.
 */
public interface Clock {
    long currentMillis();
}
