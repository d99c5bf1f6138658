/*
 * Listener for a first native-ad attempt that keeps every placement setting so it can start a
 * second attempt. A successful load runs onLoadAction. A load failure launches a
 * LoadAndShowSuspendLambda on the main scope, which calls showAdaptiveBannerOrNativeAd with the
 * same settings. An exception, a missing ID or lost connectivity hides the container and runs
 * failureCallback. Disable, ad-free, click, close, open and impression do nothing, so those
 * outcomes reach neither callback.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoader implements NativeAdListener {
    public final Activity activity;
    public final String adUnitId;
    public final FrameLayout container;
    public final boolean closeFlag;
    public final Function0 failureCallback;
    public final boolean fallbackFlag;
    public final boolean finishFlag;
    public final Function0 onLoadAction;
    public final String placementId;
    public final boolean loadFlag;
    public final boolean retryFlag;
    public final String screenId;
    public final boolean showFlag;
    public final boolean skipFlag;
    public final String tagId;
    public final ViewGroup viewGroup;

    /**
     * Argument order differs from LoadAndShowSuspendLambda's constructor: here the load callback
     * comes first and the failure callback last.
     */
    public NativeAdLoader(Function0 onLoad, Activity activity, String adUnitId, String placementId, boolean showFlag, boolean loadFlag, FrameLayout container, boolean closeFlag, boolean retryFlag, String tagId, String screenId, boolean skipFlag, boolean fallbackFlag, ViewGroup vg, boolean finishFlag, Function0 failure) {
        this.onLoadAction = onLoad;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.showFlag = showFlag;
        this.loadFlag = loadFlag;
        this.container = container;
        this.closeFlag = closeFlag;
        this.retryFlag = retryFlag;
        this.tagId = tagId;
        this.screenId = screenId;
        this.skipFlag = skipFlag;
        this.fallbackFlag = fallbackFlag;
        this.viewGroup = vg;
        this.finishFlag = finishFlag;
        this.failureCallback = failure;
    }

    @Override
    public void onAdClick() {}

    @Override
    public void onAdClosed() {}

    /**
     * Unlike the exception and no-internet cases, a disabled ad leaves the container as it is and
     * calls neither callback.
     */
    @Override
    public void onAdDisable() {}

    @Override
    public void onAdException() {
        // The container is hidden before the callback runs, so code in the callback that reads its
        // visibility sees GONE.
        this.container.setVisibility(View.GONE);
        this.failureCallback.invoke();
    }

    @Override
    public void onAdFailToLoad() {
        // Starts the alternative ad load on the app's coroutine scope.
        CoroutineScope scope = Dispatchers.getMainScope();
        // The lambda is built with a null completion. Its invoke path makes a fresh copy through
        // create with the continuation given there, so this instance serves only as a template.
        // The container is not hidden on this path, and its visibility is left to the second
        // attempt.
        CoroutineLauncher.launch(
                scope,
                null,
                new LoadAndShowSuspendLambda(
                        this.activity,
                        this.viewGroup,
                        this.container,
                        this.adUnitId,
                        this.placementId,
                        this.tagId,
                        this.screenId,
                        null,
                        this.failureCallback,
                        this.onLoadAction,
                        this.showFlag,
                        this.loadFlag,
                        this.closeFlag,
                        this.retryFlag,
                        this.skipFlag,
                        this.fallbackFlag,
                        this.finishFlag
                ),
                3);
    }

    @Override
    public void onAdFree() {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdLoad() {
        // Only this event runs onLoadAction, and the container's visibility is not changed here.
        this.onLoadAction.invoke();
    }

    @Override
    public void onAdNoIDFound() {
        // Handled the same way as onAdException and onAdNoInternet: hide, then report failure.
        this.container.setVisibility(View.GONE);
        this.failureCallback.invoke();
    }

    @Override
    public void onAdNoInternet() {
        this.container.setVisibility(View.GONE);
        this.failureCallback.invoke();
    }

    @Override
    public void onAdOpened() {}
}
