/*
 * Groups the views of a card item (an outer card, an inner card, a thumbnail, a badge icon and two
 * text lines) behind final fields set once by the constructor, with the outer card exposed as the
 * root by both getRootView and getRoot.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public final AppCompatImageView badgeIcon;

    public final CardView innerCard;

    public final AppCompatImageView thumbnail;

    public final MessagesTextView subtitleText;

    public final MessagesTextView titleText;

    /**
     * The parameter order differs from the field order, so a caller passing views by position must
     * follow this list and not the field declarations.
     */
    public CardItemBinding(@NonNull CardView rootView, CardView innerCard,
                           AppCompatImageView thumbnail, AppCompatImageView badgeIcon,
                           MessagesTextView titleText, MessagesTextView subtitleText) {
        this.rootView = rootView;
        this.innerCard = innerCard;
        this.thumbnail = thumbnail;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
