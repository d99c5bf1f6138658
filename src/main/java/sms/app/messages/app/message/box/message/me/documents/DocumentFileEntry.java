/*
 * Abstract node of a document tree: subclasses supply the URI and the name, while the parent link
 * fixed at construction lets a caller walk back up.
 */
package sms.app.messages.app.message.box.message.me.documents;

import android.net.Uri;

/**
 * One document (file or directory) reached through the storage access framework.
 */
public abstract class DocumentFileEntry {
    /**
     * Null for a root entry, in which case getParentFile returns null.
     */
    private final DocumentFileEntry parent;

    protected DocumentFileEntry(DocumentFileEntry parent) {
        this.parent = parent;
    }

    public DocumentFileEntry getParentFile() {
        return parent;
    }

    public abstract Uri getUri();

    /** The display name, or null when the provider has none. */
    public abstract String getName();
}
