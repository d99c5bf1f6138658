/*
 * Binds one layout_home_native_ads row: inflate creates the layout, and the constructor looks up
 * the two ad frames and the divider by id. A missing view throws a NullPointerException naming it
 * as soon as the binding is built. The root must be a ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Binding of layout_home_native_ads: an ad row of the home list, with a native ad frame, its
 * divider and an inline banner frame.
 */
public final class LayoutHomeNativeAdsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flBannerListAds;
    @NonNull
    public final FrameLayout flListAds;
    @NonNull
    public final View viewDivider;

    private LayoutHomeNativeAdsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // Each lookup's generic type comes from the receiving field, so a view of another type
        // fails here with ClassCastException.
        this.flBannerListAds = find(rootView, R.id.flBannerListAds, "flBannerListAds");
        this.flListAds = find(rootView, R.id.flListAds, "flListAds");
        this.viewDivider = find(rootView, R.id.viewDivider, "viewDivider");
    }

    private static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeNativeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the row its layout params; the row is
        // added to parent only when asked and when parent is not null.
        View root = inflater.inflate(R.layout.layout_home_native_ads, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The private constructor is reached only through inflate, so this binding cannot wrap a
        // view that was inflated elsewhere.
        return new LayoutHomeNativeAdsBinding((ConstraintLayout) root);
    }
}
