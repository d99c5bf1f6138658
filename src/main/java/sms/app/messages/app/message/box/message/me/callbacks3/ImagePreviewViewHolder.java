/*
 * Binds one image-preview row for PreviewAdapter. It loads the path with Glide, toggles two image
 * views depending on whether the path is empty, and attaches two click listeners that both carry
 * the adapter.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrabex.common.utilities.feedback.custom.LibSafeClickListener;

import sms.app.messages.app.message.box.message.me.bindings.ThreeImageBinding;

public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {
    public final PreviewAdapter adapter;
    private final ThreeImageBinding binding;

    public ImagePreviewViewHolder(PreviewAdapter adapter, ThreeImageBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int i, String path) {
        // Glide is asked to load the path into imageCenter even when the path is empty.
        Glide.with(this.binding.imageCenter.getContext()).load(path).into(this.binding.imageCenter);
        // an empty path is the "add image" slot
        if (path.length() == 0) {
            this.binding.imageRight.setVisibility(View.GONE);
            this.binding.imageLeft.setVisibility(View.VISIBLE);
        } else {
            this.binding.imageRight.setVisibility(View.VISIBLE);
            this.binding.imageLeft.setVisibility(View.GONE);
        }
        ThreeImageBinding threeImageBinding = this.binding;
        AppCompatImageView appCompatImageView = threeImageBinding.imageRight;
        // This listener keeps the position i from this bind call rather than looking up a live
        // position.
        appCompatImageView.setOnClickListener(new LibSafeClickListener(0, new NotificationSettingsLambda(this.adapter, i), 1, null));
        // The root listener carries the path string rather than a position.
        threeImageBinding.getRoot().setOnClickListener(new LibSafeClickListener(0, new SwitchedLambda(0, path, this.adapter), 1, null));
    }
}
