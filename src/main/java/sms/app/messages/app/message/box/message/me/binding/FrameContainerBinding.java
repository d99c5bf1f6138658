package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Holds two frames side by side with a divider, under a ConstraintLayout root.
 */
public final class FrameContainerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout frameEnd;

    @NonNull
    public final FrameLayout frameStart;

    /**
     * Start frame comes first and end frame second; both are FrameLayouts, so the order is only
     * enforced by convention.
     */
    public FrameContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameStart, @NonNull FrameLayout frameEnd,
            @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
        this.frameEnd = frameEnd;
        this.frameStart = frameStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
