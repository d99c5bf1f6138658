/*
 * Binds a card layout's image and text views to named fields. The constructor receives the
 * resolved views, and getRoot returns the outer CardView. Two CardViews arrive: the first becomes
 * the root and the second is exposed as cardView, so these are distinct fields even though both
 * are cards.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView labelText;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    // Only the second image view is kept.
    public CardImageBinding(@NonNull CardView cardView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull CardView cardView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = cardView;
        // imageView comes from the third argument, so passing the two image views in the other
        // order binds the wrong one without any error.
        this.imageView = appCompatImageView2;
        this.cardView = cardView2;
        this.labelText = textView;
        this.subtitleText = textView2;
        this.titleText = textView3;
    }

    /**
     * The returned root is the first CardView argument, not the cardView field.
     */
    @Override // sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
