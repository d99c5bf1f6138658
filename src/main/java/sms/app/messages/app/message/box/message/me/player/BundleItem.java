/*
 * Round-trips an id and a label through a Bundle under fixed keys.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.os.Bundle;

/**
 * One labelled entry of a player list; can be saved in a bundle.
 */
public final class BundleItem implements Bundleable {
    private static final String KEY_ID = "id";
    private static final String KEY_LABEL = "label";

    public final String id;
    public final String label;

    public BundleItem(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        bundle.putString(KEY_LABEL, label);
        return bundle;
    }

    public static BundleItem fromBundle(Bundle bundle) {
        // A missing id reads as an empty string but a missing label reads as null, so callers must
        // allow a null label after a restore.
        return new BundleItem(bundle.getString(KEY_ID, ""), bundle.getString(KEY_LABEL));
    }
}
