/*
 * Chooses the typeface for app text: when the stored systemFont flag is true it returns
 * Typeface.DEFAULT, otherwise the bundled regular font resource loaded through FontLoader, so the
 * result is never null.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.content.Context;
import android.graphics.Typeface;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.fonts.FontLoader;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

public final class AppFont {
    private final AppPreferences callerPreference;
    private final Context context;

    public AppFont(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callerPreference = new AppPreferences(context);
    }

    public final Typeface getTypeface() {
        Typeface typeface;
        // The flag defaults to false, so a fresh install uses the bundled font; checkNotNull
        // throws if the loader yields null, so the DEFAULT branch below is reached only when the
        // flag is set.
        if (this.callerPreference.getBooleanOrDefault("systemFont", false)) {
            typeface = null;
        } else {
            typeface = FontLoader.loadFont(R.font.font_inter_regular, this.context);
            Intrinsics.checkNotNull(typeface);
        }
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        }
        return typeface;
    }
}
