/*
 * Stateless reader. A missing setting falls back to 0 and reads as 0. The division by 255 turns a
 * raw 128 into about 0.502.
 */
package sms.app.messages.app.message.box.message.me.brightness;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the system screen brightness setting (0 to 255) as a fraction from 0 to 1.
 */
public final class SettingsReader {
    public final float readBrightness(Context context) {
        int value = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        return value / 255.0f;
    }
}
