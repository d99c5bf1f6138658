package sms.app.messages.app.message.box.message.me.billing2;

/**
 * Server settings of the app, read from settings (system properties): the feedback server's base
 * URL {@code messages.feedback.baseUrl} and the device-info endpoint {@code messages.deviceInfo.url}
 * (unset, both point at a server on this machine), and the device-info API key
 * {@code messages.deviceInfo.apiKey} (unset, empty).
 */
public final class CryptoConfig {

    public static final String FEEDBACK_BASE_URL_SETTING = "messages.feedback.baseUrl";
    public static final String DEVICE_INFO_URL_SETTING = "messages.deviceInfo.url";
    public static final String DEVICE_INFO_API_KEY_SETTING = "messages.deviceInfo.apiKey";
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

    /**
     * Endpoint the device details are posted to.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(DEVICE_INFO_URL_SETTING);
        if (url == null || url.trim().isEmpty()) {
            return getConfig() + "v1/token/createToken";
        }
        return url.trim();
    }

    /**
     * API key sent with the device details; empty when not configured.
     */
    public static String getApiKey() {
        String key = System.getProperty(DEVICE_INFO_API_KEY_SETTING);
        return key == null ? "" : key;
    }
}
