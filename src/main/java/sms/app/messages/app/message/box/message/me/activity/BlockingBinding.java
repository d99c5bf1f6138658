/*
 * Inflates the blocking screen's layout once and keeps typed references to its views, so the
 * screen reads and changes them through these fields instead of repeated lookups. inflate builds
 * the whole tree, and getRoot hands its top view to the caller.
 */
package sms.app.messages.app.message.box.message.me.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Holds the views of the activity_blocking layout: the toolbar (back, title, selection count and
 * the unblock and delete actions shown while selecting), the list and the empty text.
 */
public final class BlockingBinding implements ViewBinding {
    /**
     * Top view of the inflated tree; every other field is a view inside it.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final MessagesTextView tvTitle;
    public final MessagesTextView tvSelectedCount;
    public final AppCompatImageView ivUnblock;
    public final AppCompatImageView ivDelete;
    public final RecyclerView rvBlocked;
    public final MessagesTextView tvNoBlocked;

    public BlockingBinding(ConstraintLayout rootView, AppCompatImageView ivBack, MessagesTextView tvTitle,
            MessagesTextView tvSelectedCount, AppCompatImageView ivUnblock, AppCompatImageView ivDelete,
            RecyclerView rvBlocked, MessagesTextView tvNoBlocked) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvSelectedCount = tvSelectedCount;
        this.ivUnblock = ivUnblock;
        this.ivDelete = ivDelete;
        this.rvBlocked = rvBlocked;
        this.tvNoBlocked = tvNoBlocked;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller attaches it. Each lookup is by id in the new tree and is cast to its
     * view type; a missing id leaves that field null, and a view of another type throws
     * ClassCastException here.
     */
    public static BlockingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_blocking, null, false);
        return new BlockingBinding((ConstraintLayout) root,
                (AppCompatImageView) root.findViewById(R.id.ivBack),
                (MessagesTextView) root.findViewById(R.id.tvTitle),
                (MessagesTextView) root.findViewById(R.id.tvSelectedCount),
                (AppCompatImageView) root.findViewById(R.id.ivUnblock),
                (AppCompatImageView) root.findViewById(R.id.ivDelete),
                (RecyclerView) root.findViewById(R.id.rvBlocked),
                (MessagesTextView) root.findViewById(R.id.tvNoBlocked));
    }

    @Override
    public View getRoot() {
        // Returns the same root on every call; the binding never inflates again.
        return this.rootView;
    }
}
