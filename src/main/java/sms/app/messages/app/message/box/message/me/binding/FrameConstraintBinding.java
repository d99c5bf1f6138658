/*
 * Keeps a ConstraintLayout root together with a FrameLayout and an inner ConstraintLayout. Callers
 * reach those two children directly, while getRoot and getRootView return the same root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class FrameConstraintBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout innerLayout;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * rootView and innerLayout share a type, so passing them in swapped order compiles but makes
     * the inner view the root.
     */
    public FrameConstraintBinding(ConstraintLayout rootView, FrameLayout frameLayout, ConstraintLayout innerLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.innerLayout = innerLayout;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
