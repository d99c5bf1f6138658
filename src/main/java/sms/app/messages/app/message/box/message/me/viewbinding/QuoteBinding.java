/*
 * Binds a layout with three CardViews, two icons and three text fields under a ConstraintLayout
 * root, all stored once by the constructor. A second ConstraintLayout is kept as rowLayout and a
 * FrameLayout as frame. Both getters return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class QuoteBinding implements ViewBinding {

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rowLayout;

    /**
     * The eleven arguments interleave types. TextViews in positions two, eight and nine become
     * titleText, subtitleText and valueText. CardViews in positions five, six and ten become
     * cardOne, cardTwo and cardThree. ImageViews in positions seven and eleven become iconOne and
     * iconTwo. Misordering same-typed arguments compiles but binds the wrong view.
     */
    public QuoteBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull CardView cardView3, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.rowLayout = constraintLayout2;
        this.frame = frameLayout;
        this.cardOne = cardView;
        this.cardTwo = cardView2;
        this.iconOne = imageView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.cardThree = cardView3;
        this.iconTwo = imageView2;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
