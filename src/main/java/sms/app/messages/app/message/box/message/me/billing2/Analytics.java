/*
 * Collects the app's analytics and small system-query helpers behind static methods. Events go to
 * Firebase Analytics through logEvent, which every other logging method funnels into, while errors
 * and boolean keys only reach the device log. Volatile process-wide flags let start-up, ad and
 * screen code share once-per-run state across threads without locking. The helpers also count
 * unread messages in the telephony provider, read the cell signal level, tell a text's language
 * for the classifiers, and expose the remote native-banner switch and the legal links.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import java.util.List;

import kotlin.Unit;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import sms.app.messages.app.message.box.message.me.billing.BillingRepository;
import sms.app.messages.app.message.box.message.me.config4.AdConfig;

/**
 * Analytics entry points of the app, and the process-wide flags that the start-up and ad code set
 * once per run.
 */
public final class Analytics {
    /**
     * Tag for the log lines that logError, setCustomBoolKey and the provider and signal helpers
     * write.
     */
    private static final String TAG = "Analytics";
    /**
     * Volatile so a flag written on one thread is seen by readers on others; these last for the
     * process and start false each run.
     */
    private static volatile boolean subscriptionDataLoaded;
    private static volatile boolean rcEventSent;
    private static volatile boolean openAdLoadOnce;
    private static volatile boolean fromCallerSetting;
    private static volatile boolean dataSet;
    private static volatile boolean appOpenEnabled;

    /**
     * Static members only; never instantiated.
     */
    private Analytics() {
    }

    /**
     * Logs one analytics event with its parameters (null for none). Nothing is logged while
     * Firebase is not set up.
     */
    public static void logEvent(android.os.Bundle params, String eventName) {
        // FirebaseApp.getInstance throws IllegalStateException when the default app isn't
        // initialised; catching it drops the event instead of crashing. A null params bundle is
        // passed through and means an event with no parameters.
        try {
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(
                    com.google.firebase.FirebaseApp.getInstance().getApplicationContext())
                    .logEvent(eventName, params);
        } catch (IllegalStateException e) {
            // Firebase is not initialised in this process.
        }
    }

    /** Logs an event that carries one value, under the "value" parameter. */
    public static void logEventWithValue(String eventName, String value) {
        // For example, logEventWithValue("x", "y") logs event "x" with the bundle {value: "y"}.
        android.os.Bundle params = new android.os.Bundle();
        params.putString("value", value);
        logEvent(params, eventName);
    }

    /** Records a caught error under "error_<tag>" with its details. */
    public static void logError(String tag, String details) {
        // Goes only to the device log at warning level and is not sent to Firebase; tag "db" gives
        // a line starting "error_db: ".
        Log.w(TAG, "error_" + tag + ": " + details);
    }

    public static boolean isSubscriptionDataLoaded() {
        return subscriptionDataLoaded;
    }

    /**
     * One-way: it can only be set to true, so later callers of isSubscriptionDataLoaded see the
     * first load for the rest of the run.
     */
    public static void setSubscriptionDataLoaded() {
        subscriptionDataLoaded = true;
    }

    public static boolean isRcEventSent() {
        return rcEventSent;
    }

    /**
     * One-way like setSubscriptionDataLoaded; there is no way to clear it.
     */
    public static void setRcEventSent() {
        rcEventSent = true;
    }

    /** Whether the app-open ad was already loaded once in this session. */
    public static boolean isOpenAdLoadOnce() {
        return openAdLoadOnce;
    }

    /**
     * Unlike the one-way flags, this can be cleared again by passing false.
     */
    public static void setOpenAdLoadOnce(boolean value) {
        openAdLoadOnce = value;
    }

    /** Whether the user came to the app from the caller settings. */
    public static boolean isFromCallerSetting() {
        return fromCallerSetting;
    }

    public static void setFromCallerSetting(boolean value) {
        fromCallerSetting = value;
    }

    /** Path of the app's settings file ("MessageAppPref") for the package. */
    public static String getPrefsFilePath(String packageName) {
        // Built from the package name alone; for package "p" the result is
        // "/data/data/p/shared_prefs/MessageAppPref.xml".
        return "/data/data/" + packageName + "/shared_prefs/MessageAppPref.xml";
    }

    public static boolean isDataSet() {
        return dataSet;
    }

    /**
     * One-way: once set, isDataSet stays true until the process ends.
     */
    public static void setDataSet() {
        dataSet = true;
    }

    /**
     * Starts false and changes only through setRestartPending.
     */
    private static boolean restartPending;

    public static boolean isAppOpenEnabled() {
        return appOpenEnabled;
    }

    public static void setAppOpenEnabled(boolean value) {
        appOpenEnabled = value;
    }

    /** True once the app restarted itself onto the home screen (from the caller screen). */
    public static boolean isRestartPending() {
        return restartPending;
    }

    public static void setRestartPending(boolean value) {
        restartPending = value;
    }
    /** Same as {@link #logEvent(Bundle, String)}, under the name the settings screens call. */
    public static void AnalyticsEvent(Bundle params, String eventName) {
        logEvent(params, eventName);
    }

    /** Records a boolean crash-report key. */
    /** Logs a named settings action (value) as an event; key, when given, is sent with it. */
    public static void setCustomStringKey(String key, String value) {
        // The value becomes the event name and the key, when given, is its only parameter; with a
        // null key the event carries no parameters.
        Bundle params = null;
        if (key != null) {
            params = new Bundle();
            params.putString("key", key);
        }
        logEvent(params, value);
    }

    public static void setCustomBoolKey(String key, boolean value) {
        // Only writes a debug log line; nothing is sent to Firebase.
        Log.d(TAG, "key " + key + "=" + value);
    }

    /** Records a boolean flag event ("name_true" / "name_false"). */
    public static void logFlag(String name, boolean value) {
        // The boolean is appended to the event name, so logFlag("dark", true) logs event
        // "dark_true" with no parameters.
        logEvent(null, name + "_" + value);
    }

    /** Same as {@link #getSignalStrengthLevel(Context)}. */
    public static int getSignalStrength(Context context) {
        return getSignalStrengthLevel(context);
    }

    /** The current cell signal level (0-4), or -1 when it cannot be read. */
    public static int getSignalStrengthLevel(Context context) {
        try {
            // TelephonyManager.getSignalStrength exists from API 28 (P); older devices skip
            // straight to -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // A missing telephony service or no current reading (null) also ends in -1.
                SignalStrength signalStrength = telephonyManager != null ? telephonyManager.getSignalStrength() : null;
                if (signalStrength != null) {
                    return signalStrength.getLevel();
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "signal strength", e);
        }
        return -1;
    }
    /** Unread SMS of one thread in the system provider; 0 when it cannot be read. */
    public static int getUnreadCount(long threadId, Context context) {
        // Only the _id column is fetched because only the row count is used; try-with-resources
        // closes the cursor and skips a null one. Thread 5 is queried with the argument "5".
        try (android.database.Cursor cursor = context.getContentResolver().query(
                android.provider.Telephony.Sms.CONTENT_URI, new String[]{"_id"},
                "thread_id = ? AND read = 0", new String[]{String.valueOf(threadId)}, null)) {
            return cursor == null ? 0 : cursor.getCount();
        } catch (SecurityException e) {
            Log.w(TAG, "unread count", e);
            return 0;
        }
    }

    /** Words and letters that mark a Portuguese text for the message classifiers. */
    private static final java.util.regex.Pattern PORTUGUESE = java.util.regex.Pattern.compile(
            "[ãõçÃÕÇ]|\\b(você|código|não|seu|sua|para|conta|valor|transferência|pagamento|obrigado)\\b",
            java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE | java.util.regex.Pattern.UNICODE_CHARACTER_CLASS);

    /**
     * Plain ASCII letters only, so text made of digits, symbols or non-Latin scripts finds no
     * match.
     */
    private static final java.util.regex.Pattern LATIN_LETTER = java.util.regex.Pattern.compile("[A-Za-z]");

    /**
     * Identifies the language of a message text and hands its code to the callback: "pt" for
     * Portuguese, "en" for other Latin-script text and "und" when no language can be told.
     */
    public static void analyze(String text, kotlin.jvm.functions.Function1 onLanguage) {
        // The Portuguese test must run before the Latin one, since Portuguese text also contains
        // Latin letters and would otherwise come out "en". "Seu código 1234" gives "pt", "Your
        // code 1234" gives "en", and "1234" or blank text gives "und". The callback runs
        // synchronously on the calling thread.
        String languageCode;
        if (text == null || text.trim().isEmpty()) {
            languageCode = "und";
        } else if (PORTUGUESE.matcher(text).find()) {
            languageCode = "pt";
        } else if (LATIN_LETTER.matcher(text).find()) {
            languageCode = "en";
        } else {
            languageCode = "und";
        }
        onLanguage.invoke(languageCode);
    }

    /** Identifies the language of an incoming SMS body for its classifier; same as analyze. */
    public static void sendSms(String body, kotlin.jvm.functions.Function1 onLanguage) {
        analyze(body, onLanguage);
    }

    /** Identifies the language of a conversation snippet for its classifier; same as analyze. */
    public static void processSnippet(String snippet, kotlin.jvm.functions.Function1 onLanguage) {
        analyze(snippet, onLanguage);
    }

    /**
     * Fetches the subscription plans' data: the plans of remote paywall_plan_data are asked of
     * Play, as the paywall asks for them, once billing is connected. Opens nothing.
     */
    public static void showSubscriptionPlans(Context context) {
        // The plan list is parsed before connecting, so it is fixed at the time of the call.
        List<ProductInfo> plans = PayWallActivity.parsePlans(AdConfig.getDefault("paywall_plan_data"));
        BillingRepository.startConnection(context, () -> {
            // The priced list handed back is discarded; the lambda only returns Unit to satisfy
            // the Kotlin function type.
            BillingRepository.loadOffers(plans, priced -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    /**
     * A single shared instance; its getters read the system properties on every call, so values
     * set later are still picked up.
     */
    private static final LinkConfig LINKS = new LinkConfig();

    /** The legal links shown on the about screen. */
    public static LinkConfig getPrivacyPolicyConfig() {
        return LINKS;
    }

    /**
     * Identifies the language of a message snippet and hands the language code to onLanguage
     * ("und" when it cannot be told).
     */
    public static void parseSnippet(String snippet, kotlin.jvm.functions.Function1 onLanguage) {
        // Unlike analyze this is asynchronous and uses the ML Kit identifier, so any language code
        // can come back; onLanguage runs only on success, and a failed identification never calls
        // it.
        com.google.mlkit.nl.languageid.LanguageIdentification.getClient()
                .identifyLanguage(snippet)
                .addOnSuccessListener(language -> onLanguage.invoke(language));
    }

    /** The app font chosen in the settings (the system font when "systemFont" is on). */
    public static android.graphics.Typeface getAppTypeface(Context context,
            sms.app.messages.app.message.box.message.me.prefs.AppPreferences appPreferences) {
        // A null preferences object falls through to the app font.
        if (appPreferences != null && appPreferences.getBoolean2("systemFont")) {
            return android.graphics.Typeface.DEFAULT;
        }
        // Constructing an AdsPolicyChecker here also republishes the stored ad-free flag into
        // AdConfig as a side effect of its constructor.
        return new AdsPolicyChecker(context).getTypeface();
    }

    /**
     * Remote switch of the native banner of one screen (e.g. "call_end"), read from the remote
     * setting "native_banner_<screen>"; off when unset.
     */
    public static NativeBannerConfig getNativeBannerConfig(String screen) {
        // The remote value is read once, so the returned object is a snapshot; screen "call_end"
        // reads key "native_banner_call_end".
        return new NativeBannerConfig(
                com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("native_banner_" + screen));
    }

    /** Whether a screen's native banner is switched on. */
    public static final class NativeBannerConfig {
        /**
         * Fixed at construction; later remote fetches don't change an existing instance.
         */
        private final boolean value;

        public NativeBannerConfig(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }

    /**
     * Privacy-policy and terms links. Their addresses come from the settings
     * "messages.links.privacyPolicy" and "messages.links.terms" (a blank page when unset).
     */
    public static final class LinkConfig {
        /**
         * Returns the String property typed as Object.
         */
        public Object getPrivacyPolicyUrl() {
            return System.getProperty("messages.links.privacyPolicy", "about:blank");
        }

        public Object getTermsUrl() {
            return System.getProperty("messages.links.terms", "about:blank");
        }
    }

    /**
     * Number of unread SMS and MMS of a thread in the system provider; 0 when the provider can't
     * be read.
     */
    public static int getUnreadConversationCount(long threadId, Context context) {
        // Sums the SMS and MMS counts; with 3 unread SMS and 1 unread MMS the result is 4.
        int count = 0;
        String[] args = {String.valueOf(threadId)};
        for (android.net.Uri uri : new android.net.Uri[]{Telephony.Sms.CONTENT_URI, Telephony.Mms.CONTENT_URI}) {
            // Each provider is queried and guarded separately, so if the MMS query throws, the SMS
            // count (3 in the example) is still returned.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_id"}, "thread_id = ? AND read = 0", args, null)) {
                if (cursor != null) {
                    count += cursor.getCount();
                }
            } catch (Exception e) {
                Log.w(TAG, "unread count", e);
            }
        }
        return count;
    }

    /** Logs a screen event: the event name with the screen it happened on. */
    public static void logScreenEvent(String eventName, String screen) {
        // For example, logScreenEvent("tap", "home") logs event "tap" with the bundle {screen:
        // "home"}.
        Bundle params = new Bundle();
        params.putString("screen", screen);
        logEvent(params, eventName);
    }

    /** Logs a screen view: the resumed screen and the screen that owns the callback. */
    public static Unit logScreen(android.app.Activity owner, android.app.Activity resumed) {
        // Simple class names are logged: "screen_name" comes from the resumed activity and
        // "screen_class" from the owner.
        Bundle params = new Bundle();
        params.putString("screen_name", resumed.getClass().getSimpleName());
        params.putString("screen_class", owner.getClass().getSimpleName());
        logEvent(params, "screen_view");
        // Returns Unit so the method can be used directly as a Kotlin lambda body.
        return Unit.INSTANCE;
    }
}
