/*
 * register reads the brightness through SettingsReader, reports that value to the listener and
 * then subscribes to the SCREEN_BRIGHTNESS setting. Each change notification reads the value again
 * and reports it only when it differs from the last value reported. Change notifications arrive
 * through the handler given to the constructor.
 */
package sms.app.messages.app.message.box.message.me.brightness;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches the system brightness setting and tells the listener each new value, and the current one
 * when it starts watching.
 */
public final class BrightnessObserver extends ContentObserver {
    private final Context context;
    private final SettingsReader reader;
    private final ScreenEventListener listener;
    /**
     * The start value of -1 can never equal a reading between 0 and 1, so the first onChange
     * reports even if register was never called.
     */
    private float lastBrightness = -1.0f;

    public BrightnessObserver(Handler handler, Context context, SettingsReader reader, ScreenEventListener listener) {
        super(handler);
        this.context = context;
        this.reader = reader;
        this.listener = listener;
    }

    public final void register() {
        lastBrightness = reader.readBrightness(context);
        listener.setBrightness(lastBrightness);
        context.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), false, this);
    }

    public final void unregister() {
        // lastBrightness is kept after this call, but a later register reads and reports the
        // current value again anyway.
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        float brightness = reader.readBrightness(context);
        // Repeated notifications are filtered out: two changes that both read 128/255 lead to a
        // single report.
        if (brightness != lastBrightness) {
            lastBrightness = brightness;
            listener.setBrightness(brightness);
        }
    }
}
