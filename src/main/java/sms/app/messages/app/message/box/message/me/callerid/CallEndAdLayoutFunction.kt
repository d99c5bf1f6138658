/*
 * Fills a call-end screen's ad slot with one reusable native-ad view and drives two screen
 * callbacks from the ad's outcome. The caller passes the container plus showDivider, run when an
 * ad loads, and setAdsVisible. setAdsVisible is set true before the request and set false again
 * for every outcome that yields no ad. The ad view is the binding's root, so the same view moves
 * between containers on each call.
 */
package sms.app.messages.app.message.box.message.me.callerid

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.NativeAdListener
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.binding.CallerAdTemplateBinding
import sms.app.messages.app.message.box.message.me.binding.FrameConstraintBinding
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver

/**
 * Call-end screen hook: puts the "call_end" native ad view into the screen's ads container. The
 * divider is shown once an ad is loaded; container and divider are hidden for an ad-free user or
 * when no ad can be shown.
 */
class CallEndAdLayoutFunction(
    private val receiver: CustomViewReceiver,
    private val binding: FrameConstraintBinding
) : (Activity, FrameLayout?, () -> Unit, (Boolean) -> Unit) -> Unit {

    override fun invoke(
        activity: Activity,
        container: FrameLayout?,
        showDivider: () -> Unit,
        setAdsVisible: (Boolean) -> Unit
    ) {
        // A null container means the screen has no ad slot, so no visibility callback runs at all.
        if (container == null) return
        if (AdsPolicyChecker(activity).isAdFree()) {
            setAdsVisible(false)
            return
        }
        // The binding's root is reused across calls, so it is detached from any earlier parent
        // first; addView throws if the child still has a parent.
        val adView = binding.getRoot()
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.removeAllViews()
        container.addView(adView)
        // Visibility is set optimistically before loading; the listener below turns it off for
        // failure, no ID, no internet, ad-free, disabled and exception outcomes.
        setAdsVisible(true)
        AdModuleController.with().showNative(
            activity = activity,
            actName = AD_KEY,
            customAdditionalAdView = CallerAdTemplateBinding.inflate(activity.layoutInflater).root,
            nativeAdFrameLayout = binding.frameLayout,
            nativeAdListener = object : NativeAdListener {
                override fun onAdLoaded() = showDivider()
                override fun onAdClick() {}
                override fun onAdImpression() {}
                override fun onAdOpened() {}
                override fun onAdClosed() {}
                override fun onAdFailToLoad() = setAdsVisible(false)
                override fun onAdNoIDFound() = setAdsVisible(false)
                override fun onAdNoInternet() = setAdsVisible(false)
                override fun onAdFree() = setAdsVisible(false)
                override fun onAdDisable() = setAdsVisible(false)
                override fun onAdException() = setAdsVisible(false)
            },
            keyForAdIDFromNativeAdIdModelMap = AD_KEY
        )
    }

    private companion object {
        /**
         * Serves both as the screen name and as the key into the native ad ID map.
         */
        const val AD_KEY = "call_end"
    }
}
