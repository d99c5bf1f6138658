/*
 * Holds one review row's root and its four child views, all passed into the public constructor.
 * Nothing here inflates or looks views up, so whoever builds it decides which views end up in the
 * fields.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

/**
 * Binding of item_user_reviews: one user review row (picture, star image, review text, name).
 */
public final class ItemUserReviewsBinding implements ViewBinding {
    /**
     * Row root; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivUserPic;

    @NonNull
    public final AppCompatImageView ivUserReview;

    @NonNull
    public final CustomTextView tvReviewTitle;

    @NonNull
    public final CustomTextView tvUserName;

    public ItemUserReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivUserPic,
            @NonNull AppCompatImageView ivUserReview, @NonNull CustomTextView tvReviewTitle, @NonNull CustomTextView tvUserName) {
        this.rootView = rootView;
        this.ivUserPic = ivUserPic;
        this.ivUserReview = ivUserReview;
        this.tvReviewTitle = tvReviewTitle;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
