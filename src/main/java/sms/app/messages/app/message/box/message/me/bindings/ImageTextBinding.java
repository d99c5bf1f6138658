/*
 * Binds a LinearLayoutCompat row holding one image and one text view, storing the references
 * passed to the constructor unchanged. getRootView returns the root with its concrete type, while
 * getRoot returns that same instance as a View for ViewBinding.
 */
package sms.app.messages.app.message.box.message.me.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView image;
    public final CustomTextView text;

    public ImageTextBinding(LinearLayoutCompat rootView, AppCompatImageView image, CustomTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    public final LinearLayoutCompat getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
