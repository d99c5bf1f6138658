/*
 * Wraps a seek map array. The getter returns the same array the constructor got, so changes to it
 * show through both.
 */
package sms.app.messages.app.message.box.message.media.seek;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * The per-track seek maps of one media file, in track order.
 */
public final class SeekTracks {
    private final SeekMap[] seekTracks;

    public SeekTracks(SeekMap[] seekTracks) {
        this.seekTracks = seekTracks;
    }

    public static SeekMap[] getSeekTrackArray(SeekTracks tracks) {
        return tracks.seekTracks;
    }
}
