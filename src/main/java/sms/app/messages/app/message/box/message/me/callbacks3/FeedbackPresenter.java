/*
 * Adapts a list of feedback sub-categories into rows built from the item_dialog_help layout.
 * onCreateViewHolder inflates a row, requires its text view and a second view, and wraps them in a
 * HeaderBinding. onBindViewHolder passes the item at a position to SubCategoryViewHolder. Each
 * holder keeps this adapter: it reads the list through getFeedbackCategories to place its divider
 * and hands the adapter to its click listener. The adapter exposes the two-string onClickTitle
 * callback through a getter.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackSubCategoryData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.CallActionFunction;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.bindings.HeaderBinding;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.viewutils.ViewFinder;

public final class FeedbackPresenter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Not null-checked in the constructor, yet getItemCount and each holder's last-row test both
     * call size() on it.
     */
    private ArrayList<FeedbackSubCategoryData> feedbackCategories;
    private final Function2<String, String, Unit> onClickTitle;

    public FeedbackPresenter(Activity activity, ArrayList<FeedbackSubCategoryData> feedbackCategories, Function2<String, String, Unit> callActionFunction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.feedbackCategories = feedbackCategories;
        this.onClickTitle = callActionFunction;
    }

    public final ArrayList<FeedbackSubCategoryData> getFeedbackCategories() {
        return this.feedbackCategories;
    }

    public final Function2<String, String, Unit> getOnClickTitle() {
        return this.onClickTitle;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This cast holds because onCreateViewHolder creates only SubCategoryViewHolder instances.
        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;
        FeedbackSubCategoryData feedbackData = this.feedbackCategories.get(i);
        Intrinsics.checkNotNullExpressionValue(feedbackData, "get(...)");
        subCategoryViewHolder.bind(i, feedbackData);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_dialog_help, parent, false);
        // i2 tracks the id under lookup. If helpText is found but helpView is not, i2 becomes
        // helpView and the message names helpView rather than helpText.
        int i2 = R.id.helpText;
        CustomTextView customTextView = (CustomTextView) ViewFinder.findView(R.id.helpText, view);
        if (customTextView != null) {
            i2 = R.id.helpView;
            View helpView = ViewFinder.findView(R.id.helpView, view);
            if (helpView != null) {
                // The inflated root must be a LinearLayoutCompat for this cast to succeed.
                return new SubCategoryViewHolder(this, new HeaderBinding((LinearLayoutCompat) view, customTextView, helpView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
