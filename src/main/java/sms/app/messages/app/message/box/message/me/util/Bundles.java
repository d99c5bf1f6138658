/*
 * Each call returns a new Bundle, so a caller can add entries without touching bundles built
 * earlier.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.os.Bundle;

/**
 * Builds small parameter bundles.
 */
public final class Bundles {
    private Bundles() {
    }

    /** A bundle holding one string entry. */
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
