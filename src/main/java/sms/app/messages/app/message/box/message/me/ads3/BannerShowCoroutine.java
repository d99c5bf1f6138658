/*
 * Follows the same coroutine shape as BannerLoadCoroutine, but its single step calls
 * AdLoadingKt.showSmallNativeAd and passes the small-native string resource as the last argument.
 * create copies the captured views, keys, tags, callbacks and flags into a new instance bound to
 * the given continuation. invoke runs that copy, and invokeSuspend makes the call once and
 * finishes without suspending.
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

public final class BannerShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String adKey;
    public final FrameLayout adContainer;
    public final boolean isBigNative;
    public final String fallbackTag;
    public final String bannerTag;
    public final Function0 onLoadCallback;
    public final Function0 onFailCallback;

    public final String fallbackKey;
    public final boolean shouldRetry;
    public final boolean useLargeLayout;
    public final boolean showOnFail;
    public final boolean keepVisible;
    public final boolean allowFallback;
    public final boolean useBannerFallback;
    public final ViewGroup adGroup;

    /**
     * Values bind by position. The first string becomes adKey, followed by fallbackKey,
     * fallbackTag and bannerTag. The first boolean becomes isBigNative, followed by allowFallback,
     * shouldRetry, useLargeLayout, showOnFail, keepVisible and useBannerFallback. Every caller
     * must keep that order.
     */
    public BannerShowCoroutine(Activity activity, ViewGroup viewGroup, FrameLayout frameLayout, String str, String str2, String str3, String str4, Continuation continuation2, Function0 function0, Function0 function02, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        super(2, continuation2);
        this.activity = activity;
        this.adKey = str;
        this.fallbackKey = str2;
        this.isBigNative = z;
        this.allowFallback = z2;
        this.adContainer = frameLayout;
        this.shouldRetry = z3;
        this.useLargeLayout = z4;
        this.fallbackTag = str3;
        this.bannerTag = str4;
        this.showOnFail = z5;
        this.keepVisible = z6;
        this.adGroup = viewGroup;
        this.useBannerFallback = z7;
        this.onLoadCallback = function0;
        this.onFailCallback = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A fresh instance per launch keeps each run's continuation separate while sharing the
        // same captured arguments.
        BannerShowCoroutine bannerShowCoroutine = new BannerShowCoroutine(this.activity, this.adGroup,
                this.adContainer, this.adKey, this.fallbackKey, this.fallbackTag, this.bannerTag,
                continuation2, this.onLoadCallback, this.onFailCallback,
                this.isBigNative, this.allowFallback, this.shouldRetry, this.useLargeLayout, this.showOnFail, this.keepVisible, this.useBannerFallback);
        return bannerShowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect the runtime to pass a CoroutineScope and a Continuation; any other
        // types throw ClassCastException.
        BannerShowCoroutine bannerShowCoroutine = (BannerShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped and Unit is returned instead.
        // invokeSuspend never suspends and also returns Unit, so the result is the same.
        bannerShowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Here it is onLoadCallback that is wrapped in ViewHideAction (kind 1), so invoking that
        // argument hides adContainer before onLoadCallback runs. onFailCallback goes through
        // AdActionWrapper with 11.
        AdLoadingKt.showSmallNativeAd(this.activity, this.adKey, this.fallbackKey, this.adGroup, this.adContainer, this.fallbackTag, this.bannerTag, new ViewHideAction(this.adContainer, this.onLoadCallback, 1), new AdActionWrapper(this.onFailCallback, 11), this.isBigNative, this.allowFallback, this.shouldRetry, this.useLargeLayout, this.showOnFail, this.keepVisible, this.useBannerFallback, this.activity.getResources().getString(R.string.ADLIB_CONST_SMALL_NATIVE));
        return Unit.INSTANCE;
    }
}
