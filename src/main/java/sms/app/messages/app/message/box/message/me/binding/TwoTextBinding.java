/*
 * Pairs a primary and a secondary text inside a LinearLayout row and returns that row as its root.
 * getRootView and getRoot return the same object, so either one serves where a LinearLayout is
 * needed, with no cast.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MessagesTextView primaryText;

    @NonNull
    public final MessagesTextView secondaryText;

    /**
     * primaryText comes before secondaryText, and both are MessagesTextView, so only their
     * position tells them apart.
     */
    public TwoTextBinding(@NonNull LinearLayout rootView, @NonNull MessagesTextView primaryText,
            @NonNull MessagesTextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** The row itself, typed as its LinearLayout. */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
