/*
 * Holds a ConstraintLayout root and one FrameLayout child, exposing the child as a public field
 * and the root through both getters.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both arguments are stored as given; nothing here checks that frameLayout actually sits
     * inside rootView.
     */
    public FrameOnlyBinding(ConstraintLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
