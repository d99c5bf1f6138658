/*
 * Only the brightness receives the new value; BrightnessObserver is its caller.
 */
package sms.app.messages.app.message.box.message.me.brightness;

/**
 * Told the screen brightness, from 0 to 1, whenever it changes.
 */
public interface ScreenEventListener {
    void setBrightness(float brightness);
}
