/*
 * Wraps a ConstraintLayout root and one further view for typed access; getRoot and getRootLayout
 * return the same root, the second keeping its ConstraintLayout type.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ButtonBarBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View content;

    /**
     * content takes the view passed as sep2, not parentView; rootView is the caller's already
     * inflated root that both getters later return.
     */
    public ButtonBarBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnYes, @NonNull ConstraintLayout parentView, @NonNull View sep2) {
        this.rootView = rootView;
        this.content = sep2;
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
