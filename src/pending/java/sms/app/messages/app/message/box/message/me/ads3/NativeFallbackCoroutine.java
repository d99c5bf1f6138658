package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body started when a big native ad fails and the remote switch
 * enable_banner_when_native_fail is on: it asks for the square banner in the same slot, as a plain
 * banner request (not a big native one), so a failing fallback ends in the fail callback instead
 * of another fallback.
 */
public final class NativeFallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Activity activity;
    private final ViewGroup adGroup;
    private final FrameLayout adContainer;
    private final String bannerType;
    private final String actName;
    private final String nativeAdFrom;
    private final String bannerAdFrom;
    private final Function0 onLoadCallback;
    private final Function0 onFailCallback;
    private final boolean shimmerVisible;
    private final boolean collapsible;
    private final boolean backIdForBanner;
    private final boolean adEnabled;
    private final boolean otherVariable;
    private final boolean backIdForNative;
    private final boolean usePreload;

    public NativeFallbackCoroutine(Activity activity, ViewGroup adGroup, FrameLayout adContainer, String bannerType,
            String actName, String nativeAdFrom, String bannerAdFrom, Continuation continuation,
            Function0 onLoadCallback, Function0 onFailCallback, boolean shimmerVisible, boolean collapsible,
            boolean backIdForBanner, boolean adEnabled, boolean otherVariable, boolean backIdForNative,
            boolean usePreload) {
        super(2, continuation);
        this.activity = activity;
        this.adGroup = adGroup;
        this.adContainer = adContainer;
        this.bannerType = bannerType;
        this.actName = actName;
        this.nativeAdFrom = nativeAdFrom;
        this.bannerAdFrom = bannerAdFrom;
        this.onLoadCallback = onLoadCallback;
        this.onFailCallback = onFailCallback;
        this.shimmerVisible = shimmerVisible;
        this.collapsible = collapsible;
        this.backIdForBanner = backIdForBanner;
        this.adEnabled = adEnabled;
        this.otherVariable = otherVariable;
        this.backIdForNative = backIdForNative;
        this.usePreload = usePreload;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new NativeFallbackCoroutine(activity, adGroup, adContainer, bannerType, actName, nativeAdFrom,
                bannerAdFrom, completion, onLoadCallback, onFailCallback, shimmerVisible, collapsible,
                backIdForBanner, adEnabled, otherVariable, backIdForNative, usePreload);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((NativeFallbackCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdLoadingKt.showSquareBannerOrNativeAd(actName, bannerType, adGroup, activity, nativeAdFrom, bannerAdFrom,
                onLoadCallback, onFailCallback, bannerType, adEnabled, collapsible, backIdForBanner, adContainer,
                otherVariable, shimmerVisible, backIdForNative, usePreload, false);
        return Unit.INSTANCE;
    }
}
