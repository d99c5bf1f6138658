/*
 * Immutable pair of floats, fixed in the constructor with no range check.
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * Playback speed and pitch.
 */
public final class PlaybackParams {

    public final float speed;
    public final float pitch;

    public PlaybackParams(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
