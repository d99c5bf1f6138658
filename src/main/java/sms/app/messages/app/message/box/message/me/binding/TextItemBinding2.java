/*
 * Holds the views of a drawer section title row: the root, the cnlOther container and the title
 * text. It has a public constructor and no inflate or bind, so the caller finds the three views
 * itself and passes them in. getRoot returns the first constructor argument, which may or may not
 * be the same object as cnlOther.
 */
package sms.app.messages.app.message.box.message.me.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Binding of nav_drawer_other_title: a section title row of the navigation drawer.
 */
public final class TextItemBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout cnlOther;
    @NonNull
    public final MessagesTextView titleText;

    public TextItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cnlOther,
            @NonNull MessagesTextView titleText) {
        this.rootView = rootView;
        this.cnlOther = cnlOther;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
