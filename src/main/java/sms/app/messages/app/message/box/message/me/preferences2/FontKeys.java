/*
 * Holds the preference key name for the system-font setting and exposes it through one getter.
 */
package sms.app.messages.app.message.box.message.me.preferences2;

public abstract class FontKeys {
    private static final String IS_SYSTEM_FONT = "isSystemFont";

    public static String getSystemFontKey() {
        return IS_SYSTEM_FONT;
    }
}
