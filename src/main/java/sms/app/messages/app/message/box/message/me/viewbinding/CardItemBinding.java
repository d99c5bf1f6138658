/*
 * Keeps typed references to the views of a nested-card item, so callers can set its text and icon
 * directly. The constructor takes the root CardView plus two more cards, named outerCard and
 * innerCard in the order they are passed. Both getters return that same root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {

    @NonNull
    public final CardView innerCard;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CardView outerCard;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView valueText;

    /**
     * Argument order is root, outer card, name text, inner card, icon, label text, value text. The
     * three TextViews are told apart only by position, so reordering them compiles but swaps which
     * text each field shows.
     */
    public CardItemBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull TextView textView, @NonNull CardView cardView3, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.outerCard = cardView2;
        this.nameText = textView;
        this.innerCard = cardView3;
        this.iconImage = imageView;
        this.labelText = textView2;
        this.valueText = textView3;
    }

    @NonNull
    public final CardView getRootView() {
        return this.rootView;
    }

    @Override // sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
