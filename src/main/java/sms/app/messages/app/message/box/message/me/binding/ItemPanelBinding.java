/*
 * Holds a ConstraintLayout root plus an inner ConstraintLayout, two FrameLayout panels and a
 * divider View, each passed in and stored once by the constructor. getRoot and getRootLayout
 * return the same root object, the second typed as ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ItemPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A separate ConstraintLayout from rootView; what getRoot returns is the outer root, not this
     * one.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout leftPanel;

    @NonNull
    public final FrameLayout rightPanel;

    @NonNull
    public final View divider;

    public ItemPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
            @NonNull FrameLayout leftPanel, @NonNull FrameLayout rightPanel, @NonNull View divider) {
        this.rootView = rootView;
        this.content = content;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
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
