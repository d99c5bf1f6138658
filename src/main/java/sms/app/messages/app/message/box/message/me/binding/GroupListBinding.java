/*
 * Binds a list row whose root is a LinearLayoutCompat holding a group avatar, an icon, three texts
 * and a nested RecyclerView. bind looks up six child ids of an existing view in array order, stops
 * at the first one that is missing, and casts the found views into the constructor. The getters
 * return the same public fields under other names, so code that uses either form sees the same
 * views.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class GroupListBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final GroupAvatarView groupAvatar;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final MessagesTextView text;

    @NonNull
    public final MessagesTextView title;

    /**
     * The arguments come in the order avatar, icon, subtitle, title, text, recyclerView, matching
     * views[0] to views[5] in bind; the three MessagesTextView arguments can be swapped without a
     * compile error.
     */
    public GroupListBinding(@NonNull LinearLayoutCompat rootView, @NonNull GroupAvatarView groupAvatar,
            @NonNull AppCompatImageView icon, @NonNull MessagesTextView subtitle,
            @NonNull MessagesTextView title, @NonNull MessagesTextView text,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.groupAvatar = groupAvatar;
        this.icon = icon;
        this.subtitle = subtitle;
        this.text = text;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /** The index letter above a contact row; same view as {@link #text}. */
    public MessagesTextView getMtIndex() {
        return text;
    }

    /** The recent-conversations clock; same view as {@link #icon}. */
    public AppCompatImageView getIvIcon() {
        return icon;
    }

    public GroupAvatarView getGvAvatar() {
        return groupAvatar;
    }

    public MessagesTextView getMtTitle() {
        return title;
    }

    public MessagesTextView getMtSubtitle() {
        return subtitle;
    }

    /** The contact's numbers; same view as {@link #recyclerView}. */
    public RecyclerView getRcyNumbers() {
        return recyclerView;
    }

    @NonNull
    public static GroupListBinding bind(@NonNull View root) {
        // ids and views share their indexes, so views[i] is the view for ids[i]; reordering ids
        // means reordering the casts below to match.
        int[] ids = {R.id.groupAvatar, R.id.icon, R.id.subtitle, R.id.title, R.id.text, R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            // Example: if R.id.title is absent, the loop stops at i = 3, views[4] and views[5] are
            // never looked up, and the message names the title resource.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The passed view itself becomes the root, so bind expects the row layout's own root; a
        // view of another type throws ClassCastException here.
        return new GroupListBinding((LinearLayoutCompat) root, (GroupAvatarView) views[0],
                (AppCompatImageView) views[1], (MessagesTextView) views[2], (MessagesTextView) views[3],
                (MessagesTextView) views[4], (RecyclerView) views[5]);
    }
}
