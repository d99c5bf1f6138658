/*
 * Holds shared settings and callbacks for the caller screens: app name, icons, a custom view, and
 * function objects for native ads, screen finishing and activity destruction. The setters store
 * concrete callback classes in fields typed as Kotlin function interfaces, and the getters return
 * them as raw Function0, Function1 or Function4, which callers invoke. One shared instance is
 * reached through a Lazy built from InstanceInitializer(0). Every field is null until its setter
 * or init method runs, so readers must handle null values.
 */
package sms.app.messages.app.message.box.message.me.config3;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.demoapp.caller.helper.CallerDataHelper$Companion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.CallEndAction;
import sms.app.messages.app.message.box.message.me.callerid.CallEndAdLayoutFunction;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;
import kotlin.Lazy;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;
import sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda;

public final class AdConfig {
    public static final CallerDataHelper$Companion Companion = new CallerDataHelper$Companion(null);
    /**
     * getInstanceDelegate returns this Lazy itself, not the value it holds, so callers must call
     * getValue on it.
     */
    private static final Lazy instance$delegate = CoroutineLauncher.lazy(new InstanceInitializer(0));
    private Integer appIcon;
    private String appName;
    private ViewGroup customView;
    private Function1<? super Activity, Unit> mAllActivityDestroyCall;
    private Function0<Unit> mCustomViewCall;
    /**
     * Invoked with an Activity, the FrameLayout to fill, a no-argument callback and a Boolean
     * callback, and returns Unit.
     */
    private Function4<? super Activity, ? super FrameLayout, ? super Function0<Unit>, ? super Function1<? super Boolean, Unit>, Unit> mLoadAdShowNativeAdCallback;
    private Function1<? super Context, Unit> mNativePreloadMethodCalled;
    private Function0<Unit> mNativeViewCall;
    private Function0<Unit> mScreenFinishCallback;
    private Integer notificationIcon;
    private String versionName;

    public static final Lazy getInstanceDelegate() {
        return instance$delegate;
    }

    public final Function1 getMAllActivityDestroyCall() {
        return mAllActivityDestroyCall;
    }

    public final ViewGroup getCustomView() {
        return customView;
    }

    public final Integer getNotificationIcon() {
        return notificationIcon;
    }

    /**
     * Sets both native-ad callbacks together. The argument classes must implement Function4 and
     * Function0 for these assignments to compile.
     */
    public final void setNativeAdCallbacks(CallEndAdLayoutFunction mLoadAdShowNativeAdCallback, RefreshRequest mNativeViewCall) {
        this.mLoadAdShowNativeAdCallback = mLoadAdShowNativeAdCallback;
        this.mNativeViewCall = mNativeViewCall;
    }

    /**
     * The argument is stored as a Function1 that takes an Activity.
     */
    public final void setMAllActivityDestroyCall(ActivityLaunchLambda mAllActivityDestroyCall) {
        this.mAllActivityDestroyCall = mAllActivityDestroyCall;
    }

    /**
     * Both icon fields use the same drawable, and each stays null until its own init method runs.
     */
    public final void initAppIcon() {
        appIcon = R.drawable.ic_app_icon;
    }

    /**
     * The view and its callback are set as a pair, so getCustomView and getMCustomViewCall return
     * objects from the same call.
     */
    public final void setCustomView(ConstraintLayout customView, AnimeCallback mCustomViewCall) {
        this.customView = customView;
        this.mCustomViewCall = mCustomViewCall;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setMScreenFinishCallback(CallEndAction mScreenFinishCallback) {
        this.mScreenFinishCallback = mScreenFinishCallback;
    }

    public final void initNotificationIcon() {
        notificationIcon = R.drawable.ic_app_icon;
    }

    public final Function0 getMScreenFinishCallback() {
        return mScreenFinishCallback;
    }

    public final Function0 getMCustomViewCall() {
        return mCustomViewCall;
    }

    public final Function0 getMNativeViewCall() {
        return mNativeViewCall;
    }

    public final Integer getAppIcon() {
        return appIcon;
    }

    /**
     * Returned as a raw Function4, so callers pass Objects to invoke and any casts are unchecked
     * at the call site.
     */
    public final Function4 getMLoadAdShowNativeAdCallback() {
        return mLoadAdShowNativeAdCallback;
    }

    public final String getAppName() {
        return appName;
    }
}
