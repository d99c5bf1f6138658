/*
 * Implementations receive a single boolean per result; it carries no further data about the
 * request.
 */
package sms.app.messages.app.message.box.message.me.common;

/**
 * Handles the outcome of a request an activity started (true when granted or confirmed).
 */
public interface ActivityDelegate {
    void onResult(boolean granted);
}
