/*
 * Maps a raw int onto PlaybackState by position: toState subtracts one and indexes values(). So 3
 * gives READY, while 0, 5 or a negative value falls back to IDLE.
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * Conversions for player events.
 */
public final class PlayerEvents {

    /** Touched by callers to make sure the class is loaded. */
    public static int marker;

    private PlayerEvents() {
    }

    /** Raw values are 1-based (1 = idle ... 4 = ended); anything else counts as idle. */
    public static PlaybackState toState(int value) {
        PlaybackState[] states = PlaybackState.values();
        if (value < 1 || value > states.length) {
            return PlaybackState.IDLE;
        }
        return states[value - 1];
    }
}
