/*
 * Wraps an inflated ad layout in a Google Mobile Ads NativeAdView, registers its asset views by
 * resource id, and then switches the layout between the live ad and a shimmer placeholder. The
 * constructor creates the NativeAdView, walks the layout tree with bindViews, and only then adds
 * the layout into the NativeAdView. AdLoadHandler calls showAd after a successful load and
 * showShimmer after a failed one. Both act only on the main and shimmer containers found during
 * the walk.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AdViewUtils;

public final class NativeAdBinder {
    /**
     * When false, the shimmer container is never shown or animated, and showShimmer hides it
     * instead.
     */
    private final boolean isShimmerVisible;
    private final Context context;
    /**
     * Created in the constructor before the walk, because bindViews registers the headline, body,
     * icon and other assets directly on it.
     */
    private NativeAdView nativeAdView;
    /**
     * Set only if a leaf with the blur-media id is found; otherwise the getter returns null.
     */
    private ImageView blurImageView;
    private View shimmerMainLayout;
    private View adMainLayout;

    /**
     * The layout passed in becomes a child of the NativeAdView, so it must not already have a
     * parent, or addView throws IllegalStateException.
     */
    public NativeAdBinder(Context context, ViewGroup constraintLayout, boolean isShimmerVisible) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(constraintLayout, "constraintLayout");
        this.context = context;
        this.isShimmerVisible = isShimmerVisible;
        this.nativeAdView = new NativeAdView(context);
        bindViews(constraintLayout);
        NativeAdView nativeAdView = this.nativeAdView;
        if (nativeAdView != null) {
            nativeAdView.addView(constraintLayout);
        }
    }

    public final NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Depth-first walk over the children of viewGroup. A ViewGroup with at least one child is
     * treated as a container. The main ad container is recorded and then descended into, the
     * shimmer container is recorded and skipped, and any other container is descended into. Every
     * other child, including an empty view group, is a leaf matched by id against the asset ids.
     * Leaves with unlisted ids are ignored.
     */
    public final void bindViews(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                ViewGroup pairViewGroup = (ViewGroup) childAt;
                if (pairViewGroup.getChildCount() > 0) {
                    // -1 is View.NO_ID; a container without an id is still descended into.
                    if (pairViewGroup.getId() != -1) {
                        switch (pairViewGroup.getId()) {
                            case R.id.adLib_gnt_id_vg_adView_main:
                                // break leaves only the switch, so the main container falls
                                // through to the recursive call and its own assets get bound.
                                this.adMainLayout = childAt;
                                break;
                            case R.id.adLib_gnt_id_vg_shimmer_main:
                                // the shimmer container's children are not bound
                                this.shimmerMainLayout = childAt;
                                continue;
                        }
                    }
                    bindViews(pairViewGroup);
                    continue;
                }
            }

            switch (childAt.getId()) {
                // Reached only when the shimmer container has no children; it is still recorded.
                case R.id.adLib_gnt_id_vg_shimmer_main:
                    this.shimmerMainLayout = childAt;
                    break;
                case R.id.adLib_gnt_id_img_icon:
                    NativeAdView nativeAdView = this.nativeAdView;
                    if (nativeAdView != null) {
                        nativeAdView.setIconView(childAt);
                        break;
                    }
                    break;
                case R.id.adLib_gnt_id_txt_primary:
                    NativeAdView nativeAdView1 = this.nativeAdView;
                    if (nativeAdView1 != null) {
                        nativeAdView1.setHeadlineView(childAt);
                        break;
                    }
                    break;
                case R.id.adLib_gnt_id_txt_description:
                    NativeAdView nativeAdView2 = this.nativeAdView;
                    if (nativeAdView2 != null) {
                        nativeAdView2.setBodyView(childAt);
                        break;
                    }
                    break;
                case R.id.adLib_gnt_id_txt_cta:
                    NativeAdView nativeAdView3 = this.nativeAdView;
                    if (nativeAdView3 != null) {
                        nativeAdView3.setCallToActionView(childAt);
                        break;
                    }
                    break;
                case R.id.adLib_gnt_id_txt_rating:
                    NativeAdView nativeAdView4 = this.nativeAdView;
                    if (nativeAdView4 != null) {
                        nativeAdView4.setStarRatingView(childAt);
                        break;
                    }
                    break;
                case R.id.adLib_gnt_id_txt_price:
                    NativeAdView nativeAdView5 = this.nativeAdView;
                    if (nativeAdView5 != null) {
                        nativeAdView5.setPriceView(childAt);
                        break;
                    }
                    break;
                case R.id.adLib_gnt_id_txt_advertiser:
                    NativeAdView nativeAdView6 = this.nativeAdView;
                    if (nativeAdView6 != null) {
                        nativeAdView6.setAdvertiserView(childAt);
                        break;
                    }
                    break;
                case R.id.adLib_gnt_id_txt_store:
                    NativeAdView nativeAdView7 = this.nativeAdView;
                    if (nativeAdView7 != null) {
                        nativeAdView7.setStoreView(childAt);
                        break;
                    }
                    break;
                case R.id.adLib_gnt_id_img_blur_media:
                    // The cast requires this view to be an ImageView; any other type throws
                    // ClassCastException.
                    this.blurImageView = (ImageView) childAt;
                    break;
                case R.id.adLib_gnt_id_fl_media:
                    // Only childless views reach this switch, so a MediaView is added only into an
                    // empty media FrameLayout. On a later walk the frame has a child, so it is
                    // descended into and no second MediaView is added.
                    MediaView mainMediaView = new MediaView(context);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
                    mainMediaView.setLayoutParams(layoutParams);
                    ((FrameLayout) childAt).addView(mainMediaView);
                    NativeAdView nativeAdView8 = this.nativeAdView;
                    if (nativeAdView8 != null) {
                        nativeAdView8.setMediaView(mainMediaView);
                        break;
                    }
                    break;
            }
        }
    }

    public final ImageView getBlurImageView() {
        return blurImageView;
    }

    /**
     * Reveals the ad container and hides the shimmer container. The shimmer animation is stopped
     * only when shimmer is enabled and the container is an AdLoaderView.
     */
    public final void showAd() {
        if (adMainLayout != null) {
            AdViewUtils.show(adMainLayout);
        }

        if (isShimmerVisible) {
            AdLoaderView adLoaderView;
            View view = shimmerMainLayout;
            if (view instanceof AdLoaderView) {
                adLoaderView = (AdLoaderView) view;
            } else {
                adLoaderView = null;
            }
            if (adLoaderView != null) {
                adLoaderView.stopShimmer();
            }
        }
        // Hidden whether or not shimmer is enabled.
        if (shimmerMainLayout != null) {
            AdViewUtils.hide(shimmerMainLayout);
        }
    }

    /**
     * Hides the main container, the reverse of showAd. With shimmer enabled the container is shown
     * and animated; with it disabled it is hidden, so a failed load leaves both containers hidden.
     */
    public final void showShimmer() {
        if (adMainLayout != null) {
            AdViewUtils.hide(adMainLayout);
        }

        if (isShimmerVisible) {
            if (shimmerMainLayout != null) {
                AdViewUtils.show(shimmerMainLayout);
            }
            AdLoaderView adLoaderView;
            View view = shimmerMainLayout;
            if (view instanceof AdLoaderView) {
                adLoaderView = (AdLoaderView) view;
            } else {
                adLoaderView = null;
            }
            if (adLoaderView != null) {
                adLoaderView.startShimmer();
            }
        } else {
            if (shimmerMainLayout != null) {
                AdViewUtils.hide(shimmerMainLayout);
            }
        }
    }
}
