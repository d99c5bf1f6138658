/*
 * Walks a granted document tree through the content resolver. The name is read fresh by a
 * one-column query on every call. listEntries queries the children URI, rebuilds each child's
 * document URI under the same tree and wraps it as a new lister whose parent is this one, so the
 * returned entries can be listed in turn. Query failures are logged and become null names or empty
 * arrays.
 */
package sms.app.messages.app.message.box.message.me.documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

/**
 * A document inside a granted document tree (a tree URI from ACTION_OPEN_DOCUMENT_TREE); lists
 * the children of a directory through {@link DocumentsContract}.
 */
public class DocumentTreeLister extends DocumentFileEntry {
    private static final String TAG = "DocumentTreeLister";

    private final Context context;
    private final Uri uri;

    public DocumentTreeLister(DocumentFileEntry parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getName() {
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public String getDisplayName() {
        return getName();
    }

    /** The children of this directory; empty when it has none or cannot be read. */
    public DocumentFileEntry[] listEntries() {
        ContentResolver resolver = context.getContentResolver();
        // This URI must carry a document id: this call sits before the try block, so any exception
        // from getDocumentId is not caught here.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));
        ArrayList<Uri> childUris = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only the document id column is requested; each id is joined to the tree URI so the
            // child is addressed through the same tree grant.
            cursor = resolver.query(childrenUri,
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            // A null cursor from the provider leaves the list empty instead of throwing.
            while (cursor != null && cursor.moveToNext()) {
                childUris.add(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
            }
        } catch (Exception e) {
            // Any failure, such as a revoked grant, is logged, and the children collected before
            // it are still returned.
            Log.w(TAG, "Failed query: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Children are wrapped only after the cursor is closed, so no cursor stays open while the
        // entries are built.
        DocumentFileEntry[] entries = new DocumentFileEntry[childUris.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new DocumentTreeLister(this, context, childUris.get(i));
        }
        return entries;
    }

    private String queryString(String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            // A missing row and a NULL column value both give null, as does any exception caught
            // below.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            Log.w(TAG, "Failed query: " + e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
