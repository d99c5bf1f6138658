/*
 * Binds one sub-category row for FeedbackPresenter. It sets the name text, shows or hides the
 * divider by position, and attaches an ActionClickListener carrying the adapter and the item.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackSubCategoryData;

import sms.app.messages.app.message.box.message.me.bindings.HeaderBinding;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int INIT_MARKER = 0;
    public final FeedbackPresenter adapter;
    private final HeaderBinding binding;

    public SubCategoryViewHolder(FeedbackPresenter adapter, HeaderBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int i, FeedbackSubCategoryData item) {
        HeaderBinding headerBinding = this.binding;
        headerBinding.headerText.setText(item.getName());
        // the divider is hidden under the last item
        if (i == this.adapter.getFeedbackCategories().size() - 1) {
            headerBinding.divider.setVisibility(View.GONE);
        } else {
            headerBinding.divider.setVisibility(View.VISIBLE);
        }
        headerBinding.getRoot().setOnClickListener(new ActionClickListener(4, this.adapter, item));
    }
}
