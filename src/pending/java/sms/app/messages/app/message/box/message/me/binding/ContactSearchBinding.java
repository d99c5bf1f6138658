package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Holds the views of the contact search screen. The constructor parameter order differs from field
 * order: emptyText comes last, so callers must pass arguments by position with care.
 */
public final class ContactSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatImageView backIcon;

    public final IndexFastScrollRecyclerView contactList;

    public final FrameLayout listContainer;

    public final FrameLayout searchContainer;

    public final MessagesTextView emptyText;

    public final AppCompatImageView clearIcon;

    public final AppCompatImageView searchIcon;

    public final MessagesEditText searchInput;

    public final Toolbar toolbar;

    /**
     * Stores references only. Nothing but rootView is marked non-null, so any other field may be
     * null if the caller passes null.
     */
    public ContactSearchBinding(@NonNull ConstraintLayout rootView, AppCompatImageView backIcon,
                                IndexFastScrollRecyclerView contactList, FrameLayout listContainer,
                                FrameLayout searchContainer, AppCompatImageView clearIcon,
                                AppCompatImageView searchIcon, MessagesEditText searchInput,
                                Toolbar toolbar, MessagesTextView emptyText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.contactList = contactList;
        this.listContainer = listContainer;
        this.searchContainer = searchContainer;
        this.emptyText = emptyText;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same object as getRoot(), typed as the concrete ConstraintLayout so callers need
     * no cast.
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
