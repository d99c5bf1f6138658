/*
 * Wraps a single Material text view inside a ConstraintLayout root, so callers can set its text
 * and still hand the root to whatever hosts the item. Nothing is looked up here; both views come
 * from the caller.
 */
package sms.app.messages.app.message.box.message.me.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textView;

    public TextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
