/*
 * Holds the views of an avatar-and-name layout whose root is a RelativeLayout, so callers reach
 * the avatar, the name text and the content container through fields instead of repeated lookups.
 * The caller builds it from views it has already found, and nothing here searches or checks the
 * view tree.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class AvatarRelativeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final MessagesTextView name;

    @NonNull
    public final RelativeLayout content;

    /**
     * The arguments come in the order avatar, content, name, which differs from the field order;
     * rootView and content share a type, so swapping those two compiles without error.
     */
    public AvatarRelativeBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
            @NonNull RelativeLayout content, @NonNull MessagesTextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The root view of the layout, as getRoot(). */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

}
