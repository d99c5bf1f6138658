/*
 * Fills a Google Mobile Ads native ad view, taken from a NativeAdBinder, with the ad's text,
 * rating, price, icon, advertiser and media assets, and hides or blanks the views whose asset is
 * null. When the binder's blur image view is visible, it is hidden, and if it is still empty it
 * gets the ad's main image loaded through Glide into a FadeInImageTarget. The ad is handed to
 * setNativeAd only after every asset is bound. An optional size pair then replaces the view's
 * layout params.
 */
package sms.app.messages.app.message.box.message.me.adevents

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils

object NativeAdViewPopulator {

    /**
     * Does nothing when the binder has no NativeAdView. A non-null adValue must hold two Int
     * values, or the casts near the end throw ClassCastException.
     */
    @JvmStatic
    fun populateNativeAdView(context: Context, nativeAd: NativeAd, adBinder: NativeAdBinder, adValue: Pair<*, *>?) {
        val adView = adBinder.getNativeAdView()
        if (adView != null) {
            // A null headline, store, call to action or body leaves that view's current text in
            // place.
            if (nativeAd.headline != null) {
                val headlineView = adView.headlineView as TextView?
                headlineView?.text = nativeAd.headline
            }

            if (nativeAd.store != null) {
                val storeView = adView.storeView as TextView?
                storeView?.text = nativeAd.store
            }

            if (nativeAd.callToAction != null) {
                val ctaView = adView.callToActionView as TextView?
                ctaView?.text = nativeAd.callToAction
            }

            if (nativeAd.body != null) {
                val bodyView = adView.bodyView as TextView?
                bodyView?.text = nativeAd.body
            }

            // The rating goes into the ads_lib_rate string as its decimal text, so a rating of 4.5
            // is passed in as "4.5".
            if (nativeAd.starRating == null) {
                adView.starRatingView?.let {  AdViewUtils.hide(it) }
            } else {
                (adView.starRatingView as TextView?)?.text = context.resources.getString(R.string.ads_lib_rate, java.lang.String.valueOf(nativeAd.starRating))
                adView.starRatingView?.let { AdViewUtils.show(it) }
            }

            if (nativeAd.price == null) {
                adView.priceView?.let {  AdViewUtils.hide(it) }
            } else {
                (adView.priceView as TextView?)?.text = nativeAd.price
                adView.priceView?.let { AdViewUtils.show(it) }
            }

            // A missing icon is set to INVISIBLE rather than passed to AdViewUtils.hide, so the
            // icon view keeps its place in the layout. The advertiser view below is handled the
            // same way.
            if (nativeAd.icon == null) {
                if (AdConfig.isDebugEnabled()) {
                    Log.w("AdLibrary", "populateNativeAdView:  icon is null")
                }
                adView.iconView?.visibility = View.INVISIBLE
            } else {

                if (AdConfig.isDebugEnabled()) {
                    Log.w("AdLibrary", "populateNativeAdView:  icon is not null " + nativeAd.icon)
                }
                (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon!!.drawable)
                (adView.iconView as ImageView?)?.scaleType = ImageView.ScaleType.FIT_CENTER
                adView.iconView?.let { AdViewUtils.show(it) }

            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
                adView.advertiserView?.let { AdViewUtils.show(it) }
            }

            if (adView.mediaView != null) {
                adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                adView.mediaView?.let { AdViewUtils.show(it) }

                // The blur view is only touched while it is visible. Its image is loaded only when
                // it has no drawable yet, so a later call on the same binder does not reload it.
                if (adBinder.getBlurImageView() != null && adBinder.getBlurImageView()!!.visibility == View.VISIBLE) {
                    adBinder.getBlurImageView()?.let { AdViewUtils.hide(it) }

                    if (adBinder.getBlurImageView()?.drawable == null) {
                        adBinder.getBlurImageView()?.let {
                            // The load is skipped unless the view's context is a live Activity,
                            // because Glide.with rejects an Activity that is destroyed.
                            if (nativeAd.mediaContent?.mainImage != null && adBinder.getBlurImageView()?.context is Activity && !(adBinder.getBlurImageView()?.context as Activity).isDestroyed && !(adBinder.getBlurImageView()?.context as Activity).isFinishing) {
                               Glide.with(it.context)
                                    .load(nativeAd.mediaContent?.mainImage)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(FadeInImageTarget(it))
                            }
                        }
                    }
                }
            }
            // A new AdChoicesView is created on each call where the ad carries AdChoices info.
            if (nativeAd.adChoicesInfo != null) {
                adView.adChoicesView = AdChoicesView(context)
            }
            // This runs after all the assets are set, so the SDK registers the view once it has
            // been filled.
            adView.setNativeAd(nativeAd)
            if (adValue != null) {
                var width = adValue.first as Int
                var height = adValue.second as Int
                // The size pair holds -1 and -2 swapped relative to the layout params values
                if (width == -1) {
                    width = -2
                } else if (width == -2) {
                    width = -1
                }
                if (height == -1) {
                    height = -2
                } else if (height == -2) {
                    height = -1
                }
                // The new FrameLayout.LayoutParams replace the existing params outright, so any
                // margins or gravity set earlier are dropped.
                adView.layoutParams = FrameLayout.LayoutParams(width, height)
            }
        }
    }
}
