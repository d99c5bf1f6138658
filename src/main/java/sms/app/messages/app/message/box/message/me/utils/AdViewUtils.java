/*
 * Static helpers for ad screens in three groups. Visibility toggles show and hide ad containers.
 * Age checks compare a load timestamp with the current clock. Ad control strings are mapped to
 * OPTION_AD_TYPE integer resources, which getAdSizeConfig and getAdWidth reuse. The log methods
 * build an event name from a prefix, an ad key and an optional override, then pass positional
 * values to AdConfig's event logger.
 */
package sms.app.messages.app.message.box.message.me.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.config.AdConfig;

/**
 * Small helpers of the ad views: visibility of ad containers and the age checks of loaded ads.
 */
public final class AdViewUtils {
    /**
     * The number of milliseconds in one hour, 60 × 60 × 1000, which isWithinHours scales by the
     * hour count.
     */
    private static final long HOUR_MILLIS = 3_600_000L;

    private AdViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** Takes a view that no longer shows an ad out of the layout. */
    public static void recycleView(View view) {
        view.setVisibility(View.GONE);
    }

    /** True while less than {@code hours} hours have passed since {@code loadTimeMillis}. */
    public static boolean isWithinHours(long loadTimeMillis, long hours) {
        // Elapsed time is measured against the wall clock. With hours set to 1 and a load 2 hours
        // ago, 7,200,000 is not below 3,600,000, so the result is false; a load time in the future
        // gives a negative difference and true.
        return System.currentTimeMillis() - loadTimeMillis < hours * HOUR_MILLIS;
    }

    /** Same as {@link #isWithinHours(long, long)}. */
    public static boolean isWithinTimeLimit(long loadTimeMillis, long hours) {
        return isWithinHours(loadTimeMillis, hours);
    }

    /** Same as {@link #isWithinHours(long, long)}. */
    public static boolean isLoadTimeValid(long loadTimeMillis, long hours) {
        return isWithinHours(loadTimeMillis, hours);
    }

    /** True while the ad loaded at {@code loadTimeMillis} is younger than {@code hours} hours. */
    public static boolean isWithinLoadedTime(long loadTimeMillis, long hours) {
        return isWithinHours(loadTimeMillis, hours);
    }

    /** True once {@code hours} hours or more have passed since the ad was loaded. */
    public static boolean isExpired(long loadTimeMillis, long hours) {
        // This is the exact negation, so an ad counts as expired at exactly the given number of
        // hours.
        return !isWithinHours(loadTimeMillis, hours);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Makes an ad frame visible before an ad or its shimmer is put in it. */
    public static void prepareAdFrame(View frame) {
        frame.setVisibility(View.VISIBLE);
    }

    /** Empties an ad frame and makes it visible again for the next ad. */
    public static void resetFrame(ViewGroup frame) {
        // Children are removed before the frame is shown, so it reappears empty instead of holding
        // the previous ad.
        frame.removeAllViews();
        frame.setVisibility(View.VISIBLE);
    }

    public static void showAdFailedMessage(Context context) {
        Toast.makeText(context, R.string.ads_lib_ad_failed_to_load, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps an ad control string ("interstitial", "adaptive_banner", "big_native"...) to its
     * OPTION_AD_TYPE integer; 0 for a control that names no ad type.
     */
    public static int getAdType(Context context, String adControl) {
        // A null control maps to 0, the same result as an unknown name.
        if (adControl == null) {
            return 0;
        }
        // Matching ignores surrounding spaces and case under the root locale, so " Big_Native "
        // maps to the big native value. app_open and appopen give the same result.
        switch (adControl.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "app_open":
            case "appopen":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_APPOPEN);
            case "interstitial":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL);
            case "reward":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_REWARD);
            case "reward_interstitial":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL);
            case "banner":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_BANNER);
            case "adaptive_banner":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER);
            case "large_banner":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER);
            case "square_banner":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER);
            case "small_native":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE);
            case "medium_native":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE);
            case "big_native":
                return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE);
            default:
                return 0;
        }
    }

    /** The banner size option for a banner control string (same values as {@link #getAdType}). */
    public static int getAdSizeConfig(Context context, String adControl) {
        // Banner sizes share the ad type values, so a non-banner control such as "interstitial"
        // returns the interstitial value here too.
        return getAdType(context, adControl);
    }

    /**
     * Width in dp for a banner: the screen width, or 300 dp for the square (medium rectangle)
     * banner.
     */
    public static int getAdWidth(Context context, String adControl) {
        // Square banners get a fixed width; every other control, including unknown ones, uses the
        // full screen width.
        if (getAdType(context, adControl) == context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER)) {
            return 300;
        }
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels are converted to dp and truncated: 1080 px at density 2.625 gives 411.4, which is
        // returned as 411.
        return (int) (metrics.widthPixels / metrics.density);
    }

    private static String eventName(String prefix, String adKey, String eventName) {
        // A non-empty override name is used as is. Otherwise the ad key is appended, so prefix
        // "ads" with key "home" gives "ads_home", and an empty or null key leaves just "ads".
        if (eventName != null && !eventName.isEmpty()) {
            return eventName;
        }
        return adKey == null || adKey.isEmpty() ? prefix : prefix + "_" + adKey;
    }

    /**
     * Reports a full-screen ad load: "load" when errorCode is "null", else "fail_to_load" with the
     * code, through the ad module's event logger.
     */
    public static void logAdLoad(Context context, String actName, String adId, String adKey, boolean isReward,
                                 String eventName, String errorCode) {
        // The literal text "null", not a null reference, marks success and sends no error. Any
        // other value is a failure and is sent as the error, so a null reference gives
        // fail_to_load with a null error.
        String action = "null".equals(errorCode) ? "load" : "fail_to_load";
        // Reward ads use the "ads_reward" prefix instead of "ads" when no override name is given.
        AdConfig.getEventLogger().invoke(eventName(isReward ? "ads_reward" : "ads", adKey, eventName), action,
                actName, adId, null, null, "null".equals(errorCode) ? null : errorCode);
    }

    public static void logAdClick(Context context, String actName, String adId, String adKey, boolean isReward,
                                  boolean profileImpression, String eventName) {
        // Click events carry only the name, action, screen and ad id; the last three positions are
        // null.
        AdConfig.getEventLogger().invoke(eventName(isReward ? "ads_reward" : "ads", adKey, eventName), "click",
                actName, adId, null, null, null);
    }

    /** Reports a shown ad with the error codes seen before it loaded. */
    public static void logAdShow(Context context, String actName, String adId, String adKey, boolean isReward,
                                 boolean profileImpression, int count, String adType, String eventName, int retry,
                                 java.util.List<Integer> oldErrors) {
        // The count is sent as text, and the earlier error codes as the list's toString, for
        // example "[3, 0]", or null when no list is given.
        AdConfig.getEventLogger().invoke(eventName(isReward ? "ads_reward" : "ads", adKey, eventName), "show",
                actName, adId, adType, String.valueOf(count), oldErrors == null ? null : oldErrors.toString());
    }

    public static void logAdImpression(Context context, String actName, String adId, String adKey, boolean isReward,
                                       boolean profileImpression, String adType, String eventName) {
        AdConfig.getEventLogger().invoke(eventName(isReward ? "ads_reward" : "ads", adKey, eventName), "impression",
                actName, adId, adType, null, null);
    }
}
