package sms.app.messages.app.message.box.message.me.brightness;

/**
 * Display helper that ScreenController is built with.
 */
public final class DisplayHelper {
}
