/*
 * Sizes, placeholders and lifecycle hooks for Mobile Ads banners. toAdSize maps a configured
 * banner type to an AdSize, and createLoaderView uses that size so the shimmer holds the space the
 * banner will take. attachAdView chooses by listener type: it either sets a paid-event listener or
 * ties the banner's teardown through destroyAdView to the activity's lifecycle. screenWidthDp
 * supplies the width for adaptive sizes.
 */
package sms.app.messages.app.message.box.message.me.helper

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

/**
 * Banner helpers: ad sizes for the banner controls, the shimmer shown while a banner loads, the
 * paid-event hook of a loaded banner and its clean-up.
 */
object AdLoadHelper {

    /** The Mobile Ads size for an OPTION_AD_TYPE banner value; adaptive types use the screen width. */
    @JvmStatic
    fun toAdSize(context: Context, adSizeConfig: Int): AdSize {
        val res = context.resources
        // The branches are resource values read at run time and checked top to bottom, so if two
        // of these integers were equal the first match would win. Any other value takes the
        // adaptive branch.
        return when (adSizeConfig) {
            // Fixed sizes in dp: 320x100, 300x250 and 320x50.
            res.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER) -> AdSize(320, 100)
            res.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER) -> AdSize(300, 250)
            res.getInteger(R.integer.OPTION_AD_TYPE_BANNER) -> AdSize(320, 50)
            else -> getBannerAdSize(context, screenWidthDp(context))
        }
    }

    /** An adaptive banner size for the given width in dp. */
    @JvmStatic
    fun getBannerAdSize(context: Context, widthDp: Int): AdSize =
        AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, widthDp)

    /** A shimmer placeholder as tall as the banner that [adControl] will load. */
    @JvmStatic
    fun createLoaderView(activity: Activity, adControl: String): AdLoaderView {
        // For example, a control configured as a plain banner gives a size of 320x50 dp.
        val size = toAdSize(activity, AdViewUtils.getAdSizeConfig(activity, adControl))
        val loaderView = AdLoaderView(activity)
        // The frame spans the width and wraps its content, so its height comes from the
        // placeholder added below.
        loaderView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER_HORIZONTAL }
        val placeholder = View(activity)
        placeholder.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            size.getHeightInPixels(activity)
        )
        placeholder.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
        loaderView.addView(placeholder)
        return loaderView
    }

    /** Hooks the paid-event listener of a loaded banner for [placement]. */
    @JvmStatic
    fun attachAd(activity: Activity, placement: String?, adView: AdView, listener: OnPaidEventListener?) {
        // Replaces any listener already on the banner; null removes it.
        adView.onPaidEventListener = listener
    }

    /**
     * Hooks a loaded banner up to what the caller hands over: a paid-event listener is set on the
     * banner; a plain callback ties the banner to its screen instead (when the activity is
     * destroyed the banner is destroyed too, then the callback runs: it forgets the banner kept
     * for reuse).
     */
    @JvmStatic
    fun attachAdView(activity: Activity, placement: String?, adView: AdView, listener: Any?) {
        // Any other listener type, or null, leaves the banner as it is.
        when (listener) {
            is OnPaidEventListener -> attachAd(activity, placement, adView, listener)
            is Function0<*> -> {
                // An activity that is not a LifecycleOwner gets no hook, so this path never
                // destroys its banner.
                val owner = activity as? LifecycleOwner ?: return
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removing the observer first makes the teardown run only once.
                        owner.lifecycle.removeObserver(this)
                        destroyAdView(activity, placement, adView) { listener.invoke() }
                    }
                })
            }
        }
    }

    /**
     * Same effect as attachAd, under the name used once a banner has loaded.
     */
    @JvmStatic
    fun onViewLoaded(activity: Activity, placement: String?, adView: AdView, listener: OnPaidEventListener?) {
        attachAd(activity, placement, adView, listener)
    }

    /** Takes a banner out of its parent, destroys it and then runs [onDestroyed]. */
    @JvmStatic
    fun destroyAdView(activity: Activity, placement: String?, adView: AdView, onDestroyed: () -> Unit) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        // The banner is detached from its parent before destroy, and onDestroyed runs only after
        // destroy returns.
        adView.destroy()
        onDestroyed()
    }

    private fun screenWidthDp(context: Context): Int {
        val metrics = context.resources.displayMetrics
        // For example, 1080 px at density 2.625 is 411.4, which is truncated to 411 dp.
        return (metrics.widthPixels / metrics.density).toInt()
    }
}
