/*
 * Binds a layout whose top-level view is itself an ExoPlayer PlayerView. The root and the
 * playerView field are both of that type and are stored as given, and getRootView returns the root
 * typed as PlayerView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    private final PlayerView rootView;

    public final PlayerView playerView;

    public VideoPlayerBinding(@NonNull PlayerView rootView, PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @NonNull
    public PlayerView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
