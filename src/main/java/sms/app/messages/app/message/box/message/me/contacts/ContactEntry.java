/*
 * Immutable pairing of a thread id with a display name; the name is stored exactly as given, null
 * included.
 */
package sms.app.messages.app.message.box.message.me.contacts;

/**
 * A thread's display name, keyed by thread id, as looked up while syncing conversations.
 */
public final class ContactEntry {
    private final long id;
    private final String name;

    public ContactEntry(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
