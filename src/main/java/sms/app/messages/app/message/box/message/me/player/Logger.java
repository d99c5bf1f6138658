/*
 * Wraps one tag string and round-trips it through a Bundle under the key "tag". toBundle writes
 * the tag, and fromBundle reads it back. When the bundle holds no string under that key,
 * fromBundle gives an empty tag rather than null.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.os.Bundle;

/**
 * A tag that player messages are logged under; can be saved in a bundle.
 */
public final class Logger implements Bundleable {

    private static final String KEY_TAG = "tag";

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TAG, tag);
        return bundle;
    }

    public static Logger fromBundle(Bundle bundle) {
        return new Logger(bundle.getString(KEY_TAG, ""));
    }
}
