/*
 * Binds a FrameLayout that holds a square image and an icon, keeping views the caller has already
 * found as fields. Both children are image views, and the constructor takes the square image
 * before the icon, so callers must keep that order.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.SquareImageView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class SquareImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SquareImageView squareImage;

    public SquareImageBinding(@NonNull FrameLayout rootView,
            @NonNull SquareImageView squareImage, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.squareImage = squareImage;
        this.icon = icon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
