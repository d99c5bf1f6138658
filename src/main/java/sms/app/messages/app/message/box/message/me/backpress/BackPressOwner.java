/*
 * Lets shared code ask a screen to run its own back logic.
 */
package sms.app.messages.app.message.box.message.me.backpress;

/**
 * Owner of the back-press handling of a screen.
 */
public interface BackPressOwner {

    void handleBackPress();
}
