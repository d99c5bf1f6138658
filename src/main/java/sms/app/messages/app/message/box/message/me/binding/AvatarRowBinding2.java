/*
 * Gives typed access to a row built on a ConstraintLayout that holds an avatar, an icon, a title
 * and a subtitle. The caller passes views it has already found, and the binding keeps them and
 * hands back the root through the ViewBinding contract.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class AvatarRowBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final MessagesTextView title;

    /**
     * subtitle comes before title, and both are MessagesTextView, so swapping those two arguments
     * compiles and shows each text in the other's place.
     */
    public AvatarRowBinding2(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
            @NonNull ImageView icon, @NonNull MessagesTextView subtitle,
            @NonNull MessagesTextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
