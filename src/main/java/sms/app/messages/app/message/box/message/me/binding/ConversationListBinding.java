/*
 * Holds a constraint-layout root with a frame container, a recycler list and a nested
 * ToolbarBinding, each set once by the constructor.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ConversationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final FrameLayout container;

    /**
     * footer is a nested binding object rather than a View, so its views are reached through its
     * own fields.
     */
    public final ToolbarBinding footer;

    public final RecyclerView recyclerView;

    public ConversationListBinding(@NonNull ConstraintLayout rootView, FrameLayout container,
                                   RecyclerView recyclerView, ToolbarBinding footer) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    /**
     * Same object as getRoot, returned at its ConstraintLayout type.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
