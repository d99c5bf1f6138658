/*
 * Wraps a single call to AdLoadingKt.showAdaptiveBannerOrNativeAd in a Kotlin suspend lambda so it
 * can be launched in a coroutine scope. The constructor captures the views, keys, tags, callbacks
 * and seven flags. create copies them into a new instance tied to a continuation, invoke runs
 * create and then invokeSuspend, and invokeSuspend makes the ad call once and returns without
 * suspending. NativeAdHandler launches it on the main scope when a big native ad fails and the
 * banner-on-fail config flag is on.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing.AdActionWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isBigNative;
    public final Activity activity;
    public final boolean allowFallback;
    public final boolean shouldRetry;
    public final boolean useLargeLayout;
    public final ViewGroup adGroup;
    public final String adKey;
    public final FrameLayout adContainer;
    public final String fallbackTag;
    public final Function0 onLoadCallback;
    public final String bannerTag;
    public final boolean showOnFail;
    public final boolean keepVisible;
    public final boolean useBannerFallback;
    public final Function0 onFailCallback;
    public final String fallbackKey;

    /**
     * Arguments bind by position, not by name. NativeAdHandler passes its fallbackKey,
     * fallbackTag, bannerTag and bannerKey into this class's adKey, fallbackKey, fallbackTag and
     * bannerTag, and its allowFallback into isBigNative, so every caller must match this parameter
     * order exactly.
     */
    public BannerLoadCoroutine(Activity activity, ViewGroup viewGroup, FrameLayout frameLayout, String str, String str2, String str3, String str4, Continuation continuation2, Function0 function0, Function0 function02, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        // Arity 2 matches the (scope, continuation) Function2 shape that the coroutine runtime
        // invokes.
        super(2, continuation2);
        this.activity = activity;
        this.adKey = str;
        this.fallbackKey = str2;
        this.isBigNative = z;
        this.allowFallback = z2;
        this.shouldRetry = z3;
        this.useLargeLayout = z4;
        this.adGroup = viewGroup;
        this.adContainer = frameLayout;
        this.fallbackTag = str3;
        this.bannerTag = str4;
        this.showOnFail = z5;
        this.keepVisible = z6;
        this.useBannerFallback = z7;
        this.onLoadCallback = function0;
        this.onFailCallback = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The argument order must mirror the constructor's, or fields would shift on every launch.
        return new BannerLoadCoroutine(this.activity, this.adGroup, this.adContainer,
                this.adKey, this.fallbackKey, this.fallbackTag, this.bannerTag,
                continuation2, this.onLoadCallback, this.onFailCallback,
                this.isBigNative, this.allowFallback, this.shouldRetry, this.useLargeLayout, this.showOnFail, this.keepVisible, this.useBannerFallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any ad work starts.
        ResultKt.throwOnFailure(obj);
        // The fail path is wrapped in ViewHideAction kind 0, so when the library invokes it the
        // container is set to GONE before onFailCallback runs. onLoadCallback goes through
        // AdActionWrapper with 10.
        AdLoadingKt.showAdaptiveBannerOrNativeAd(this.activity, this.adContainer, this.adGroup, this.adKey, this.fallbackKey, this.fallbackTag, this.bannerTag, this.activity.getResources().getString(R.string.ADLIB_CONST_APP), new AdActionWrapper(this.onLoadCallback, 10), new ViewHideAction(this.adContainer, this.onFailCallback, 0), this.isBigNative, this.allowFallback, this.shouldRetry, this.useLargeLayout, this.showOnFail, this.keepVisible, this.useBannerFallback);
        return Unit.INSTANCE;
    }
}
