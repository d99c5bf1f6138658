/*
 * Picks the app typeface from the "isSystemFont" flag, which AppRedirectorPrefs writes. It loads
 * the bundled roboto_regular font unless the flag is set, and otherwise uses Typeface.DEFAULT.
 */
package sms.app.messages.app.message.box.message.me.font;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import sms.app.messages.app.message.box.message.me.fonts.FontLoader;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class FontHelper {

    public static Typeface loadTypeface(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        NullChecks.checkNotNull(pref);
        Typeface tf = null;
        // The default of false means a flag that was never written selects the bundled font.
        if (!pref.getBoolean("isSystemFont", false)) {
            tf = FontLoader.loadFont(R.font.roboto_regular, context);
            NullChecks.checkNotNull(tf);
        }
        // tf is null only when the flag is true, which gives the system default typeface.
        return tf == null ? Typeface.DEFAULT : tf;
    }
}
