/*
 * Binds the contact search screen: a toolbar with back, search, clear, dial and keyboard icons, an
 * editable search field, an indexed fast-scroll contact list, two frame containers and an
 * empty-list message. The static inflate methods create the activity_contact layout and pass its
 * root to bind. bind looks up eleven ids and either builds the binding or throws, naming the first
 * id it could not find. The shorter constructor leaves the dial and keyboard icons null, so code
 * that reaches a binding built that way must check those two fields.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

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

    /** Switches the search field to number input (dial pad). */
    public final AppCompatImageView ivDial;

    /** Switches the search field back to text input. */
    public final AppCompatImageView ivKeyboard;

    public ContactSearchBinding(@NonNull ConstraintLayout rootView, AppCompatImageView backIcon,
                                IndexFastScrollRecyclerView contactList, FrameLayout listContainer,
                                FrameLayout searchContainer, AppCompatImageView clearIcon,
                                AppCompatImageView searchIcon, MessagesEditText searchInput,
                                Toolbar toolbar, MessagesTextView emptyText) {
        this(rootView, backIcon, contactList, listContainer, searchContainer, clearIcon, searchIcon,
                searchInput, toolbar, emptyText, null, null);
    }

    public ContactSearchBinding(@NonNull ConstraintLayout rootView, AppCompatImageView backIcon,
                                IndexFastScrollRecyclerView contactList, FrameLayout listContainer,
                                FrameLayout searchContainer, AppCompatImageView clearIcon,
                                AppCompatImageView searchIcon, MessagesEditText searchInput,
                                Toolbar toolbar, MessagesTextView emptyText,
                                AppCompatImageView ivDial, AppCompatImageView ivKeyboard) {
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
        this.ivDial = ivDial;
        this.ivKeyboard = ivKeyboard;
    }

    /** The contact list; same view as {@link #contactList}. */
    public IndexFastScrollRecyclerView getContacts() {
        return contactList;
    }

    /** The search field; same view as {@link #searchInput}. */
    public MessagesEditText getSearch() {
        return searchInput;
    }

    /** The empty-list message; same view as {@link #emptyText}. */
    public MessagesTextView getTvContactNoData() {
        return emptyText;
    }

    /** The inline banner holder; same view as {@link #listContainer}. */
    public FrameLayout getFlListAds() {
        return listContainer;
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

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent; the parent still supplies layout params, and attaching is done by hand below
        // when it is requested.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactSearchBinding bind(@NonNull View root) {
        // Order matters: each index in this array is the index cast in the constructor call below,
        // so adding or moving an id means changing both places. For example, back_icon is index 0
        // and becomes backIcon, while iv_keyboard is index 10 and becomes ivKeyboard.
        int[] ids = {R.id.back_icon, R.id.contact_list, R.id.list_container, R.id.search_container,
                R.id.clear_icon, R.id.search_icon, R.id.search_input, R.id.toolbar, R.id.empty_text,
                R.id.iv_dial, R.id.iv_keyboard};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            // The loop stops at the first null lookup; if search_input and toolbar were both
            // absent, only search_input, at index 6, would be named in the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to ConstraintLayout and each found view to its declared type; a view of
        // another class under one of these ids fails here with a ClassCastException rather than
        // the missing-view error.
        return new ContactSearchBinding((ConstraintLayout) root, (AppCompatImageView) views[0],
                (IndexFastScrollRecyclerView) views[1], (FrameLayout) views[2], (FrameLayout) views[3],
                (AppCompatImageView) views[4], (AppCompatImageView) views[5], (MessagesEditText) views[6],
                (Toolbar) views[7], (MessagesTextView) views[8], (AppCompatImageView) views[9],
                (AppCompatImageView) views[10]);
    }
}
