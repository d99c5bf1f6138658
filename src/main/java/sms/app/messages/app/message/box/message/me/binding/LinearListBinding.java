/*
 * Holds a linear-layout root with a frame container, a recycler list, a separator view and a
 * nested ToolbarBinding, each stored once by the constructor.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final FrameLayout container;

    /**
     * footer is a binding object, not a View; its views are reached through its own fields.
     */
    public final ToolbarBinding footer;

    public final RecyclerView recyclerView;

    public final View separator;

    /**
     * After the root the argument order is container, recyclerView, footer, separator, which
     * differs from the field order.
     */
    public LinearListBinding(@NonNull LinearLayout rootView, FrameLayout container,
                             RecyclerView recyclerView, ToolbarBinding footer, View separator) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.separator = separator;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
