/*
 * Adapts a list of feedback categories into RecyclerView rows built from the item_feedback_type
 * layout. onCreateViewHolder inflates each row, checks that its two child views exist and wraps
 * them in an ImageTextBinding. onBindViewHolder hands the category at a position to
 * FeedbackCategoryViewHolder. Each holder is given this adapter, so it can reach the shared
 * selection index and the select listener. The dispatcher passed to the constructor is kept as a
 * Boolean callback and exposed through getOnSelectListener.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.feedback3.FeedbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.layouts.ImageTextBinding;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.viewutils.ViewFinder;

public final class CategoryAdapter extends RecyclerView.Adapter {
    private ArrayList<FeedbackCategoryData> feedbackData;
    /**
     * Set from the FeedbackDispatcher, which is held here as a one-argument Boolean callback and
     * is not null-checked.
     */
    private final Function1<Boolean, Unit> onSelectListener;
    private int selectFeedback;

    public CategoryAdapter(ArrayList<FeedbackCategoryData> feedbackData, FeedbackDispatcher feedbackDispatcher) {
        Intrinsics.checkNotNullParameter(feedbackData, "feedbackData");
        this.feedbackData = feedbackData;
        this.onSelectListener = feedbackDispatcher;
    }

    public final Function1<Boolean, Unit> getOnSelectListener() {
        return this.onSelectListener;
    }

    public final int getSelectFeedback() {
        return this.selectFeedback;
    }

    public final void setSelectFeedback(int i) {
        this.selectFeedback = i;
    }

    /**
     * Replaces the backing list that getItemCount and onBindViewHolder read. Nothing here notifies
     * the RecyclerView, so the caller has to trigger a refresh before rows change.
     */
    public final void setFeedbackData(ArrayList<FeedbackCategoryData> arrayList) {
        this.feedbackData = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackData.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This cast holds because onCreateViewHolder only ever returns FeedbackCategoryViewHolder
        // instances.
        FeedbackCategoryViewHolder feedbackCategoryViewHolder = (FeedbackCategoryViewHolder) holder;
        FeedbackCategoryData feedbackCategoryData = this.feedbackData.get(i);
        Intrinsics.checkNotNullExpressionValue(feedbackCategoryData, "get(...)");
        feedbackCategoryViewHolder.bind(i, feedbackCategoryData);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_feedback_type, parent, false);
        // i2 follows the id being looked up, so the exception below names whichever view was
        // missing. If feedbackTypeSelect is found but feedbackTypeTxt is not, i2 ends as
        // feedbackTypeTxt.
        int i2 = R.id.feedbackTypeSelect;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.feedbackTypeSelect, view);
        if (appCompatImageView != null) {
            i2 = R.id.feedbackTypeTxt;
            CustomTextView customTextView = (CustomTextView) ViewFinder.findView(R.id.feedbackTypeTxt, view);
            if (customTextView != null) {
                // The inflated root must be a LinearLayoutCompat, or this cast throws
                // ClassCastException.
                return new FeedbackCategoryViewHolder(this, new ImageTextBinding((LinearLayoutCompat) view, appCompatImageView, customTextView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
