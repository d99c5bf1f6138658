/*
 * Wraps a ConstraintLayout root that holds a CardView and an ImageView, all stored once at
 * construction and never reassigned. getRootView and getRoot return the same root, typed as
 * ConstraintLayout and as View respectively.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ConstraintCardBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each argument has a different type and maps straight to the field of that type, so these
     * arguments cannot be swapped without a compile error.
     */
    public ConstraintCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.imageView = imageView;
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
