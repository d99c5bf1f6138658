package sms.app.messages.app.message.box.message.me.media;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.binding.VideoPlayerBinding;

/**
 * Row holder for video items: it gives RecyclerView the player binding's root view and exposes
 * that binding, whose playerView receives an ExoPlayer from MediaBinder.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    
    private final VideoPlayerBinding binding;
    
    public VideoViewHolder(VideoPlayerBinding videoPlayerBinding) {
        super(videoPlayerBinding.getRootView());
        this.binding = videoPlayerBinding;
    }
    
    public final VideoPlayerBinding getBinding() {
        return this.binding;
    }
}
