/*
 * Loads the private "Prefs" SharedPreferences from the held Context and publishes it in a static
 * field that every instance and caller shares.
 */
package sms.app.messages.app.message.box.message.me.settings3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void initPreferences() {
        SharedPreferences preferences = this.context.getSharedPreferences("Prefs", 0);
        Intrinsics.checkNotNullParameter(preferences, "<set-?>");
        ContextHolder.preferences = preferences;
    }

    /**
     * Null until initPreferences has run, so read it only afterwards.
     */
    public static SharedPreferences preferences;
}
