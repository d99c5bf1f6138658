/*
 * Binds one conversation_list_item row: inflate creates the layout, bind wraps an existing root,
 * and the constructor finds every child view by id. A missing view fails at once with a
 * NullPointerException that names it, so a layout change surfaces when the row is created rather
 * than when a field is first used. The root must be a ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Binding of conversation_list_item: one row of the home conversation list.
 */
public final class ConversationListItemBinding implements ViewBinding {
    /**
     * All fields are final and non-null once construction succeeds, so adapters can use them
     * without checks.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final GroupAvatarView avatars;
    @NonNull
    public final TextView date;
    @NonNull
    public final FrameLayout flSim;
    @NonNull
    public final ImageView icSelected;
    @NonNull
    public final ImageView ivUnread;
    @NonNull
    public final ImageView pinned;
    @NonNull
    public final ImageView sim;
    @NonNull
    public final TextView simIndex;
    @NonNull
    public final TextView snippet;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvOTP;
    @NonNull
    public final TextView tvUnread;

    /**
     * Each field's declared type sets the generic type of find, so a layout view of another type
     * fails here with ClassCastException.
     */
    private ConversationListItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.avatars = find(rootView, R.id.avatars, "avatars");
        this.date = find(rootView, R.id.date, "date");
        this.flSim = find(rootView, R.id.flSim, "flSim");
        this.icSelected = find(rootView, R.id.icSelected, "icSelected");
        this.ivUnread = find(rootView, R.id.ivUnread, "ivUnread");
        this.pinned = find(rootView, R.id.pinned, "pinned");
        this.sim = find(rootView, R.id.sim, "sim");
        this.simIndex = find(rootView, R.id.simIndex, "simIndex");
        this.snippet = find(rootView, R.id.snippet, "snippet");
        this.title = find(rootView, R.id.title, "title");
        this.tvOTP = find(rootView, R.id.tvOTP, "tvOTP");
        this.tvUnread = find(rootView, R.id.tvUnread, "tvUnread");
    }

    /**
     * T is inferred from the receiving field, so there is no cast inside find; the cast only
     * happens at the assignment.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params; the view is
        // then added by hand, only when asked and when a parent exists.
        View root = inflater.inflate(R.layout.conversation_list_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationListItemBinding bind(@NonNull View root) {
        // Root is cast to ConstraintLayout, so calling bind on any other view type throws
        // ClassCastException.
        return new ConversationListItemBinding((ConstraintLayout) root);
    }
}
