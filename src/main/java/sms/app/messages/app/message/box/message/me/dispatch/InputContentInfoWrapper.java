/*
 * Thin wrapper that forwards every call to one InputContentInfoCompat committed by an input
 * method, exposing its content URI, optional link URI, MIME description and the read grant.
 */
package sms.app.messages.app.message.box.message.me.dispatch;

import android.content.ClipDescription;
import android.net.Uri;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Content committed by an input method, with the permission to read it.
 */
public final class InputContentInfoWrapper {

    private final InputContentInfoCompat info;

    public InputContentInfoWrapper(InputContentInfoCompat info) {
        this.info = info;
    }

    /**
     * Asks for the temporary read grant on the content URI; reading the content before this call
     * may be refused by its provider.
     */
    public void requestPermission() {
        info.requestPermission();
    }

    /** The platform object, to be put in extras. */
    public Object getInfo() {
        // Returns the framework object rather than the compat wrapper, so it can be stored in
        // intent extras.
        return info.unwrap();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
