/*
 * Looks up fourteen child views of the activity_feed_back layout once and keeps them, with the
 * root, as public final fields, so callers reach each widget without searching again. Both inflate
 * overloads end in bind. bind searches the tree by id in a fixed order and builds the object only
 * when every view is found; otherwise it throws and names the first id that failed. Callers must
 * inflate or bind before touching any field, and getRoot returns the tree to place on screen.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import sms.app.messages.app.message.box.message.me.R;

/**
 * View binding of activity_feed_back: the feedback form (categories, sub-category, text, images,
 * backup consent) with its toolbar and submit button.
 */
public final class ActivityFeedBackBinding {
    /**
     * Top of the inflated tree. bind casts the given view to ConstraintLayout, so any other root
     * type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView backBtn;
    public final CustomTextView title;
    public final RecyclerView feedbackTypeRecycler;
    public final CustomTextView feedbackSubCatTitle;
    public final CustomTextView feedbackCategory;
    public final CustomEditText userFeedback;
    public final LinearLayoutCompat uploadImage;
    public final LinearLayoutCompat imagePickerSet;
    public final RecyclerView feedbackRecycler;
    public final AppCompatCheckBox checkBoxTAndC;
    public final CustomTextView privaryPolicyButton;
    public final CustomTextView tAndcButton;
    public final AppCompatButton btnSubmit;
    public final ProgressBar progressBar;

    /**
     * Private, so bind is the only way in. It passes only views already checked non-null, which is
     * why the fields need no null checks later.
     */
    private ActivityFeedBackBinding(ConstraintLayout rootView, AppCompatImageView backBtn, CustomTextView title,
                                    RecyclerView feedbackTypeRecycler, CustomTextView feedbackSubCatTitle,
                                    CustomTextView feedbackCategory, CustomEditText userFeedback,
                                    LinearLayoutCompat uploadImage, LinearLayoutCompat imagePickerSet,
                                    RecyclerView feedbackRecycler, AppCompatCheckBox checkBoxTAndC,
                                    CustomTextView privaryPolicyButton, CustomTextView tAndcButton,
                                    AppCompatButton btnSubmit, ProgressBar progressBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.title = title;
        this.feedbackTypeRecycler = feedbackTypeRecycler;
        this.feedbackSubCatTitle = feedbackSubCatTitle;
        this.feedbackCategory = feedbackCategory;
        this.userFeedback = userFeedback;
        this.uploadImage = uploadImage;
        this.imagePickerSet = imagePickerSet;
        this.feedbackRecycler = feedbackRecycler;
        this.checkBoxTAndC = checkBoxTAndC;
        this.privaryPolicyButton = privaryPolicyButton;
        this.tAndcButton = tAndcButton;
        this.btnSubmit = btnSubmit;
        this.progressBar = progressBar;
    }

    /**
     * Returns the same root the binding was built from; it does no copy or new lookup.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built with no parent and nothing is
     * attached.
     */
    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asks to attach, so the parent
        // only supplies layout parameters and the view is added by hand on the next step. This
        // keeps the return value as the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        // Passing true with a null parent throws a NullPointerException here, so attaching needs a
        // real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, and id is reassigned just before each
     * search. When a lookup returns null, the code falls through all closing braces with id still
     * holding that view's id. For example, if userFeedback is absent, backBtn through
     * feedbackCategory succeed, id equals R.id.userFeedback, and the exception names that entry;
     * later views are never searched.
     */
    public static ActivityFeedBackBinding bind(View rootView) {
        int id = R.id.backBtn;
        AppCompatImageView backBtn = rootView.findViewById(id);
        if (backBtn != null) {
            id = R.id.title;
            CustomTextView title = rootView.findViewById(id);
            if (title != null) {
                id = R.id.feedbackTypeRecycler;
                RecyclerView feedbackTypeRecycler = rootView.findViewById(id);
                if (feedbackTypeRecycler != null) {
                    id = R.id.feedbackSubCatTitle;
                    CustomTextView feedbackSubCatTitle = rootView.findViewById(id);
                    if (feedbackSubCatTitle != null) {
                        id = R.id.feedbackCategory;
                        CustomTextView feedbackCategory = rootView.findViewById(id);
                        if (feedbackCategory != null) {
                            id = R.id.userFeedback;
                            CustomEditText userFeedback = rootView.findViewById(id);
                            if (userFeedback != null) {
                                id = R.id.uploadImage;
                                LinearLayoutCompat uploadImage = rootView.findViewById(id);
                                if (uploadImage != null) {
                                    id = R.id.imagePickerSet;
                                    LinearLayoutCompat imagePickerSet = rootView.findViewById(id);
                                    if (imagePickerSet != null) {
                                        id = R.id.feedbackRecycler;
                                        RecyclerView feedbackRecycler = rootView.findViewById(id);
                                        if (feedbackRecycler != null) {
                                            id = R.id.checkBoxTAndC;
                                            AppCompatCheckBox checkBoxTAndC = rootView.findViewById(id);
                                            if (checkBoxTAndC != null) {
                                                id = R.id.privaryPolicyButton;
                                                CustomTextView privaryPolicyButton = rootView.findViewById(id);
                                                if (privaryPolicyButton != null) {
                                                    id = R.id.tAndcButton;
                                                    CustomTextView tAndcButton = rootView.findViewById(id);
                                                    if (tAndcButton != null) {
                                                        id = R.id.btnSubmit;
                                                        AppCompatButton btnSubmit = rootView.findViewById(id);
                                                        if (btnSubmit != null) {
                                                            id = R.id.progressBar;
                                                            ProgressBar progressBar = rootView.findViewById(id);
                                                            if (progressBar != null) {
                                                                // Reached only when all fourteen child views were
                                                                // found; the root itself is cast, not looked up.
                                                                return new ActivityFeedBackBinding((ConstraintLayout) rootView,
                                                                        backBtn, title, feedbackTypeRecycler, feedbackSubCatTitle,
                                                                        feedbackCategory, userFeedback, uploadImage, imagePickerSet,
                                                                        feedbackRecycler, checkBoxTAndC, privaryPolicyButton,
                                                                        tAndcButton, btnSubmit, progressBar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        // It is evaluated only on failure, so successful binding never calls it.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
