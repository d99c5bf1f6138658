/*
 * Gives typed access to the children of a list row whose root is a LinearLayout: an image, several
 * MessagesTextView labels, a FrameLayout and a second image. The caller finds the views and passes
 * them to the constructor, which stores each one; getRoot returns the root as a View for the
 * ViewBinding interface and getRootLayout returns the very same object as a LinearLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ContactRowBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final MessagesTextView name;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final MessagesTextView status;

    @NonNull
    public final MessagesTextView time;

    /**
     * subtitle, status and time share the MessagesTextView type, so swapping any of them compiles
     * but binds the wrong views.
     */
    public ContactRowBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar,
            @NonNull MessagesTextView name, @NonNull FrameLayout adContainer, @NonNull AppCompatImageView badge,
            @NonNull MessagesTextView subtitle, @NonNull MessagesTextView status, @NonNull MessagesTextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.adContainer = adContainer;
        this.badge = badge;
        this.subtitle = subtitle;
        this.status = status;
        this.time = time;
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
