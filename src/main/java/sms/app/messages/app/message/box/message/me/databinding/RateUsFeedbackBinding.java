/*
 * Gives typed access to the rate-us feedback dialog's views. inflate builds the layout and hands
 * it to bind. bind resolves the ten ids of IDS under the root, throws on the first missing one,
 * and passes the found views in IDS order to the constructor, which casts each one by its index.
 * Callers that inflated the layout themselves can call bind directly.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fuzzproductions.ratingbar.RatingBar;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

/**
 * Binding for the dialog_rate__us_feedback layout: the review carousel, the star bar with its
 * submit row, the written-feedback row and the exit button. recyclerView is the review carousel
 * (the same view as rvUserReview).
 */
public final class RateUsFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvUserReview;
    public final RecyclerView recyclerView;
    public final TextView tvOpinionSub;
    public final RatingBar ratingBar;
    public final ConstraintLayout clRatingSubmit;
    public final TextView btnRatingSubmit;
    public final ConstraintLayout clFeedBackSubmit;
    public final EditText edtFeedback;
    public final TextView btnFeedbackSubmit;
    public final TextView btnExit;

    /**
     * Indices in this array are the ones the constructor reads, so an entry added or reordered
     * here must be matched there. recyclerView has no id of its own because it is the same object
     * as rvUserReview.
     */
    private static final int[] IDS = {R.id.nestedScrollView, R.id.rvUserReview, R.id.tvOpinionSub, R.id.ratingBar, R.id.clRatingSubmit, R.id.btnRatingSubmit, R.id.clFeedBackSubmit, R.id.edtFeedback, R.id.btnFeedbackSubmit, R.id.btnExit};

    private RateUsFeedbackBinding(ConstraintLayout rootView, View[] views) {
        this.rootView = rootView;
        this.nestedScrollView = (NestedScrollView) views[0];
        this.rvUserReview = (RecyclerView) views[1];
        // Both fields point to one RecyclerView, so an adapter or layout manager set through
        // either one is seen through the other.
        this.recyclerView = this.rvUserReview;
        this.tvOpinionSub = (TextView) views[2];
        this.ratingBar = (RatingBar) views[3];
        this.clRatingSubmit = (ConstraintLayout) views[4];
        this.btnRatingSubmit = (TextView) views[5];
        this.clFeedBackSubmit = (ConstraintLayout) views[6];
        this.edtFeedback = (EditText) views[7];
        this.btnFeedbackSubmit = (TextView) views[8];
        this.btnExit = (TextView) views[9];
    }

    @NonNull
    public static RateUsFeedbackBinding bind(@NonNull View root) {
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewFinder.findChildViewById(IDS[i], root);
            if (views[i] == null) {
                // The error names the absent view by its resource name, so a layout edit that
                // drops or renames a view shows which id was lost.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(IDS[i]));
            }
        }
        return new RateUsFeedbackBinding((ConstraintLayout) root, views);
    }

    @NonNull
    public static RateUsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ size attributes get no
        // LayoutParams; the caller attaches the returned root wherever it is shown.
        return bind(inflater.inflate(R.layout.dialog_rate__us_feedback, null, false));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
