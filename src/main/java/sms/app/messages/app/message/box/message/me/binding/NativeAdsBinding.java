/*
 * Inflates the layout_native_ads layout and binds its four required children into typed fields,
 * failing with an error that names the first child it cannot find. inflate looks up each id in
 * turn against the new root and only builds the binding when every lookup returns a view; the
 * constructor itself just stores what it is given. getRoot and getRootLayout both return the
 * inflated ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class NativeAdsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerAds;

    @NonNull
    public final FrameLayout listAds;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final View divider;

    /** The list ad frame and its divider under their layout ids (fl_list_ads, view_divider). */
    public final FrameLayout flListAds;

    public final View viewDivider;

    public NativeAdsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAds,
            @NonNull FrameLayout listAds, @NonNull LinearLayout bannerContainer, @NonNull View divider) {
        this.rootView = rootView;
        this.bannerAds = bannerAds;
        this.listAds = listAds;
        this.bannerContainer = bannerContainer;
        this.divider = divider;
        this.flListAds = listAds;
        this.viewDivider = divider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflation passes false for attaching, so the returned root is not added to parent; parent,
     * which may be null, only informs layout parameters, and the caller adds getRoot to a
     * container itself. Lookups run in a fixed order (banner frame, list frame, banner container,
     * divider) and stop at the first null: if conv_info_banner_ads and fl_list_ads exist but
     * ll_banner_ads does not, i ends as R.id.ll_banner_ads and that name is reported.
     */
    @NonNull
    public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_native_ads, parent, false);
        // i holds the id currently looked up, so a missing view can be named in the error
        int i = R.id.conv_info_banner_ads;
        FrameLayout bannerAds = (FrameLayout) ViewFinder.findChildViewById(R.id.conv_info_banner_ads, root);
        if (bannerAds != null) {
            i = R.id.fl_list_ads;
            FrameLayout listAds = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_list_ads, root);
            if (listAds != null) {
                i = R.id.ll_banner_ads;
                LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_banner_ads, root);
                if (bannerContainer != null) {
                    i = R.id.view_divider;
                    View divider = ViewFinder.findChildViewById(R.id.view_divider, root);
                    if (divider != null) {
                        // The cast assumes the layout's top element is a ConstraintLayout; any
                        // other root type raises ClassCastException here.
                        return new NativeAdsBinding((ConstraintLayout) root, bannerAds, listAds, bannerContainer,
                            divider);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
