/*
 * Looks up named values in the JVM system properties under a fixed prefix; decode is the only
 * lookup and reads the property again on each call.
 */
package sms.app.messages.app.message.box.message.me.security;

/**
 * Resolves the protected values of the app (key material of the feedback backup). The values are
 * not in the app: each is a setting (system property) named {@code messages.secret.<name>}, where
 * name is the value's reference; null when it is not set.
 */
public final class DispatcherProvider {

    public static final String SETTING_PREFIX = "messages.secret.";

    private DispatcherProvider() {
    }

    /**
     * A null reference returns null without any lookup, and reference "x" reads the property
     * messages.secret.x.
     */
    public static String decode(String reference) {
        if (reference == null) {
            return null;
        }
        return System.getProperty(SETTING_PREFIX + reference);
    }
}
