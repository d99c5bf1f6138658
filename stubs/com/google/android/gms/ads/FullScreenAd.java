/** Stand-in for the Google Mobile Ads SDK (not served here): no network, no creatives; loads fail or fill as AdFill says. */
package com.google.android.gms.ads;

/**
 * Common part of the full-screen stand-ins: a show reports shown, impression and dismissal in
 * that order; a second show of the same ad fails. A rewarded ad stays on screen until the user
 * (a test, through {@link AdFill}) watches it to the end or closes it.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private boolean shown;
    static FullScreenAd onScreen;
    Runnable reward;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Ignored here; the SDK applies immersive mode to the ad's activity.
     */
    public void setImmersiveMode(boolean immersiveMode) {
    }

    protected final void presentUntilClosed(Runnable grantReward) {
        final boolean again = shown;
        shown = true;
        AdFill.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (again) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", AdFill.DOMAIN));
                }
                return;
            }
            onScreen = this;
            reward = grantReward;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
    }

    final void close() {
        onScreen = null;
        reward = null;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    /**
     * Dismissal follows right after the ad is shown, with no user step; the SDK waits for the user
     * to close the ad.
     */
    protected final void present(Runnable afterShown) {
        final boolean again = shown;
        shown = true;
        AdFill.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (again) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", AdFill.DOMAIN));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (afterShown != null) {
                afterShown.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
