package sms.app.messages.app.message.box.message.me.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote-config values that steer ads and promotions, read by key.
 */
public final class AdConfig {
    private AdConfig() {
    }

    /** The remote string for {@code key}; empty when none is set. */
    public static String getString(String key) {
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        return value != null ? value : "";
    }
}
