/*
 * Gson model of the stored ad settings. fromJson maps the native_ads, square_ad_option and
 * show_close_button keys onto three nested classes, and callers walk down the getters. Each getter
 * returns null when its key was missing; for example, {"native_ads":{}} yields a NativeAds whose
 * getSquareAdOption() is null.
 */
package sms.app.messages.app.message.box.message.me.prefs;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

/**
 * Ad layout options kept in the app preferences as JSON (key {@link #PREF_KEY}); every option is
 * absent until a configuration has been stored.
 */
public final class AdsConfigurations {
    public static final String PREF_KEY = "ads_configurations";

    @SerializedName("native_ads")
    private NativeAds nativeAds;

    public NativeAds getNativeAds() {
        return nativeAds;
    }

    /** Parses the stored JSON; null, empty or malformed text gives a configuration with no options. */
    public static AdsConfigurations fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return new AdsConfigurations();
        }
        try {
            AdsConfigurations parsed = new Gson().fromJson(json, AdsConfigurations.class);
            // Gson can return null instead of throwing, for example for the literal JSON null, so
            // that input also becomes an empty configuration.
            return parsed != null ? parsed : new AdsConfigurations();
        } catch (JsonParseException e) {
            return new AdsConfigurations();
        }
    }

    /** Options of native ads shown in lists. */
    public static final class NativeAds {
        @SerializedName("square_ad_option")
        private SquareAdOption squareAdOption;

        public SquareAdOption getSquareAdOption() {
            return squareAdOption;
        }
    }

    /** Options of the square native ad layout. */
    public static final class SquareAdOption {
        /**
         * Boxed Boolean, so a missing key stays null and is told apart from an explicit false.
         */
        @SerializedName("show_close_button")
        private Boolean showCloseButton;

        public Boolean getShowCloseButton() {
            return showCloseButton;
        }
    }
}
