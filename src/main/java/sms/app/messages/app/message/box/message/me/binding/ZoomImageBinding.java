/*
 * Binds a layout whose top-level view is a GestureImageView from the gestures library. The
 * constructor stores the root and an imageView reference of the same type, and both root getters
 * return the root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.alexvasilkov.gestures.views.GestureImageView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ZoomImageBinding implements ViewBinding {
    @NonNull
    private final GestureImageView rootView;

    public final GestureImageView imageView;

    public ZoomImageBinding(@NonNull GestureImageView rootView, GestureImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public GestureImageView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
