/*
 * Delegates to LocaleListCompat.forLanguageTags, so a comma-separated value such as "en,fr" yields
 * a two-locale list.
 */
package sms.app.messages.app.message.box.message.me.localelist;

import androidx.core.os.LocaleListCompat;

/**
 * Locale lists from language tags.
 */
public final class LocaleLists {
    private LocaleLists() {
    }

    /** The locale list for a BCP 47 tag such as "en" or "pt-BR". */
    public static LocaleListCompat localeFor(String languageTag) {
        return LocaleListCompat.forLanguageTags(languageTag);
    }
}
