/*
 * A predicate over ExoPlayer formats: true keeps the track and false excludes it.
 */
package sms.app.messages.app.message.box.message.me.trackselection;

import com.google.android.exoplayer2.Format;

/**
 * Tells whether a track's format is allowed.
 */
public interface FormatFilter {
    boolean apply(Format format);
}
