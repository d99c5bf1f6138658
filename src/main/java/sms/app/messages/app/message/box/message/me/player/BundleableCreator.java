/*
 * Single-method counterpart of toBundle: resolveResult builds the value back from its Bundle.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.os.Bundle;

/**
 * Restores a player value from the bundle it was saved in.
 */
public interface BundleableCreator {
    Bundleable resolveResult(Bundle bundle);
}
