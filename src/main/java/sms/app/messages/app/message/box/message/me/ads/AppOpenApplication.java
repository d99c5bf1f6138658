/*
 * Drives app-open ads from process lifecycle events, as an abstract Application base class that
 * tracks which activity is in front. It registers itself both for per-activity callbacks, which
 * record the latest started or resumed activity in a weak reference, and as a process lifecycle
 * observer. When the process pauses it preloads an ad through the AppOpenAdManager, and when it
 * resumes it shows one if the gates in OpenAdUtils and CommonDataUtils pass. Every path shares the
 * manager field, which may be null: releaseAppOpenAdManager clears it and stops onPause and
 * loadAppOpenAd from rebuilding it until allowAppOpenAdManagerCreation is called.
 */
package sms.app.messages.app.message.box.message.me.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.logging.AdDebugLog;
import sms.app.messages.app.message.box.message.me.common.CommonDataUtils;
import sms.app.messages.app.message.box.message.me.openad.OpenAdUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scope.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.dispatchers.DispatcherHolder;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineDispatchers;
import sms.app.messages.app.message.box.message.me.listeners.NoOpShowListener;

public abstract class AppOpenApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static final int NO_FLAGS = 0;

    private final String TAG = "AdModuleApplication : ";

    private AppOpenAdManager appOpenAdManager;

    /**
     * Makes initializeMobileAds launch its coroutine at most once per process; every later call
     * gets false through its callback instead.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Weak so the application never keeps a finished activity alive; it is null until the first
     * activity starts or resumes, and get() can return null after collection, so every reader
     * checks both.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * While true, onPause and loadAppOpenAd will not build a new manager; initAppOpenAdManager
     * ignores it.
     */
    private boolean wantMakeAppOpenAdManagerNull;
    /**
     * Passed to showAppOpenAd on the onResume path; when null, a NoOpShowListener is used instead.
     */
    private FullScreenShowListener fullScreenShowListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both registrations must happen here so currentActivity is filled before the first
        // process onResume or onPause reads it.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);

        // value is not used; the read only loads CoroutineDispatchers
        int init = CoroutineDispatchers.INIT;
        // Fire-and-forget: onCreate does not wait for the privacy flags to be written before
        // building the manager below.
        CoroutineLauncher.launch(
                DispatcherProvider.getScope(DispatcherHolder.DISPATCHER),
                null,
                new ConsentInitCoroutine(this, null),
                3
        );

        // The manager exists from start-up only when ads are not turned off and resume ads are
        // enabled; otherwise it stays null until onPause or loadAppOpenAd creates one.
        initAppOpenAdManager(CommonDataUtils.isAdFree(), OpenAdUtils.getOpenAdEnableInOnResume());
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Skipped while an ad is showing or before any manager exists; onActivityResumed below
        // records the activity without these checks.
        if (appOpenAdManager != null && !appOpenAdManager.isShowingAd()) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    /**
     * Shows an ad only for the process owner once it is at least RESUMED, with ads on, a live
     * recorded activity outside the prevented list, and both canShow gates true.
     */
    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        try {
            if (OpenAdUtils.isOpenAdDebugEnabled()) {
                AdDebugLog.logDebug("ads_appopen onResume: start-------------------");
                AdDebugLog.logDebug("ads_appOpen onResume: appOpenAdManager-------------------" + appOpenAdManager + "==" + wantMakeAppOpenAdManagerNull);
                AdDebugLog.logInfo("ads_appopen onResume: isAdFree -> " + !CommonDataUtils.isAdFree());
                AdDebugLog.logInfo("ads_appopen onResume: OpenAdUtils.getOpenAdEnableInOnResume -> " + OpenAdUtils.getOpenAdEnableInOnResume());
                AdDebugLog.logInfo("ads_appopen onResume: OpenAdUtils.getShowOpenAdAnyTime -> " + OpenAdUtils.getShowOpenAdAnyTime());
                AdDebugLog.logInfo("ads_appopen onResume: OpenAdUtils.getOpenAdPreventedActivity -> " + OpenAdUtils.getOpenAdPreventedActivity());
                AdDebugLog.logInfo("ads_appopen onResume: OpenAdUtils.getCanShowOpenAd -> " + OpenAdUtils.canShowOpenAd());
                AdDebugLog.logInfo("ads_appopen onResume: OpenAdUtils.canShowOpenAdAfterAd -> " + OpenAdUtils.canShowOpenAdAfterAd());
                AdDebugLog.logInfo("ads_appopen onResume: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare -> " + OpenAdUtils.getPreventOpenAdForSystemDialogAndShare());
                Activity loggedActivity = currentActivity != null ? currentActivity.get() : null;
                AdDebugLog.logInfo("ads_appopen onResume: currentActivity -> " + (loggedActivity != null ? loggedActivity.getClass() : null));
                AdDebugLog.logDebug("ads_appopen onResume: end-------------------");
            }

            if (owner.equals(ProcessLifecycleOwner.Companion.get()) &&
                    owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if (!CommonDataUtils.isAdFree() && OpenAdUtils.getOpenAdEnableInOnResume()) {

                    Activity activity = currentActivity != null ? currentActivity.get() : null;
                    if (
                            activity != null
                                    && !OpenAdUtils.getOpenAdPreventedActivity().contains(activity.getClass())
                                    && OpenAdUtils.canShowOpenAd()
                                    && OpenAdUtils.canShowOpenAdAfterAd()
                    ) {
                        // Decision, for example: showAnyTime=false with
                        // preventForSystemDialog=true clears the showing flag and shows nothing;
                        // showAnyTime=false with prevent=false shows; showAnyTime=true shows
                        // whatever prevent is.
                        if (!OpenAdUtils.getShowOpenAdAnyTime()) {
                            if (OpenAdUtils.getPreventOpenAdForSystemDialogAndShare()) {
                                OpenAdUtils.setAdShowing(false);
                            } else {
                                showAppOpenAdIfActive(AppOpenApplication.this);
                            }
                        } else {
                            showAppOpenAdIfActive(AppOpenApplication.this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            String errorMessage = "ads_appopen onResume: " + e.getMessage();
            Intrinsics.checkNotNullParameter(errorMessage, "message");
            if (CommonDataUtils.isLogEnabled()) {
                Log.e("AdLibrary_error", errorMessage);
            }
        }
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        // The super call runs first; the preload below happens after it.
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);


        try {
            if (OpenAdUtils.isOpenAdDebugEnabled()) {
                AdDebugLog.logDebug("ads_appOpen onPause: start-------------------");
                AdDebugLog.logDebug("ads_appOpen onPause: appOpenAdManager-------------------" + appOpenAdManager + "==" + wantMakeAppOpenAdManagerNull);
                AdDebugLog.logInfo("ads_appOpen onPause: CommonDataUtils.isAdFree ->  " + !CommonDataUtils.isAdFree());
                AdDebugLog.logInfo("ads_appOpen onPause: OpenAdUtils.getOpenAdEnableInOnResume ->  " + OpenAdUtils.getOpenAdEnableInOnResume());
                AdDebugLog.logInfo("ads_appOpen onPause: OpenAdUtils.canShowOpenAd -> " + OpenAdUtils.canShowOpenAd());
                AdDebugLog.logInfo("ads_appOpen onPause: OpenAdUtils.canShowOpenAdAfterAd -> " + OpenAdUtils.canShowOpenAdAfterAd());
                AdDebugLog.logInfo("ads_appOpen onPause: OpenAdUtils.getShowOpenAdAnyTime ->  " + OpenAdUtils.getShowOpenAdAnyTime());
                AdDebugLog.logInfo("ads_appOpen onPause: OpenAdUtils.getOpenAdPreventedActivity -> " + OpenAdUtils.getOpenAdPreventedActivity());
                AdDebugLog.logInfo("ads_appOpen onPause: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare ->  " + OpenAdUtils.getPreventOpenAdForSystemDialogAndShare());
                Activity loggedActivity = currentActivity != null ? currentActivity.get() : null;
                AdDebugLog.logInfo("ads_appOpen onPause: currentActivity -> " + (loggedActivity != null ? loggedActivity.getClass() : null));
                AdDebugLog.logDebug("ads_appOpen onPause: end-------------------");
            }
            if (!CommonDataUtils.isAdFree() && OpenAdUtils.getOpenAdEnableInOnResume()) {

                // Rebuilds a manager that was released and then allowed again; it stays null while
                // release is in force, and the load below then does nothing.
                if (appOpenAdManager == null && !wantMakeAppOpenAdManagerNull) {
                    appOpenAdManager = new AppOpenAdManager();
                }

                // With showAnyTime the activity and gate checks are skipped, though
                // loadAppOpenAdInBackground still needs a live activity and a manager.
                if (!OpenAdUtils.getShowOpenAdAnyTime()) {
                    Activity activity = currentActivity != null ? currentActivity.get() : null;
                    if (
                            activity != null
                                    && !OpenAdUtils.getOpenAdPreventedActivity().contains(activity.getClass())
                                    && OpenAdUtils.canShowOpenAd()
                                    && OpenAdUtils.canShowOpenAdAfterAd()
                                    && !OpenAdUtils.getPreventOpenAdForSystemDialogAndShare()
                    ) {
                        loadAppOpenAdInBackground(AppOpenApplication.this);
                    }
                } else {
                    loadAppOpenAdInBackground(AppOpenApplication.this);
                }

            }
        } catch (Exception e) {
            String errorMessage = " ads_appopen onPause: ERROR: " + e.getMessage();
            Intrinsics.checkNotNullParameter(errorMessage, "message");
            if (CommonDataUtils.isLogEnabled()) {
                Log.e("AdLibrary_error", errorMessage);
            }
        }
    }

    /**
     * Static helper returning Unit; it silently does nothing when CommonDataUtils has no instance
     * or the recorded activity is gone, and it always passes showIfNotBackground as false.
     */
    public static Unit showAppOpenAdIfActive(AppOpenApplication appOpenApplication) {
        if (CommonDataUtils.getInstance() != null) {
            if (appOpenApplication.currentActivity != null && appOpenApplication.currentActivity.get() != null) {
                final FullScreenShowListener fullScreenShowListener = appOpenApplication.fullScreenShowListener;
                Activity currentActivityInstance = appOpenApplication.currentActivity.get();
                if (currentActivityInstance != null) {
                    appOpenApplication.showAppOpenAd(currentActivityInstance, false, fullScreenShowListener);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Preloads with a null load listener, so nothing is told when loading ends; it does not create
     * a manager if one is missing.
     */
    public static Unit loadAppOpenAdInBackground(final AppOpenApplication appOpenApplication) {
        Activity activityInstance;
        if (CommonDataUtils.getInstance() != null && appOpenApplication.currentActivity != null) {
            activityInstance = appOpenApplication.currentActivity.get();
            if (activityInstance != null) {
                if (appOpenApplication.appOpenAdManager != null) {
                    appOpenApplication.appOpenAdManager.loadOpenAd(activityInstance, null);
                }
            }
        }


        return Unit.INSTANCE;
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * False when no manager exists, as after releaseAppOpenAdManager.
     */
    public final boolean isShowingAppOpenAd() {
        return appOpenAdManager != null && appOpenAdManager.isShowingAd();
    }

    /**
     * Also false when the manager is null, which lets loadAppOpenAd go on and create one.
     */
    public final boolean isAppOpenAdAvailable() {
        return appOpenAdManager != null && appOpenAdManager.isAdAvailable();
    }

    /**
     * Does not build a manager itself; the next onPause or loadAppOpenAd does.
     */
    public final void allowAppOpenAdManagerCreation() {
        wantMakeAppOpenAdManagerNull = false;
    }

    /**
     * Does nothing without a manager, so the given listener is then never called.
     */
    public final void showAppOpenAd(@NonNull Activity activity, boolean showIfNotBackground, @Nullable FullScreenShowListener fullScreenShowListener) {
        if (appOpenAdManager != null) {
            // A null listener is replaced so the manager always receives a non-null one.
            FullScreenShowListener listener = fullScreenShowListener != null ? fullScreenShowListener : new NoOpShowListener(0);
            appOpenAdManager.showAdIfAvailable(activity, showIfNotBackground, listener);
        }
    }

    public final void setFullScreenShowListener(@Nullable FullScreenShowListener fullScreenShowListener) {
        this.fullScreenShowListener = fullScreenShowListener;
    }

    /**
     * Loads only when no ad is ready; a ready ad is kept and the given listener is not called.
     */
    public final void loadAppOpenAd(Activity appOpenActivity, FullScreenLoadListener fullScreenLoadListener) {
        Intrinsics.checkNotNullParameter(appOpenActivity, "activity");
        if (CommonDataUtils.getInstance() != null) {
            if (!isAppOpenAdAvailable()) {
                if (appOpenAdManager == null && !wantMakeAppOpenAdManagerNull) {
                    appOpenAdManager = new AppOpenAdManager();
                }

                if (appOpenAdManager != null) {
                    appOpenAdManager.loadOpenAd(appOpenActivity, fullScreenLoadListener);
                }
            }
        }
    }

    /**
     * Setting the flag before clearing the field keeps onPause from building a new manager
     * straight away.
     */
    public final void releaseAppOpenAdManager() {
        wantMakeAppOpenAdManagerNull = true;
        appOpenAdManager = null;
    }

    /** Whether app-open ads are switched off: the manager was released and not allowed again. */
    public final boolean isAppOpenDisabled() {
        return wantMakeAppOpenAdManagerNull;
    }

    /**
     * Ignores the release flag, so it can rebuild a manager after releaseAppOpenAdManager; if the
     * constructor throws, even OutOfMemoryError, the field keeps its old value.
     */
    public final void initAppOpenAdManager(boolean isAdFree, boolean openAdEnableInOnResume) {
        if (!isAdFree) {
            if (openAdEnableInOnResume) {
                try {
                    appOpenAdManager = new AppOpenAdManager();
                } catch (OutOfMemoryError | Exception e) {

                }
            }
        }
    }

    /**
     * With isAdFree true nothing runs and the callback is never called.
     */
    @SuppressLint("LongLogTag")
    public final void initializeMobileAds(@NonNull Context context, boolean isAdFree, @Nullable Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!isAdFree) {
            try {
                // getAndSet marks the call before launching, so a failed launch still counts and
                // later calls also return false.
                if (isMobileAdsInitializeCalled.getAndSet(true)) {
                    if (function1 != null) {
                        function1.invoke(false);
                    }
                    return;
                }

                // value is not used; the read only loads CoroutineDispatchers
                int init = CoroutineDispatchers.INIT;
                CoroutineLauncher.launch(
                        DispatcherProvider.getScope(DispatcherHolder.DISPATCHER),
                        null,
                        new InitMobileAdsCoroutine(context, function1, null),
                        3
                );
            } catch (Exception e) {
                String errorMessage = " initializeMobileAds ERROR: " + e.getMessage();
                Intrinsics.checkNotNullParameter(errorMessage, "message");
                if (CommonDataUtils.isLogEnabled()) {
                    Log.e("AdLibrary_error", errorMessage);
                }

                if (function1 != null) {
                    function1.invoke(false);
                }
            }
        }
    }
}
