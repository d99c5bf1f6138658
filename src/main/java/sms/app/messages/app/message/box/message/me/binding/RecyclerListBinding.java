/*
 * Wraps a layout whose ConstraintLayout root holds a RecyclerView and gives back only that root.
 * Only the root is stored, so a caller that needs the list reaches it through getRoot.
 */
package sms.app.messages.app.message.box.message.me.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    public RecyclerListBinding(@NonNull ConstraintLayout rootView,
            @SuppressWarnings("unused") @NonNull RecyclerView container) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
