/*
 * Reports a fixed duration and is always seekable. It resolves a seek time by asking each track
 * for its seek points and comparing their first positions.
 */
package sms.app.messages.app.message.box.message.media.seek;

import com.google.android.exoplayer2.extractor.SeekMap;

/** A {@link SeekMap} that, across all tracks, picks the seek points whose first point has the smallest offset. */
public final class DurationSeekMap implements SeekMap {

     private final long durationUs;
     public final SeekTracks tracks;
    /**
     * The duration is fixed here and returned unchanged by getDurationUs.
     */
    public DurationSeekMap(SeekTracks seekTracks, long durationUs) {
	    this.tracks = seekTracks;
	    this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SeekTracks seekTracks = this.tracks;
        // Track 0 seeds the result, so the track array must be non-empty. The strict comparison
        // below keeps the earlier track on a tie.
        SeekMap.SeekPoints points = SeekTracks.getSeekTrackArray(seekTracks)[0].getSeekPoints(timeUs);
	    for (int index = 1; index < SeekTracks.getSeekTrackArray(seekTracks).length; index++) {
	        SeekMap.SeekPoints otherPoints = SeekTracks.getSeekTrackArray(seekTracks)[index].getSeekPoints(timeUs);
	        if (otherPoints.first.position < points.first.position) {
	            points = otherPoints;
	        }
	    }
        return points;
    }
}
