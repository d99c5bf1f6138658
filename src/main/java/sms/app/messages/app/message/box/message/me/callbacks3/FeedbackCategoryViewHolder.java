/*
 * Shows one feedback category row in a RecyclerView. `bind` writes the category name, picks the
 * selected or unselected icon by comparing the row position with the adapter's selected index, and
 * sets a click listener that reports the position back to the same adapter. The adapter given to
 * the constructor is both the source of the selection state and the click target.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.feedback.FeedbackCategoryItemBinding;
import sms.app.messages.app.message.box.message.me.adapters.ItemClickListener;

public final class FeedbackCategoryViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final CategoryAdapter callback;

    private final FeedbackCategoryItemBinding binding;

    public FeedbackCategoryViewHolder(CategoryAdapter callback, FeedbackCategoryItemBinding binding) {
        super(binding.getRoot());
        this.callback = callback;
        this.binding = binding;
    }

    public final void bind(int i2, FeedbackCategoryData feedbackCategoryData) {
        this.binding.title.setText(feedbackCategoryData.getName());
        CategoryAdapter categoryAdapter = this.callback;
        // Both branches set the icon, so a recycled holder never keeps the icon from its previous
        // position. For example, with selected index 2, only the row bound at position 2 shows the
        // selected drawable.
        if (categoryAdapter.getSelectFeedback() == i2) {
            this.binding.selectionIcon.setImageResource(R.drawable.lib_feedback_ic_theme_select);
        } else {
            this.binding.selectionIcon.setImageResource(R.drawable.lib_feedback_ic_theme_unselect);
        }
        // A new listener is set on every bind, so a click carries the position of the latest bind
        // rather than one from an earlier use of this holder.
        this.binding.getRoot().setOnClickListener(new ItemClickListener(i2, 1, categoryAdapter));
    }
}
