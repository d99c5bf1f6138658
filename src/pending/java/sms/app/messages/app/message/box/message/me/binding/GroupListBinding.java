package sms.app.messages.app.message.box.message.me.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Holds a group header, a group avatar, an icon, three text views and a RecyclerView for the
 * members, all under a LinearLayoutCompat root.
 */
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
     * Subtitle, title and text share one type and are passed in that order, so a caller that mixes
     * them up still compiles.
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

}
