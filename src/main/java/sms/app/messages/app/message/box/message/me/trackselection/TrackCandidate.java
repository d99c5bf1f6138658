/*
 * Identifies a track by renderer index, group and position within the group, and caches its Format
 * at construction. Subclasses decide eligibility and equivalence.
 */
package sms.app.messages.app.message.box.message.me.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * One track of a renderer's track group that may be selected.
 */
public abstract class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;

    public TrackCandidate(int rendererIndex, int trackIndex, TrackGroup trackGroup) {
        this.rendererIndex = rendererIndex;
        this.trackIndex = trackIndex;
        this.trackGroup = trackGroup;
        // trackIndex must lie within the group, because getFormat indexes the group's formats
        // directly.
        this.format = trackGroup.getFormat(trackIndex);
    }

    public abstract int getSelectionEligibility();

    public abstract boolean isEquivalentTo(TrackCandidate other);
}
