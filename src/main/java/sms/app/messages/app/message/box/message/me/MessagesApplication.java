/*
 * Boots the app process in a fixed order: the base class's onCreate runs first, then the settings
 * store the theme job reads is built, the activity counter is registered, and the startup
 * coroutine is launched on the main thread. setupAds and registerAppReceiver hold the ad-SDK and
 * SMS-receiver setup and take a context or the application from their caller.
 * currentRunningActivityClass is process-wide static state that only RunningActivityCounter
 * changes, from the main-thread lifecycle callbacks.
 */
package sms.app.messages.app.message.box.message.me;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sms.app.messages.app.message.box.message.me.ads.InitializeAdsAction;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.di.AppStartupCoroutine;
import sms.app.messages.app.message.box.message.me.di.MessagesApplicationBase;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * The app's Application (named in the manifest). The base injects it and starts the app-open ad
 * and consent work; this class then runs the app startup (bootstrap, time zones, settings, theme,
 * database, SMS receiver) and counts the started activities.
 */
public final class MessagesApplication extends MessagesApplicationBase {
    /** Version code of this build. */
    public static final int VERSION = 127;

    /** Number of the app's activities that are currently started (visible). */
    public static int currentRunningActivityClass;

    /** Settings store, injected and then replaced by the startup with a fresh one. */
    public AppPreferences appPreferences;

    /** Settings store read by the theme job. */
    public sms.app.messages.app.message.box.message.me.prefs.AppPreferences appPrefs;

    public AdsPolicyChecker adsPolicyChecker;

    @Override
    public void onCreate() {
        // This call must stay first, because the base class does the injection, so injected fields
        // such as appPreferences are only filled after it returns.
        super.onCreate();
        // Set before the startup is launched, since the startup runs to its end inside onCreate
        // and the theme job it starts reads this field.
        this.appPrefs = new sms.app.messages.app.message.box.message.me.prefs.AppPreferences(this);
        // Registered before any activity can start, so the counter sees every start and stop from
        // the first one on.
        registerActivityLifecycleCallbacks(new RunningActivityCounter());
        // The startup never suspends, so on the immediate main dispatcher it runs to its end
        // before onCreate returns; the theme job it starts follows on the main queue.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getMain().getImmediate(),
                CoroutineStart.DEFAULT, new AppStartupCoroutine(this, null));
    }

    /**
     * Starts the Mobile Ads SDK unless ads are disabled; the callback then receives whether any ad
     * adapter is available. With ads disabled it receives false at once.
     */
    @SuppressWarnings("unchecked")
    public final void setupAds(Context context, boolean adsDisabled, Function1<? super Boolean, ?> callback) {
        // With ads off, the callback runs at once on the caller's thread and no coroutine is
        // started.
        if (adsDisabled) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        // The SDK start runs on the IO dispatcher in a fresh scope that is not kept, so nothing
        // here can cancel it; the callback is reached through InitializeAdsAction.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) new InitializeAdsAction(context, callback, null));
    }

    /**
     * Registers the receiver for incoming SMS broadcasts for the lifetime of the process. The
     * broadcast comes from the system, so the receiver is exported.
     */
    public static void registerAppReceiver(MessagesApplication application, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // Only SMS_RECEIVED_ACTION matches the filter, so the receiver gets no other broadcast
        // through this registration.
        ContextCompat.registerReceiver(application, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /** Keeps currentRunningActivityClass in step with started and stopped activities. */
    private static final class RunningActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Example: a screen starts and then opens another that starts before the first stops,
            // giving 2; once both have stopped the count is 0 again.
            currentRunningActivityClass++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The check keeps the count from going below zero when stops outnumber starts.
            if (currentRunningActivityClass > 0) {
                currentRunningActivityClass--;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
