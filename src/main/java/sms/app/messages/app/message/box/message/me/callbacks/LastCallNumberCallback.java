package sms.app.messages.app.message.box.message.me.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives the most recent call-log number and whether one was found. Kind 0 (the call-end
 * screen's call tab) opens the dialer on that number; nothing happens when no number was found.
 */
public final class LastCallNumberCallback implements Function2<Object, Object, Object> {
    private final Activity activity;
    public final int kind;

    public LastCallNumberCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object number, Object found) {
        String value = (String) number;
        if (Boolean.TRUE.equals(found) && value != null && !value.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value)));
            } catch (ActivityNotFoundException e) {
                // No dialer on this device.
            }
        }
        return Unit.INSTANCE;
    }
}
