/*
 * Single-method callback that hands one boolean result to its listener.
 */
package sms.app.messages.app.message.box.message.me.callback;

public interface BoolCallback {
    void onResult(boolean value);
}
