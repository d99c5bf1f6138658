/*
 * Callback that receives the new state when the app moves between foreground and background.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

public interface ForegroundListener {
    void onForegroundChanged(boolean isForeground);
}
