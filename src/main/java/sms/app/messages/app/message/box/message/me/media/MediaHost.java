/*
 * A RecyclerView adapter over MMS parts. It picks a view type per part, builds a full-size
 * PlayerView or GestureImageView in code, and leaves binding to a MediaTypeLoader block launched
 * on the IO dispatcher. The players list is reached from outside through the static getter. Only
 * releasePlayers empties it.
 */
package sms.app.messages.app.message.box.message.me.media;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.binding.VideoPlayerBinding;
import sms.app.messages.app.message.box.message.me.binding.ZoomImageBinding;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

/**
 * The gallery pager's pages: a zoomable image for a picture part, a player for a video part. Each
 * page is bound by {@link MediaTypeLoader} once the provider has given the part's type; the players
 * the pages create are kept in {@link #getPlayers(MediaHost)}.
 */
public final class MediaHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types from getItemViewType; onCreateViewHolder builds a player page only for
     * VIEW_TYPE_VIDEO and an image page for any other value.
     */
    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_VIDEO = 1;

    private final Activity activity;
    /**
     * Players added to this list are released and removed only by releasePlayers.
     */
    private final List<ExoPlayer> players = new ArrayList<>();
    /**
     * Starts empty, so the item count is 0 before setParts. The list passed to setParts is kept by
     * reference.
     */
    private List<MmsPart> parts = Collections.emptyList();

    public MediaHost(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(MediaHost host) {
        return host.activity;
    }

    public static List<ExoPlayer> getPlayers(MediaHost host) {
        return host.players;
    }

    public final void setParts(List<MmsPart> parts) {
        this.parts = parts;
        // A full refresh rebinds every visible page, which starts a new loader block for each
        // bound position.
        notifyDataSetChanged();
    }

    /** Releases every player the pages created. */
    public final void releasePlayers() {
        for (ExoPlayer player : players) {
            player.release();
        }
        // Cleared after releasing, so a second call does not release the same players again.
        players.clear();
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isVideo decides the view type: a video part gets 1 and a player page, anything else 0
        // and an image page.
        return parts.get(position).isVideo() ? VIEW_TYPE_VIDEO : VIEW_TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each page fills the whole pager slot; a new params object is made on every call.
        ViewGroup.LayoutParams match = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (viewType == VIEW_TYPE_VIDEO) {
            PlayerView playerView = new PlayerView(parent.getContext());
            playerView.setLayoutParams(match);
            // The player view is passed twice, as root and as player, because the page is that
            // single view.
            return new VideoViewHolder(new VideoPlayerBinding(playerView, playerView));
        }
        GestureImageView imageView = new GestureImageView(parent.getContext());
        imageView.setLayoutParams(match);
        return new ImageViewHolder(new ZoomImageBinding(imageView, imageView));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind launches a new MediaTypeLoader block on Dispatchers.IO for that part and
        // holder. The returned Job is not kept, so nothing here cancels it when the holder is
        // recycled or rebound.
        CoroutineLauncher.launch(Dispatchers.getIO(), null, new MediaTypeLoader(parts.get(position), this, holder, null), 3);
    }
}
