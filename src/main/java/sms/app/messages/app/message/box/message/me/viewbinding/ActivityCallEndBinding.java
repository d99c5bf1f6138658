/*
 * Holds direct references to the views of one screen layout, so callers can reach them without
 * lookups. The constructor takes each view already resolved and stores it in a final field, and
 * nothing is looked up or reassigned afterwards. The root is a ConstraintLayout kept private and
 * exposed through two getters that return the same object: one typed as ConstraintLayout, the
 * other as plain View for the ViewBinding contract. The class has no inflate method of its own, so
 * an instance exists only when a caller passes in all twenty-five views.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ActivityCallEndBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageEight;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageNine;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageSeven;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final View overlay;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout relativeFour;

    @NonNull
    public final RelativeLayout relativeOne;

    @NonNull
    public final RelativeLayout relativeThree;

    @NonNull
    public final RelativeLayout relativeTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field declaration order. The first ConstraintLayout becomes the
     * private root, the nine ImageViews map in order to imageOne through imageNine, the four
     * TextViews to textOne through textFour, and the second ConstraintLayout to contentLayout.
     * Swapping two arguments of the same type still compiles but binds the wrong view, so callers
     * must keep this order.
     */
    public ActivityCallEndBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout2, @NonNull MotionLayout motionLayout, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull View view, @NonNull ViewPager2 viewPager2) {
        // rootView and contentLayout are separate fields even though both are ConstraintLayouts,
        // and only rootView is returned by the getters.
        this.rootView = constraintLayout;
        this.appBar = appBarLayout;
        this.contentFrame = frameLayout;
        this.guideline = guideline;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.imageFive = imageView5;
        this.imageSix = imageView6;
        this.imageSeven = imageView7;
        this.imageEight = imageView8;
        this.imageNine = imageView9;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.contentLayout = constraintLayout2;
        this.motionLayout = motionLayout;
        this.relativeOne = relativeLayout;
        this.relativeTwo = relativeLayout2;
        this.relativeThree = relativeLayout3;
        this.relativeFour = relativeLayout4;
        this.overlay = view;
        this.viewPager = viewPager2;
    }

    /**
     * Returns the same object as getRoot but keeps the ConstraintLayout type, so callers can use
     * layout-specific methods without casting.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the root widened to View, for callers that only know the ViewBinding interface.
     */
    @Override // sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
