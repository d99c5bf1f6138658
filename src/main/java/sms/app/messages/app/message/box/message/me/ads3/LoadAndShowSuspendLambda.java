/*
 * Coroutine body that holds every setting for one banner-or-native ad placement. When run, it
 * makes a single call to AdLoadingKt.showAdaptiveBannerOrNativeAd with those settings. The ad
 * format is resolved from a string resource. The success callback is wrapped in a ViewHideAction
 * together with the container, and the failure callback is wrapped in an AdActionWrapper. A
 * launcher calls invoke, which copies the instance through create before running it. The coroutine
 * ends as soon as that call returns, and results arrive only through the wrapped callbacks.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing.AdActionWrapper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.R;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAndShowSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used both as the host for the ad call and to look up the ad-format string from resources
     * when the body runs.
     */
    public final Activity $activity;
    public final String $adUnitId;
    public final String $placementId;
    public final Function0 $successCallback;
    public final Function0 $failureCallback;
    public final boolean $showFlag;
    public final boolean $loadFlag;
    public final FrameLayout $container;
    public final boolean $closeFlag;
    public final boolean $retryFlag;
    public final String $tagId;
    public final String $screenId;
    public final boolean $skipFlag;
    public final boolean $fallbackFlag;
    public final ViewGroup $viewGroup;
    public final boolean $finishFlag;

    /**
     * Parameter order differs from the field order. After the continuation come two Function0
     * values, success first and then failure. Callers must pass them in that order, because both
     * have the same type and a swap compiles silently.
     */
    public LoadAndShowSuspendLambda(Activity activity, ViewGroup viewGroup, FrameLayout container,
                             String adUnitId, String placementId, String tagId,
                             String screenId, Continuation continuation,
                             Function0 successCallback, Function0 failureCallback,
                             boolean showFlag, boolean loadFlag, boolean closeFlag,
                             boolean retryFlag, boolean skipFlag, boolean fallbackFlag,
                             boolean finishFlag) {
        // Arity 2 covers the scope and continuation that invoke receives.
        super(2, continuation);
        this.$activity = activity;
        this.$adUnitId = adUnitId;
        this.$placementId = placementId;
        this.$showFlag = showFlag;
        this.$loadFlag = loadFlag;
        this.$container = container;
        this.$closeFlag = closeFlag;
        this.$retryFlag = retryFlag;
        this.$tagId = tagId;
        this.$screenId = screenId;
        this.$skipFlag = skipFlag;
        this.$fallbackFlag = fallbackFlag;
        this.$viewGroup = viewGroup;
        this.$finishFlag = finishFlag;
        this.$successCallback = successCallback;
        this.$failureCallback = failureCallback;
    }

    /**
     * Copies all sixteen settings into a new instance bound to the given completion, ignoring the
     * scope. Any field added to this class must also be passed here, or it is lost when the
     * coroutine is launched.
     */
    public final Continuation create(Object value, Continuation completion) {
        return new LoadAndShowSuspendLambda(
                this.$activity, this.$viewGroup, this.$container, this.$adUnitId, this.$placementId,
                this.$tagId, this.$screenId, completion, this.$successCallback, this.$failureCallback,
                this.$showFlag, this.$loadFlag, this.$closeFlag, this.$retryFlag,
                this.$skipFlag, this.$fallbackFlag, this.$finishFlag);
    }

    public final Object invoke(Object p1, Object p2) {
        // Casting the first argument to CoroutineScope makes a call with any other object fail
        // with ClassCastException before any ad work starts.
        return ((LoadAndShowSuspendLambda) this.create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and no ad request is
        // made.
        ResultKt.throwOnFailure(result);
        // The call is not awaited for any ad result. The body returns Unit right after it, so the
        // coroutine completes when the call returns, not when an ad loads or fails.
        AdLoadingKt.showAdaptiveBannerOrNativeAd(
                this.$activity,
                this.$container,
                this.$viewGroup,
                this.$adUnitId,
                this.$placementId,
                this.$activity.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
                this.$tagId,
                this.$screenId,
                new ViewHideAction(this.$container, this.$successCallback, 3),
                new AdActionWrapper(this.$failureCallback, 13),
                this.$showFlag,
                this.$loadFlag,
                this.$closeFlag,
                this.$retryFlag,
                this.$skipFlag,
                this.$fallbackFlag,
                this.$finishFlag);

        return Unit.INSTANCE;
    }
}
