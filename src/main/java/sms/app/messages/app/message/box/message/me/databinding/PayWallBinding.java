/*
 * Bundles the views of the paywall screen behind one object, so screen code can reach each view by
 * field. These include the header, the plan and feature lists, the pricing and legal text, the
 * pager with its indicator, and the loading and empty panels. The constraint-layout root is what
 * getRoot hands back for attaching to the window. Each field is final and set only by the
 * constructor, so the binding describes one inflated layout for its whole life.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.customview.JustifiedTextView;
import com.zhpan.indicator.IndicatorView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class PayWallBinding implements ViewBinding {
    public final LinearLayoutCompat contentLayout;

    public final LinearLayoutCompat footerLayout;
    public final RecyclerView planList;

    public final RecyclerView featureList;
    public final TextView  statusText;
    public final TextView  footerText;

    public final CustomTextView titleText;
    public final CustomTextView priceText;
    public final CustomTextView trialText;
    public final CustomTextView termsText;
    public final CustomTextView restoreText;
    public final CustomTextView privacyText;

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout loadingLayout;
    public final ConstraintLayout emptyLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView helpButton;
    public final AppCompatImageView infoButton;
    public final AppCompatImageView menuButton;
    public final AppCompatImageView badgeImage;

    public final ViewPager2  viewpager;
    public final ProgressBar progressBar;
    public final JustifiedTextView descriptionText;

    public final IndicatorView indicator;

    /**
     * Kept private so callers reach the root only through getRoot, which returns the same instance
     * every time.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are positional, and their order differs from the field order above. Several
     * parameters share a type, such as the image buttons or the custom text views, so swapping two
     * of them still compiles but wires the wrong view to a field. Every parameter is marked
     * non-null, unlike the item bindings in this package, and nothing here checks this beyond the
     * annotation.
     */
    public PayWallBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView titleText, @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView helpButton, @NonNull AppCompatImageView infoButton, @NonNull IndicatorView indicator,
            @NonNull AppCompatImageView menuButton, @NonNull ConstraintLayout headerLayout, @NonNull LinearLayoutCompat contentLayout,
            @NonNull LinearLayoutCompat footerLayout, @NonNull AppCompatImageView badgeImage, @NonNull ConstraintLayout bannerLayout,
            @NonNull ConstraintLayout loadingLayout, @NonNull TextView statusText, @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView planList, @NonNull RecyclerView featureList, @NonNull TextView
            footerText, @NonNull CustomTextView priceText, @NonNull JustifiedTextView descriptionText, @NonNull CustomTextView trialText,
            @NonNull CustomTextView termsText, @NonNull CustomTextView restoreText, @NonNull CustomTextView privacyText, @NonNull
            ViewPager2 pager) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.infoButton = infoButton;
        this.indicator = indicator;
        this.menuButton = menuButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.badgeImage = badgeImage;
        this.bannerLayout = bannerLayout;
        this.loadingLayout = loadingLayout;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.planList = planList;
        this.featureList = featureList;
        this.footerText = footerText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.trialText = trialText;
        this.termsText = termsText;
        this.restoreText = restoreText;
        this.privacyText = privacyText;
        // The last parameter is named pager but lands in the viewpager field, the one place where
        // parameter and field names differ.
        this.viewpager = pager;
    }

    /**
     * getRoot narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
