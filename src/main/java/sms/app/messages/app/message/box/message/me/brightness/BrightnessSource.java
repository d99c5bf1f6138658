package sms.app.messages.app.message.box.message.me.brightness;

/**
 * Where ScreenController's brightness readings come from.
 */
public final class BrightnessSource {
}
