/*
 * Immutable holder of one raw int; the static count comes from PlaybackState.values(), which makes
 * it 4.
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * Raw state value reported by a player.
 */
public final class PlayerState {

    /** Number of distinct raw states. */
    public static int count = PlaybackState.values().length;

    public final int value;

    public PlayerState(int value) {
        this.value = value;
    }
}
