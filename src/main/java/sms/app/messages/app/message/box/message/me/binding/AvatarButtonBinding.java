/*
 * Holds direct references to a constraint-layout root, a material button and a shapeable avatar
 * image, so callers can reach them without repeated lookups; the constructor only stores the three
 * views it is given.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class AvatarButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final ShapeableImageView avatarImage;

    public AvatarButtonBinding(@NonNull ConstraintLayout rootView, MaterialButton actionButton,
                               ShapeableImageView avatarImage) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
    }

    /**
     * Typed accessor for the same object getRoot returns, so callers get it as a ConstraintLayout
     * with no cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
