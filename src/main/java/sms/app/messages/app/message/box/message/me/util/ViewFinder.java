/*
 * A same-named forwarder to the viewbinding ViewFinder, so both packages use one lookup; a root
 * that is not a ViewGroup yields null.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Binding view lookup, the same as the viewbinding package's ViewFinder.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(int id, View root) {
        return sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder.findChildViewById(id, root);
    }
}
