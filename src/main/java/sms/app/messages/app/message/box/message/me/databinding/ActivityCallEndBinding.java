/*
 * Inflates the call-end screen and holds typed references to its views, looked up by ID in a fixed
 * order. inflate builds the tree without a parent, resolves every ID in IDS and fails fast if any
 * is absent; the private constructor then casts each slot by position, so IDS and the
 * constructor's indices must stay in step. getRoot hands back the root for the caller to attach.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

/**
 * Binding for the activity_call_end layout: collapsing header (app icon, call type, time and
 * duration), the four tabs with their indicators, the page pager and the ads container at the
 * bottom. rootBackground is the root itself.
 */
public final class ActivityCallEndBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout rootBackground;
    public final AppBarLayout appBar;
    public final MotionLayout motionHeader;
    public final View topBar;
    public final ImageView appIcon;
    public final TextView headerText;
    public final View screenTop;
    public final ImageView topIcon;
    public final ImageView profileIcon;
    public final TextView typeText;
    public final TextView timeText;
    public final TextView durationText;
    public final LinearLayout tabBackground;
    public final LinearLayout tabOne;
    public final View tabOneIndicator;
    public final LinearLayout tabTwo;
    public final View tabTwoIndicator;
    public final LinearLayout tabThree;
    public final View tabThreeIndicator;
    public final LinearLayout tabFour;
    public final View tabFourIndicator;
    public final ViewPager2 viewPager;
    public final View viewDivider;
    public final FrameLayout flAdsView;

    /**
     * Order matters: each entry's index is the array slot the constructor reads, e.g.
     * R.id.viewPager is entry 20 and becomes viewPager through views[20]; inserting an ID shifts
     * every later slot and miscasts the fields that follow.
     */
    private static final int[] IDS = {R.id.appBar, R.id.motionHeader, R.id.topBar, R.id.appIcon, R.id.headerText, R.id.screenTop, R.id.topIcon, R.id.profileIcon, R.id.typeText, R.id.timeText, R.id.durationText, R.id.tabBackground, R.id.tabOne, R.id.tabOneIndicator, R.id.tabTwo, R.id.tabTwoIndicator, R.id.tabThree, R.id.tabThreeIndicator, R.id.tabFour, R.id.tabFourIndicator, R.id.viewPager, R.id.viewDivider, R.id.flAdsView};

    /**
     * The casts trust the layout: a view whose type differs from its field throws
     * ClassCastException here, not in inflate's null check.
     */
    private ActivityCallEndBinding(CoordinatorLayout rootView, View[] views) {
        this.rootView = rootView;
        this.rootBackground = rootView;
        this.appBar = (AppBarLayout) views[0];
        this.motionHeader = (MotionLayout) views[1];
        this.topBar = (View) views[2];
        this.appIcon = (ImageView) views[3];
        this.headerText = (TextView) views[4];
        this.screenTop = (View) views[5];
        this.topIcon = (ImageView) views[6];
        this.profileIcon = (ImageView) views[7];
        this.typeText = (TextView) views[8];
        this.timeText = (TextView) views[9];
        this.durationText = (TextView) views[10];
        this.tabBackground = (LinearLayout) views[11];
        this.tabOne = (LinearLayout) views[12];
        this.tabOneIndicator = (View) views[13];
        this.tabTwo = (LinearLayout) views[14];
        this.tabTwoIndicator = (View) views[15];
        this.tabThree = (LinearLayout) views[16];
        this.tabThreeIndicator = (View) views[17];
        this.tabFour = (LinearLayout) views[18];
        this.tabFourIndicator = (View) views[19];
        this.viewPager = (ViewPager2) views[20];
        this.viewDivider = (View) views[21];
        this.flAdsView = (FrameLayout) views[22];
    }

    @NonNull
    public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the tree comes back detached and
        // the root's XML layout params are not resolved against a parent; the caller must add
        // getRoot() to a window or container.
        View root = inflater.inflate(R.layout.activity_call_end, null, false);
        View[] views = new View[IDS.length];
        // Every ID is checked before construction, so a partly built binding never exists; the
        // first missing ID in IDS order is the one named in the error.
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewFinder.findChildViewById(IDS[i], root);
            if (views[i] == null) {
                // getResourceName turns the numeric ID into its package:type/name form so the
                // message shows which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(IDS[i]));
            }
        }
        // The cast assumes the layout's root element is a CoordinatorLayout.
        return new ActivityCallEndBinding((CoordinatorLayout) root, views);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
