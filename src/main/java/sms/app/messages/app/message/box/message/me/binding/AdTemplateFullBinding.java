/*
 * Holds fixed references to the views of one ad layout rooted at a ConstraintLayout, so other code
 * can fill and show the ad without looking views up again. A caller finds every view first and
 * hands them all to the constructor, which stores each in the field of the same name. getRoot then
 * gives back the root for attaching to a parent. The class keeps no other state and runs no logic
 * of its own, so any check that the views exist has to happen before construction.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Overrides getRoot from the app's ViewBinding type, while every other view is reached through the
 * public fields.
 */
public final class AdTemplateFullBinding implements ViewBinding {
    /**
     * The root is private and reachable only through getRoot. The annotation says it should not be
     * null, but the constructor does not check it, so a null argument is stored as is.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each child view below is a public final field: holders can read and change the views freely,
     * but the references cannot be swapped after construction.
     */
    public final FrameLayout mediaFrame;
    public final ConstraintLayout overlayLayout;
    public final View spacer;
    public final AppCompatButton ctaButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final AppCompatButton skipButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final ExtendedFloatingActionButton fabButton;
    public final MessagesTextView headlineText;
    public final MessagesTextView bodyText;
    public final ConstraintLayout adContainer;
    public final MessagesTextView ctaText;
    public final FrameLayout iconFrame;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so hiding
     * contentGroup hides that whole set at once.
     */
    public final Group contentGroup;
    public final ShapeableImageView adMarkImage;
    public final AppCompatImageView blurImage;
    public final ShapeableImageView iconImage;
    public final ImageView badgeImage;
    public final ShapeableImageView mainImage;
    public final ShapeableImageView shimmerIcon;
    public final ShapeableImageView shimmerMain;
    public final ShapeableImageView shimmerPhoto;
    public final AppCompatImageView starImage;
    public final ShapeableImageView shimmerCover;
    public final AppCompatImageView actionImage;
    public final ShapeableImageView logoImage;
    public final ShapeableImageView thumbImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayout buttonRow;
    public final ConstraintLayout mediaLayout;
    public final LinearLayout ratingRow;
    /**
     * Both RecyclerView fields need a layout manager and an adapter set by the caller before they
     * can show any items.
     */
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final LocalShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout extraLayout;
    public final MessagesTextView subtitleText;
    public final MessagesTextView titleText;
    /**
     * labelText is an AppCompatTextView, unlike the other text fields, which use the app's
     * MessagesTextView, so callers must pass that exact type here.
     */
    public final AppCompatTextView labelText;
    public final MessagesTextView priceText;
    public final MessagesTextView sponsorText;
    public final MessagesTextView ratingText;

    /**
     * Parameter order mirrors field order, and many neighbours share a type (four AppCompatButton,
     * several ConstraintLayout and ShapeableImageView). Swapping two of them still compiles but
     * wires the wrong view into a field, so keep call sites in exactly this order.
     */
    public AdTemplateFullBinding(
            ConstraintLayout rootView,
            FrameLayout mediaFrame,
            ConstraintLayout overlayLayout,
            View spacer,
            AppCompatButton ctaButton,
            AppCompatButton secondaryButton,
            AppCompatButton tertiaryButton,
            AppCompatButton skipButton,
            ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout,
            ConstraintLayout footerLayout,
            ConstraintLayout actionLayout,
            ExtendedFloatingActionButton fabButton,
            MessagesTextView headlineText,
            MessagesTextView bodyText,
            ConstraintLayout adContainer,
            MessagesTextView ctaText,
            FrameLayout iconFrame,
            Group contentGroup,
            ShapeableImageView adMarkImage,
            AppCompatImageView blurImage,
            ShapeableImageView iconImage,
            ImageView badgeImage,
            ShapeableImageView mainImage,
            ShapeableImageView shimmerIcon,
            ShapeableImageView shimmerMain,
            ShapeableImageView shimmerPhoto,
            AppCompatImageView starImage,
            ShapeableImageView shimmerCover,
            AppCompatImageView actionImage,
            ShapeableImageView logoImage,
            ShapeableImageView thumbImage,
            ConstraintLayout contentLayout,
            LinearLayout buttonRow,
            ConstraintLayout mediaLayout,
            LinearLayout ratingRow,
            RecyclerView listView,
            RecyclerView gridView,
            LocalShimmerFrameLayout shimmerLayout,
            ConstraintLayout extraLayout,
            MessagesTextView subtitleText,
            MessagesTextView titleText,
            AppCompatTextView labelText,
            MessagesTextView priceText,
            MessagesTextView sponsorText,
            MessagesTextView ratingText
    ) {
        // Each assignment copies the reference unchanged and no argument is checked, so a null
        // here surfaces only later, when code touches that field.
        this.rootView = rootView;
        this.mediaFrame = mediaFrame;
        this.overlayLayout = overlayLayout;
        this.spacer = spacer;
        this.ctaButton = ctaButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.skipButton = skipButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.fabButton = fabButton;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.adContainer = adContainer;
        this.ctaText = ctaText;
        this.iconFrame = iconFrame;
        this.contentGroup = contentGroup;
        this.adMarkImage = adMarkImage;
        this.blurImage = blurImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.mainImage = mainImage;
        this.shimmerIcon = shimmerIcon;
        this.shimmerMain = shimmerMain;
        this.shimmerPhoto = shimmerPhoto;
        this.starImage = starImage;
        this.shimmerCover = shimmerCover;
        this.actionImage = actionImage;
        this.logoImage = logoImage;
        this.thumbImage = thumbImage;
        this.contentLayout = contentLayout;
        this.buttonRow = buttonRow;
        this.mediaLayout = mediaLayout;
        this.ratingRow = ratingRow;
        this.listView = listView;
        this.gridView = gridView;
        this.shimmerLayout = shimmerLayout;
        this.extraLayout = extraLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.labelText = labelText;
        this.priceText = priceText;
        this.sponsorText = sponsorText;
        this.ratingText = ratingText;
    }

    /**
     * Returns the instance passed to the constructor, the same one on every call.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
