/*
 * Opens the FeedBack_Preference file through init, which needs a Context and stores the file in a
 * static holder. Boolean flags are then read through the static read call on the shared
 * SubscriptionConfig, so callers need no FontPreference instance.
 */
package sms.app.messages.app.message.box.message.me.feedbackconfig;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.library.SubscriptionConfig;
import sms.app.messages.app.message.box.message.me.preferences2.SubscriptionPreferences;

public final class FontPreference {
    public static SharedPreferences preferences;
    public static final SubscriptionConfig COMPANION = new SubscriptionConfig(17, 0);
    private final Context context;

    public FontPreference(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Returns false when the preferences are not available yet.
    public static boolean read(String key) {
        // Any exception from getPreferences or getBoolean is swallowed. A key that is not stored
        // also yields the false default.
        boolean value = false;
        try {
            value = COMPANION.getPreferences().getBoolean(key, false);
        } catch (Exception e) {}
        return value;
    }

    // Stores the feedback preferences in the holder chosen by the companion's id.
    public final void init() {
        SubscriptionConfig config = COMPANION;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("FeedBack_Preference", 0);
        switch (config.id) {
            case 17:
                preferences = sharedPreferences;
                break;
            default:
                SubscriptionPreferences.sharedPreferences = sharedPreferences;
                break;
        }
    }
}
