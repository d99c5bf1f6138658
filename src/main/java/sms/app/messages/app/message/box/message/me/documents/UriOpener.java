/*
 * Wraps one document URI with the context whose resolver can reach it; deleting the document is
 * its only operation.
 */
package sms.app.messages.app.message.box.message.me.documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * One document of a granted document tree (a backup file in the chosen folder), opened by its
 * content URI.
 */
public final class UriOpener {
    private final Context context;
    private final Uri uri;

    public UriOpener(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Deletes the document; false when the provider refused or the URI is not a document. */
    public boolean delete() {
        // Every exception, such as a missing grant or a provider that cannot delete, is swallowed
        // and read as false, so callers cannot tell a refusal from an error.
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }
}
