/*
 * Binds the starred screen's layout to typed fields. inflate builds the view tree once, looks up
 * the four child views by id and keeps them. Callers use getRoot as the content view and the
 * public fields to wire up the back button, title, list and empty message.
 */
package sms.app.messages.app.message.box.message.me.starred.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/** Holds the views of the activity_starred layout: back button, title, list and empty text. */
public final class StarredBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final MessagesTextView tvTitle;
    public final RecyclerView rvStarred;
    public final MessagesTextView tvNoStarred;

    /**
     * Stores the views as they are given; nothing here checks them for null.
     */
    public StarredBinding(ConstraintLayout rootView, AppCompatImageView ivBack, MessagesTextView tvTitle,
            RecyclerView rvStarred, MessagesTextView tvNoStarred) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvStarred = rvStarred;
        this.tvNoStarred = tvNoStarred;
    }

    public static StarredBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's own layout_ attributes are not
        // applied. The caller attaches the root itself, for example through setContentView.
        View root = inflater.inflate(R.layout.activity_starred, null, false);
        // The layout's root must be a ConstraintLayout and each id must name a view of the cast
        // type, or a ClassCastException follows.
        return new StarredBinding((ConstraintLayout) root,
                (AppCompatImageView) root.findViewById(R.id.ivBack),
                (MessagesTextView) root.findViewById(R.id.tvTitle),
                (RecyclerView) root.findViewById(R.id.rvStarred),
                (MessagesTextView) root.findViewById(R.id.tvNoStarred));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
