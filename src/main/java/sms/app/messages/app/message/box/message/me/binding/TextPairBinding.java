/*
 * Holds a LinearLayout row with an icon, three texts and a divider, built from views the caller
 * has already found, and returns that row as its typed root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final MessagesTextView text;

    @NonNull
    public final MessagesTextView title;

    /**
     * The arguments come in the order icon, subtitle, title, text, divider; the three
     * MessagesTextView arguments share a type, so putting title before subtitle compiles but swaps
     * what each view shows.
     */
    public TextPairBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull MessagesTextView subtitle, @NonNull MessagesTextView title,
            @NonNull MessagesTextView text, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.subtitle = subtitle;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
