/*
 * Gives typed access to a LinearLayout row containing an icon, a title, a nested LinearLayout and
 * an amount text, each received ready-made through the constructor and kept in a public final
 * field. getRoot returns the root for the ViewBinding contract; getRootLayout returns the same
 * object as a LinearLayout so callers need no cast.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MessagesTextView title;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final MessagesTextView amount;

    /**
     * title and amount have the same type, so passing them in the wrong order compiles silently.
     */
    public ListRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull MessagesTextView title, @NonNull LinearLayout details, @NonNull MessagesTextView amount) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.details = details;
        this.amount = amount;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }
}
