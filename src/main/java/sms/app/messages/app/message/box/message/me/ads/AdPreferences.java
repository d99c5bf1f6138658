/*
 * Every getter reads the FirebaseRemoteConfig singleton at call time and caches nothing, so
 * results follow whichever config values are active at that moment. The Checked and Unchecked
 * getters only forward to the Allowed and NotAllowed ones, so both pairs read the same two keys.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote settings of the pro (paid) features: which features are pro-only ("pro_features", a
 * comma-separated list) and when the pro badge is shown next to a setting.
 */
public final class AdPreferences {
    private AdPreferences() {
    }

    /** Names of the features that need the pro version, e.g. "signature" or "widget". */
    public static List<String> getProFeatures() {
        String raw = FirebaseRemoteConfig.getInstance().getString("pro_features");
        // A fresh list is built on every call, so a caller may change it without affecting later
        // reads.
        List<String> features = new ArrayList<>();
        if (raw != null) {
            // Brackets and double quotes are stripped before splitting, so a JSON-style array and
            // a bare list parse alike: ["signature", "widget"] and signature,widget both give
            // [signature, widget]. Entries that are blank after trimming are skipped, so "a,,b"
            // gives [a, b].
            for (String part : raw.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                String name = part.trim();
                if (!name.isEmpty()) {
                    features.add(name);
                }
            }
        }
        return features;
    }

    /** Whether the pro badge shows for users whose ads are allowed. */
    public static boolean showProWhenAllowed() {
        return FirebaseRemoteConfig.getInstance().getBoolean("show_pro_when_allowed");
    }

    /** Whether the pro badge shows for users whose ads are not allowed. */
    public static boolean showProWhenNotAllowed() {
        return FirebaseRemoteConfig.getInstance().getBoolean("show_pro_when_not_allowed");
    }

    /** Same as showProWhenAllowed: the badge rule for users whose pro check passes. */
    public static boolean showProWhenChecked() {
        return showProWhenAllowed();
    }

    /** Same as showProWhenNotAllowed: the badge rule for users whose pro check fails. */
    public static boolean showProWhenUnchecked() {
        return showProWhenNotAllowed();
    }

    /** Whether the remote pro image replaces the bundled pro drawable. */
    public static boolean isProImageEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("pro_image_enabled");
    }

    /** Address of the remote pro image shown to users whose ads are allowed; "" when unset. */
    public static String getProImageUrl() {
        String url = FirebaseRemoteConfig.getInstance().getString("pro_image_url");
        return url == null ? "" : url;
    }

    /** Address of the image shown instead to users whose ads are not allowed; "" when unset. */
    public static String getDefaultImageUrl() {
        String url = FirebaseRemoteConfig.getInstance().getString("default_image_url");
        return url == null ? "" : url;
    }
}
