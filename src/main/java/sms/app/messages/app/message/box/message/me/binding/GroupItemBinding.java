/*
 * Holds the views of one recent conversation item; they are found elsewhere and passed to the
 * constructor, which stores them without checks. getRoot meets the ViewBinding contract as a View,
 * while getRootView returns the same LinearLayout typed for callers that need it.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Binding of recent_item: one recent conversation on the search screen, an avatar over its title.
 */
public final class GroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final GroupAvatarView groupAvatar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MessagesTextView titleText;

    /**
     * The parameters are annotated non-null but not checked, so a null view here only fails when
     * its field is used.
     */
    public GroupItemBinding(@NonNull LinearLayout rootView, @NonNull GroupAvatarView groupAvatar,
            @NonNull LinearLayout contentLayout, @NonNull MessagesTextView titleText) {
        this.rootView = rootView;
        this.groupAvatar = groupAvatar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Same object as getRoot, typed as LinearLayout. */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
}
