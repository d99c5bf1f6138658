/*
 * Holds the views of a screen with a toolbar, a list, an empty-state text, a bottom bar and a
 * floating action button under a ConstraintLayout root. It only stores views given to its
 * constructor. getRoot and getRootLayout return one root, typed as View and as ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class FabScreenBinding implements ViewBinding {

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final MessagesTextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are stored as given, and their order differs from field order, so callers must
     * match by position.
     */
    public FabScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
                            @NonNull LinearLayout bottomBar, @NonNull FrameLayout contentFrame,
                            @NonNull RecyclerView messageList, @NonNull Toolbar toolbar,
                            @NonNull MessagesTextView emptyText) {
        this.rootView = rootView;
        this.fab = fab;
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
        this.messageList = messageList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
