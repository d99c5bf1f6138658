package sms.app.messages.app.message.box.message.me.billing2;

/**
 * Server settings of the app. The feedback server's base URL is the setting (system property)
 * {@code messages.feedback.baseUrl}; unset, it is a server on this machine.
 */
public final class CryptoConfig {

    public static final String FEEDBACK_BASE_URL_SETTING = "messages.feedback.baseUrl";
    private static final String LOCAL_FEEDBACK_BASE_URL = "http://localhost:8080/";

    private CryptoConfig() {
    }

    /**
     * Base URL of the feedback server, always ending in "/".
     */
    public static String getConfig() {
        String url = System.getProperty(FEEDBACK_BASE_URL_SETTING);
        if (url == null || url.trim().isEmpty()) {
            url = LOCAL_FEEDBACK_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
