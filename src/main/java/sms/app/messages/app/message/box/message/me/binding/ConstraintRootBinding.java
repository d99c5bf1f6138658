/*
 * Pairs a ConstraintLayout root with the ViewBinding type without exposing any child views; both
 * getters hand back the one stored instance.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public ConstraintRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * A typed accessor that spares callers a cast from View.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
