/*
 * Holds a constraint-layout root with a recycler list and four text views (title, header,
 * subheader and footer), each set once by the constructor and read through public final fields.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class SimListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final MessagesTextView footerText;

    public final MessagesTextView headerText;

    public final RecyclerView recyclerView;

    public final MessagesTextView subheaderText;

    public final MessagesTextView titleText;

    /**
     * The argument order is recyclerView, headerText, subheaderText, footerText, titleText; the
     * four texts share a type, so a positional mix-up compiles and binds the wrong text.
     */
    public SimListBinding(@NonNull ConstraintLayout rootView, RecyclerView recyclerView,
                          MessagesTextView headerText, MessagesTextView subheaderText,
                          MessagesTextView footerText, MessagesTextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.footerText = footerText;
        this.titleText = titleText;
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
