/*
 * Binds a ConstraintLayout row holding an icon, a LinearLayout container, a MessagesTextView label
 * and a plain View, stored as public final fields once the constructor receives them. getRoot
 * returns the root as a View to satisfy ViewBinding, and getRootLayout returns that same instance
 * keeping its ConstraintLayout type.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ItemIconRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MessagesTextView label;

    /**
     * Typed only as View, so code using it can change visibility or size but needs a cast for
     * anything subclass-specific.
     */
    @NonNull
    public final View separator;

    public ItemIconRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull LinearLayout container, @NonNull MessagesTextView label, @NonNull View separator) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.separator = separator;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }
}
