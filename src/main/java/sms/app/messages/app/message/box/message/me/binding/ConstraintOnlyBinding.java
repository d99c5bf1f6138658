/*
 * Wraps a single ConstraintLayout as a ViewBinding with no child references, so code that needs
 * only the root can still use the common binding type.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public ConstraintOnlyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
