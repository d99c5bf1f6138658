/*
 * Defers a read of a content uri until invoke is called, and returns the result boxed as Object.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.content.ContentUris;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

/**
 * Small deferred reads of a provider uri, chosen by kind. Kind 6 gives the row id at the end
 * of the uri (content://sms/12 gives 12).
 */
public final class UriQuery implements Function0<Object> {
    private final Uri uri;
    private final int kind;

    public UriQuery(Uri uri, int kind) {
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                // ContentUris.parseId gives -1 for a uri with no path and throws
                // NumberFormatException when the last segment is not a number.
                return ContentUris.parseId(uri);
            default:
                throw new IllegalStateException("Unknown uri query " + kind);
        }
    }
}
