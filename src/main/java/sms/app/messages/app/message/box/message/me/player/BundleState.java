/*
 * Round-trips an int state and a position in milliseconds through a Bundle under fixed keys.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.os.Bundle;

/**
 * The playback state and position saved with a player; can be saved in a bundle.
 */
public final class BundleState implements Bundleable {
    private static final String KEY_STATE = "state";
    private static final String KEY_POSITION = "position";

    public final int state;
    public final long positionMs;

    public BundleState(int state, long positionMs) {
        this.state = state;
        this.positionMs = positionMs;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATE, state);
        bundle.putLong(KEY_POSITION, positionMs);
        return bundle;
    }

    public static BundleState fromBundle(Bundle bundle) {
        // Missing keys read as state 1 and position 0, so an empty Bundle gives BundleState(1, 0).
        return new BundleState(bundle.getInt(KEY_STATE, 1), bundle.getLong(KEY_POSITION, 0L));
    }
}
