/*
 * Callback with one method per kind of change: state, metadata, speed and pitch, content, and
 * status info. None has a default body, so every implementer must provide all five.
 */
package sms.app.messages.app.message.box.message.me.player;

import com.google.android.exoplayer2.metadata.Metadata;
import sms.app.messages.app.message.box.message.me.status.StatusInfo;
import sms.app.messages.app.message.box.message.me.text.StringUtils;

/**
 * Listener of player changes.
 */
public interface PlaybackListener {

    void onStateChanged(PlaybackState state);

    void onMetadata(Metadata metadata);

    void onParamsChanged(PlaybackParams params);

    void onContentChanged(StringUtils content);

    void onInfoChanged(StatusInfo info);
}
