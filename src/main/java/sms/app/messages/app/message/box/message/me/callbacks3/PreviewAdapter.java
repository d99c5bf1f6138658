/*
 * Adapts a list of image path strings into preview rows from the item_feedback_image_preview
 * layout. onCreateViewHolder looks up three image views, throws if any is absent, and wraps them
 * with the RelativeLayout root in a ThreeImageBinding. onBindViewHolder passes the path and its
 * position to ImagePreviewViewHolder. Each holder keeps this adapter, whose no-argument click
 * callback and Integer remove callback are exposed by getters.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.feedback3.BaseUrlInitializer;
import sms.app.messages.app.message.box.message.me.feedback3.FeedbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.bindings.ThreeImageBinding;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.viewutils.ViewFinder;

public final class PreviewAdapter extends RecyclerView.Adapter {
    /**
     * Set from the BaseUrlInitializer, which must therefore be usable as a no-argument callback;
     * it is not null-checked.
     */
    private Function0<Unit> onClickListener;
    /**
     * Set from the FeedbackDispatcher, taken here as a callback with an Integer argument.
     * CategoryAdapter takes the same dispatcher type as a Boolean callback.
     */
    private Function1<? super Integer, Unit> onRemoveListener;
    private ArrayList<String> paths;

    public PreviewAdapter(ArrayList<String> paths, BaseUrlInitializer baseUrlInitializer, FeedbackDispatcher feedbackDispatcher) {
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.paths = paths;
        this.onClickListener = baseUrlInitializer;
        this.onRemoveListener = feedbackDispatcher;
    }

    public final Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    public final Function1<? super Integer, Unit> getOnRemoveListener() {
        return this.onRemoveListener;
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImagePreviewViewHolder imagePreviewViewHolder = (ImagePreviewViewHolder) holder;
        // Position i indexes paths directly, so the order of the list is the order of the rows.
        String str = this.paths.get(i);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        imagePreviewViewHolder.bind(i, str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_feedback_image_preview, parent, false);
        // i2 is moved to each id before its lookup. If addFeedback and feedbackPreview are found
        // but previewRemove is not, the message names previewRemove.
        int i2 = R.id.addFeedback;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.addFeedback, view);
        if (appCompatImageView != null) {
            i2 = R.id.feedbackPreview;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(R.id.feedbackPreview, view);
            if (appCompatImageView2 != null) {
                i2 = R.id.previewRemove;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(R.id.previewRemove, view);
                if (appCompatImageView3 != null) {
                    // Views are passed in the order addFeedback, feedbackPreview, previewRemove,
                    // and the root must be a RelativeLayout.
                    return new ImagePreviewViewHolder(this, new ThreeImageBinding((RelativeLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
