/*
 * Relays the lifecycle callbacks of one native ad request to an optional app listener and logs
 * each callback through the event logger from AdConfig. Every log call is tagged with eventName
 * plus a per-callback label fixed at construction. On a failed load it either starts one more load
 * through NativeAdLoader or reports the failure to the model listener and the ad listener. Click
 * and close flip the shared AdClickState flag. Impression can evict the cached model from the
 * preloaded map, and a successful load attaches paid-event reporting to the native ad.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import sms.app.messages.app.message.box.message.me.ads5.PaidEventListener;
import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.openad.AdClickState;

public final class AdEventForwarder extends AdListener {
    /**
     * Model whose loading flag, old act name and native ad feed the callbacks below; it may be
     * null, and every use checks for that.
     */
    public final AdDataModel adDataModel;
    public final String eventName;
    /**
     * Used only as the second log argument on load failure; the other callbacks put their own
     * event label there.
     */
    public final String placement;
    public final String adUnitId;
    public final String adId;
    /**
     * Both this and retryAllowed must be true, along with the global retry switch, before a failed
     * load is retried.
     */
    public final boolean fallbackEnabled;
    public final boolean retryAllowed;
    public final Context context;
    public final boolean showAfterLoad;
    /**
     * Slot position handed to onFailedData and to the reload so that both refer to the same entry.
     */
    public final int dataIndex;
    /**
     * Key into NativeAdLoader's preloaded map, checked on impression and passed on to the reload.
     */
    public final String cacheKey;
    public final CommonAdModelListener modelListener;
    /**
     * Single listener reached here as AdBaseListener, CommonListener and AdLoadListener, so the
     * type must implement all three; null means no one is notified.
     */
    public final NativeAdListener adListener;
    public final String actionName;
    public final String loadEventName;
    public final String closeEventName;
    public final String openEventName;
    public final String impressionEventName;

    public AdEventForwarder(AdDataModel adDataModel, String eventName, String placement, String adUnitId, String adId, boolean fallbackEnabled, boolean retryAllowed, Context context, boolean showAfterLoad, int dataIndex, String cacheKey, CommonAdModelListener modelListener, NativeAdListener adListener, String actionName, String loadEventName, String closeEventName, String openEventName, String impressionEventName) {
        this.adDataModel = adDataModel;
        this.eventName = eventName;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.adId = adId;
        this.fallbackEnabled = fallbackEnabled;
        this.retryAllowed = retryAllowed;
        this.context = context;
        this.showAfterLoad = showAfterLoad;
        this.dataIndex = dataIndex;
        this.cacheKey = cacheKey;
        this.modelListener = modelListener;
        this.adListener = adListener;
        this.actionName = actionName;
        this.loadEventName = loadEventName;
        this.closeEventName = closeEventName;
        this.openEventName = openEventName;
        this.impressionEventName = impressionEventName;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdBaseListener adBaseListener = adListener;
        if (adBaseListener != null) {
            adBaseListener.onAdClick();
        }
        // Clicking sets the shared state to false and onAdClosed sets it back to true, so the flag
        // stays false between a click and the matching close.
        AdClickState.setState(false);
        // Arguments are event name, label, unit id, ad id, the model's old act name, the mediation
        // adapter class name when the native ad and its response info exist, and null in the
        // error-code slot.
        AdConfig.getEventLogger().invoke(
                eventName,
                actionName,
                adUnitId,
                adId,
                adDataModel != null ? adDataModel.getOldActName() : null,
                adDataModel != null && adDataModel.getMNativeAd() != null && 
                adDataModel.getMNativeAd().getResponseInfo() != null ?
                adDataModel.getMNativeAd().getResponseInfo().getMediationAdapterClassName() : null,
                null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        CommonListener commonListener = adListener;
        if (commonListener != null) {
            commonListener.onAdClosed();
        }
        AdClickState.setState(true);
        AdConfig.getEventLogger().invoke(
                eventName,
                closeEventName,
                adUnitId,
                adId,
                adDataModel != null ? adDataModel.getOldActName() : null,
                adDataModel != null && adDataModel.getMNativeAd() != null &&
                adDataModel.getMNativeAd().getResponseInfo() != null ?
                adDataModel.getMNativeAd().getResponseInfo().getMediationAdapterClassName() : null,
                null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AdDataModel adDataModel = this.adDataModel;
        if (adDataModel != null) {
            // Cleared before either branch runs, so a reload or a failure handler sees the model
            // as not loading.
            adDataModel.setAdLoading(false);
        }
        // The adapter slot is null here because no ad was returned, and the error code goes in the
        // last slot as text, for example code 3 becomes "3".
        AdConfig.getEventLogger().invoke(
                eventName,
                placement,
                adUnitId,
                adId,
                adDataModel != null ? adDataModel.getOldActName() : null,
                null,
                String.valueOf(error.getCode()));

        // Example: retry enabled globally and fallbackEnabled true but retryAllowed false takes
        // the else branch, calling onFailedData(model, dataIndex) and then onAdFailToLoad.
        if (AdConfig.isRetryEnabled() && fallbackEnabled && retryAllowed) {
            int i = NativeAdLoader.DEFAULT_STATE;
            // The reload reuses this forwarder's context, unit id, model, index, cache key and
            // both listeners, so the failure is not reported to the listeners on this path.
            NativeAdLoader.loadNativeAd(context, adUnitId, showAfterLoad, true, adDataModel, dataIndex, cacheKey, modelListener, adListener, false);
        } else {
            CommonAdModelListener commonAdModelListener = modelListener;
            if (commonAdModelListener != null) {
                commonAdModelListener.onFailedData(adDataModel, dataIndex);
            }
            AdLoadListener adLoadListener = adListener;
            if (adLoadListener != null) {
                adLoadListener.onAdFailToLoad();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdBaseListener adBaseListener = adListener;
        if (adBaseListener != null) {
            adBaseListener.onAdImpression();
        }
        AdConfig.getEventLogger().invoke(
                eventName,
                impressionEventName,
                adUnitId,
                adId,
                adDataModel != null ? adDataModel.getOldActName() : null,
                adDataModel != null && adDataModel.getMNativeAd() != null &&
                adDataModel.getMNativeAd().getResponseInfo() != null ?
                adDataModel.getMNativeAd().getResponseInfo().getMediationAdapterClassName() : null,
                null);

        // The cached entry is removed only when its model asks to be destroyed after impression;
        // any other entry stays in the map for reuse.
        if (NativeAdLoader.getPreloadedNativeAdMap().containsKey(cacheKey)) {
            AdDataModel cachedModel = (AdDataModel) NativeAdLoader.getPreloadedNativeAdMap().get(cacheKey);
            if (cachedModel != null && cachedModel.getWantToDestroyObjectAfterImpression()) {
                NativeAdLoader.getPreloadedNativeAdMap().remove(cacheKey);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdConfig.getEventLogger().invoke(
                eventName,
                loadEventName,
                adUnitId,
                adId,
                adDataModel != null ? adDataModel.getOldActName() : null,
                adDataModel != null && adDataModel.getMNativeAd() != null &&
                adDataModel.getMNativeAd().getResponseInfo() != null ?
                adDataModel.getMNativeAd().getResponseInfo().getMediationAdapterClassName() : null,
                null);

        // Paid-event reporting is attached only if the model already holds the native ad when the
        // load callback fires.
        if (adDataModel != null && adDataModel.getMNativeAd() != null) {
            NativeAd nativeAd = adDataModel.getMNativeAd();
            final String finalEventName = eventName;
            final String finalAdId = adId;
            nativeAd.setOnPaidEventListener(new PaidEventListener(finalEventName, 11, context, finalAdId));
        }
    }

    @Override
    public final void onAdOpened() {
        CommonListener commonListener = adListener;
        if (commonListener != null) {
            commonListener.onAdOpened();
        }
        AdConfig.getEventLogger().invoke(
                eventName,
                openEventName,
                adUnitId,
                adId,
                adDataModel != null ? adDataModel.getOldActName() : null,
                adDataModel != null && adDataModel.getMNativeAd() != null && 
                adDataModel.getMNativeAd().getResponseInfo() != null ?
                adDataModel.getMNativeAd().getResponseInfo().getMediationAdapterClassName() : null,
                null);
    }
}
