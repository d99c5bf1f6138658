/*
 * Holds direct references to the views of one row layout rooted in a FrameLayout, so callers reach
 * each child through a typed public field instead of repeated lookups. The constructor receives
 * every view already found and stores each in its matching field; nothing here inflates or
 * searches. getRoot meets the ViewBinding contract with a plain View, while getRootLayout returns
 * the same object typed as FrameLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class AvatarRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final LinearLayoutCompat textContainer;

    @NonNull
    public final MessagesTextView title;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final RelativeLayout trailingRow;

    @NonNull
    public final ShapeableImageView photo;

    @NonNull
    public final AppCompatImageView menuIcon;

    public AvatarRowBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView thumbnail,
            @NonNull LinearLayoutCompat textContainer, @NonNull MessagesTextView title,
            @NonNull MessagesTextView subtitle, @NonNull RelativeLayout trailingRow,
            @NonNull ShapeableImageView photo, @NonNull AppCompatImageView menuIcon) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.textContainer = textContainer;
        this.title = title;
        this.subtitle = subtitle;
        this.trailingRow = trailingRow;
        this.photo = photo;
        this.menuIcon = menuIcon;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        return rootView;
    }
}
