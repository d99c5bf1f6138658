/*
 * Static bridge to ViewCompat.performReceiveContent. It offers the payload to the view's content
 * listener first and falls back to the view's own handling.
 */
package sms.app.messages.app.message.box.message.me.content;

import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * View helpers for content insertion.
 */
public final class InsetType {

    private InsetType() {
    }

    /** Hands the payload to the view's receiver; answers the part it did not take, or null. */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
