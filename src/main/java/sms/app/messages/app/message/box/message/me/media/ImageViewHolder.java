/*
 * Row holder for image items: it gives RecyclerView the zoom-image binding's root view and exposes
 * that binding, whose imageView MediaBinder loads pictures into.
 */
package sms.app.messages.app.message.box.message.me.media;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.ZoomImageBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    
    private final ZoomImageBinding binding;
    
    public ImageViewHolder(ZoomImageBinding zoomImageBinding) {
        super(zoomImageBinding.getRootView());
        this.binding = zoomImageBinding;
    }
    
    /**
     * The same binding given at construction, so callers reach the imageView that belongs to this
     * row.
     */
    public final ZoomImageBinding getBinding() {
        return this.binding;
    }
}
