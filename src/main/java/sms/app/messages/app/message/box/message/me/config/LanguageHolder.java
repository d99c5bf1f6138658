/*
 * Holds one process-wide language string in a static field, starting empty, which the two getters
 * return and the setter replaces.
 */
package sms.app.messages.app.message.box.message.me.config;

public abstract class LanguageHolder {
    private static String LIB_LANGUAGE = "";

    public static String getLanguage() {
        return LIB_LANGUAGE;
    }

    /** Same as getLanguage. */
    public static String currentLanguage() {
        return LIB_LANGUAGE;
    }

    public static void setLanguage(String language) {
        LIB_LANGUAGE = language;
    }
}
