/*
 * Gathers a toolbar, a card, a content frame, a recycler list and two plain views under one
 * constraint-layout root, storing each reference once in the constructor so the owner can wire
 * adapters and listeners straight to the fields.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class CardToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final CardView card;

    public final FrameLayout contentFrame;

    /**
     * divider and overlay are typed only as View, so any view class in the layout fits these
     * fields.
     */
    public final View divider;

    public final View overlay;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Arguments are positional and listed in a different order from the fields; swapping two views
     * of the same type, such as divider and overlay, still compiles but binds the wrong views.
     */
    public CardToolbarBinding(@NonNull ConstraintLayout rootView, FrameLayout contentFrame,
                              CardView card, View divider, RecyclerView recyclerView, Toolbar toolbar,
                              View overlay) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.card = card;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.overlay = overlay;
    }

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
