/*
 * Binds the home screen's content: bind looks up every view by id, fails fast when one is missing,
 * casts each view to its expected type and passes them all to the constructor in one fixed order.
 * The conversation list is exposed twice, as recyclerView and rvMessages, both pointing to the
 * same view. bottomSheet is not a view but the BottomSheetBehavior attached to the sheet view, so
 * it can only be built when that view sits in the CoordinatorLayout with a behaviour set. getRoot
 * and getRootView return the same CoordinatorLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Views of the home screen's main content (layout home_content): the top bar icons, the
 * category chips, the conversation list with its loading shimmer, the permission / default-app
 * banners, the selection bar and the start-chat button. bottomSheet is the behaviour of the category sheet.
 */
public final class HomeContentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Fields other than rootView carry no nullness annotation, but bind never passes null, because
     * every lookup is checked first.
     */
    public final AppCompatImageView ivDrawer;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivLanguage;
    public final AppCompatImageView ivGoPro;
    public final AppCompatImageView ivSlideEffect;
    public final AppCompatImageView ivStarred;
    public final AppCompatImageView ivBlocked;
    public final AppCompatImageView ivSettings;
    public final AppCompatImageView ivMenu;
    /**
     * llGamezone, the default-app banner, the permission banner and the sync progress row follow
     * the top bar icons at indices 9 to 12 of bind's ids.
     */
    public final LinearLayout llGamezone;
    public final ConstraintLayout defaultSmsBanner;
    public final LinearLayout llNoPermission;
    public final LinearLayout llSyncProgress;
    /** The bar shown while conversations are picked: close, count, pin, unpin, archive, delete. */
    public final LinearLayout llSelection;
    public final TextView tvCloseSelection;
    public final TextView tvSelectedCount;
    public final TextView tvPin;
    public final TextView tvUnpin;
    public final TextView tvArchiveSelected;
    public final TextView tvDeleteSelected;
    public final RecyclerView rvCategory;
    public final RecyclerView recyclerView;
    /** The conversation list again, under the name the scroll helpers use. */
    public final RecyclerView rvMessages;
    /**
     * The shimmer takes the list's place while it loads; it is index 15 of bind's ids.
     */
    public final LocalShimmerFrameLayout shimmerLayout;
    public final AppCompatImageView ivScrollUp;
    public final FrameLayout adContainer;
    public final ExtendedFloatingActionButton fabStartChat;
    /**
     * Built by BottomSheetBehavior.from, which throws IllegalArgumentException when the view is
     * not a CoordinatorLayout child or has no BottomSheetBehavior set.
     */
    public final BottomSheetBehavior<View> bottomSheet;

    /**
     * Parameter order differs from field order: the selection bar views come after bottomSheet,
     * matching indices 20 to 26 of bind's ids. Callers must follow this parameter order, not the
     * field list.
     */
    public HomeContentBinding(@NonNull CoordinatorLayout rootView, AppCompatImageView ivDrawer,
            AppCompatImageView ivSearch, AppCompatImageView ivLanguage, AppCompatImageView ivGoPro,
            AppCompatImageView ivSlideEffect, AppCompatImageView ivStarred, AppCompatImageView ivBlocked,
            AppCompatImageView ivSettings, AppCompatImageView ivMenu, LinearLayout llGamezone,
            ConstraintLayout defaultSmsBanner, LinearLayout llNoPermission, LinearLayout llSyncProgress,
            RecyclerView rvCategory, RecyclerView recyclerView, LocalShimmerFrameLayout shimmerLayout,
            AppCompatImageView ivScrollUp, FrameLayout adContainer, ExtendedFloatingActionButton fabStartChat,
            BottomSheetBehavior<View> bottomSheet, LinearLayout llSelection, TextView tvCloseSelection,
            TextView tvSelectedCount, TextView tvPin, TextView tvUnpin, TextView tvArchiveSelected,
            TextView tvDeleteSelected) {
        this.rootView = rootView;
        this.ivDrawer = ivDrawer;
        this.ivSearch = ivSearch;
        this.ivLanguage = ivLanguage;
        this.ivGoPro = ivGoPro;
        this.ivSlideEffect = ivSlideEffect;
        this.ivStarred = ivStarred;
        this.ivBlocked = ivBlocked;
        this.ivSettings = ivSettings;
        this.ivMenu = ivMenu;
        this.llGamezone = llGamezone;
        this.defaultSmsBanner = defaultSmsBanner;
        this.llNoPermission = llNoPermission;
        this.llSyncProgress = llSyncProgress;
        this.rvCategory = rvCategory;
        this.recyclerView = recyclerView;
        // rvMessages gets the same view, so changes made through either name affect one list.
        this.rvMessages = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.ivScrollUp = ivScrollUp;
        this.adContainer = adContainer;
        this.fabStartChat = fabStartChat;
        this.bottomSheet = bottomSheet;
        this.llSelection = llSelection;
        this.tvCloseSelection = tvCloseSelection;
        this.tvSelectedCount = tvSelectedCount;
        this.tvPin = tvPin;
        this.tvUnpin = tvUnpin;
        this.tvArchiveSelected = tvArchiveSelected;
        this.tvDeleteSelected = tvDeleteSelected;
    }

    @NonNull
    public static HomeContentBinding bind(@NonNull View rootView) {
        // This array, the casts below and the constructor parameters share one order. Adding,
        // removing or moving a view means changing all three together; otherwise views land in the
        // wrong field or fail their cast.
        int[] ids = {
                R.id.ivDrawer, R.id.ivSearch, R.id.ivLanguage, R.id.ivGoPro, R.id.ivSlideEffect,
                R.id.ivStarred, R.id.ivBlocked, R.id.ivSettings, R.id.ivMenu, R.id.llGamezone,
                R.id.defaultSmsBanner, R.id.llNoPermission, R.id.llSyncProgress, R.id.rvCategory,
                R.id.recyclerView, R.id.shimmerLayout, R.id.ivScrollUp, R.id.adContainer,
                R.id.fabStartChat, R.id.bottomSheet, R.id.llSelection, R.id.tvCloseSelection,
                R.id.tvSelectedCount, R.id.tvPin, R.id.tvUnpin, R.id.tvArchiveSelected, R.id.tvDeleteSelected
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The lookup searches the whole subtree under rootView, so ids must be unique there
            // for the right view to be found.
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName gives the id's full package:type/name, so the message names the
                // missing view.
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A view of the wrong type fails its cast with ClassCastException, and rootView itself
        // must be a CoordinatorLayout.
        return new HomeContentBinding((CoordinatorLayout) rootView, (AppCompatImageView) views[0],
                (AppCompatImageView) views[1], (AppCompatImageView) views[2], (AppCompatImageView) views[3],
                (AppCompatImageView) views[4], (AppCompatImageView) views[5], (AppCompatImageView) views[6],
                (AppCompatImageView) views[7], (AppCompatImageView) views[8], (LinearLayout) views[9],
                (ConstraintLayout) views[10], (LinearLayout) views[11], (LinearLayout) views[12],
                (RecyclerView) views[13], (RecyclerView) views[14], (LocalShimmerFrameLayout) views[15],
                (AppCompatImageView) views[16], (FrameLayout) views[17], (ExtendedFloatingActionButton) views[18],
                BottomSheetBehavior.from(views[19]), (LinearLayout) views[20], (TextView) views[21],
                (TextView) views[22], (TextView) views[23], (TextView) views[24], (TextView) views[25],
                (TextView) views[26]);
    }

    /**
     * Same object as getRoot, typed as CoordinatorLayout for callers that need its layout methods.
     */
    public final CoordinatorLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
