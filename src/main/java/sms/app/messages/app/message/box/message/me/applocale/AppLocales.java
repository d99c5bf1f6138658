/*
 * Hands the list straight to AppCompat, which applies it to all AppCompat activities and may
 * recreate running ones to show the new language.
 */
package sms.app.messages.app.message.box.message.me.applocale;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * Sets the app's own UI language.
 */
public final class AppLocales {
    private AppLocales() {
    }

    public static void setAppLocale(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }
}
