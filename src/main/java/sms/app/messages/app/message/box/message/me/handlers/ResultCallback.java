/*
 * Single-method callback carrying a yes-or-no outcome, where true means granted.
 */
package sms.app.messages.app.message.box.message.me.handlers;

/**
 * Told whether a request (such as a permission request) was granted.
 */
public interface ResultCallback {
    void onResult(boolean granted);
}
