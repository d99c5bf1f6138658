/*
 * Maps any result object to the next, taking and returning plain Object.
 */
package sms.app.messages.app.message.box.message.me.results;

/**
 * Turns one result into the next.
 */
public interface ResultListener {

    Object apply(Object result);
}
