/*
 * Reads request settings from JVM system properties on every call, so a property set at runtime
 * takes effect on the next read. The crypto getters share the "messages.crypto." prefix through
 * value(), while the two base URLs have their own property names and a local default. getConfig
 * also normalises its value, but getBaseUrl returns the property exactly as set.
 */
package sms.app.messages.app.message.box.message.me.billing2;

/**
 * Server endpoints, keys and cipher settings used by the feedback, rating, deep-link and
 * device-info requests. None of the values ship with the app: each is read from a system property
 * (see README, "Settings"), and the base URL defaults to this machine.
 */
public final class CryptoConfig {
    /** Base URL of the app's own server; the default points at localhost. */
    public static final String BASE_URL_PROPERTY = "messages.server.baseUrl";
    private static final String PREFIX = "messages.crypto.";
    /** Base URL of the feedback server; unset, it is a server on this machine. */
    public static final String FEEDBACK_BASE_URL_SETTING = "messages.feedback.baseUrl";

    private CryptoConfig() {
    }

    /**
     * Looks up PREFIX plus name, so "key" reads messages.crypto.key; an unset property gives the
     * supplied default, so the result is never null.
     */
    private static String value(String name) {
        return System.getProperty(PREFIX + name, "");
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");
    }

    public static String getApiKey() {
        return value("apiKey");
    }

    public static String getKey() {
        return value("key");
    }

    public static String getIv() {
        return value("iv");
    }

    public static String getPrimaryKey() {
        return value("primaryKey");
    }

    public static String getSecondaryKey() {
        return value("secondaryKey");
    }

    public static String getPrimaryValue() {
        return value("primaryValue");
    }

    public static String getSecondaryValue() {
        return value("secondaryValue");
    }

    public static String getTransformation() {
        return value("transformation");
    }

    /**
     * Base URL of the feedback server, always ending in "/".
     */
    public static String getConfig() {
        String url = System.getProperty(FEEDBACK_BASE_URL_SETTING);
        // A blank value counts as unset, so whitespace alone never becomes the URL.
        if (url == null || url.trim().isEmpty()) {
            url = "http://localhost:8080/";
        }
        url = url.trim();
        // Trimming comes before the slash check so trailing spaces can't hide a final slash; the
        // result always ends in a slash, so callers can append relative paths.
        return url.endsWith("/") ? url : url + "/";
    }
}
