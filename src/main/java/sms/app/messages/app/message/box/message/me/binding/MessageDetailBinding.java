/*
 * Holds references for a message detail layout: header and footer layouts, avatar, action, attach
 * and status icons, title, sender, subtitle, body, time and error texts, a loading layout with a
 * progress bar, a content frame and a nested ToolbarBinding. The constructor stores each argument
 * once in a final field, so every reference stays fixed for the life of the object and can change
 * only by building a new binding.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class MessageDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final FrameLayout contentFrame;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView actionIcon;

    public final AppCompatImageView attachIcon;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final MessagesTextView titleText;

    public final MessagesTextView senderText;

    public final MessagesTextView subtitleText;

    public final MessagesTextView bodyText;

    public final MessagesTextView errorText;

    public final RelativeLayout loadingLayout;

    public final ProgressBar progressBar;

    public final MessagesTextView timeText;

    public final AppCompatImageView statusIcon;

    /**
     * bottomBar is a nested binding rather than a View; its views are reached through its own
     * fields.
     */
    public final ToolbarBinding bottomBar;

    /**
     * Sixteen arguments follow the root, in an order unlike the field list, and many share a type.
     * For instance, statusIcon and attachIcon are adjacent AppCompatImageViews, so swapping them
     * compiles but binds each field to the other view.
     */
    public MessageDetailBinding(@NonNull ConstraintLayout rootView, FrameLayout contentFrame,
                                MessagesTextView titleText, AppCompatImageView avatarImage,
                                LinearLayout headerLayout, MessagesTextView subtitleText,
                                AppCompatImageView actionIcon, LinearLayout footerLayout,
                                RelativeLayout loadingLayout, ProgressBar progressBar,
                                AppCompatImageView statusIcon, AppCompatImageView attachIcon,
                                MessagesTextView timeText, MessagesTextView senderText,
                                MessagesTextView bodyText, ToolbarBinding bottomBar,
                                MessagesTextView errorText) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.actionIcon = actionIcon;
        this.footerLayout = footerLayout;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.attachIcon = attachIcon;
        this.timeText = timeText;
        this.senderText = senderText;
        this.bodyText = bodyText;
        this.bottomBar = bottomBar;
        this.errorText = errorText;
    }

    /**
     * Typed form of getRoot for callers that need ConstraintLayout methods.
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
