/*
 * Wraps an inflated blocked_list_item row. inflate creates the tree, which stays unattached unless
 * asked otherwise, and the constructor resolves all seven child views through find, failing fast
 * if any is absent.
 */
package sms.app.messages.app.message.box.message.me.databinding;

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
 * Binding of blocked_list_item: one blocked conversation with its date, the reason line and the
 * SIM badge.
 */
public final class BlockedListItemBinding implements ViewBinding {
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
    public final TextView reason;
    @NonNull
    public final TextView simIndex;
    @NonNull
    public final TextView title;

    /**
     * Fields are filled in declaration order, and the first missing view stops construction, so a
     * partly built binding never escapes.
     */
    private BlockedListItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.avatars = find(rootView, R.id.avatars, "avatars");
        this.date = find(rootView, R.id.date, "date");
        this.flSim = find(rootView, R.id.flSim, "flSim");
        this.icSelected = find(rootView, R.id.icSelected, "icSelected");
        this.reason = find(rootView, R.id.reason, "reason");
        this.simIndex = find(rootView, R.id.simIndex, "simIndex");
        this.title = find(rootView, R.id.title, "title");
    }

    /**
     * Generic lookup whose return type is inferred from the field being assigned, so a view of the
     * wrong class fails with a ClassCastException at the assignment rather than here. The message
     * uses the name string passed in, not the resource name, so that string must match the id it
     * accompanies.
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
    public static BlockedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.blocked_list_item, parent, false);
        // Attaching is skipped silently when parent is null, even if attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new BlockedListItemBinding((ConstraintLayout) root);
    }
}
