/*
 * Composes bindings: it holds a ConstraintLayout root and a CardImageBinding for the card inside
 * it. The card's views are reached through the card field rather than being copied into fields
 * here.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ConstraintItemBinding implements ViewBinding {

    @NonNull
    public final CardImageBinding card;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The nested binding is stored as given, and its own root is a CardView separate from this
     * ConstraintLayout root.
     */
    public ConstraintItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardImageBinding cardImageBinding) {
        this.rootView = constraintLayout;
        this.card = cardImageBinding;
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
