/*
 * Holds a one-way switch: once enable runs, isEnabled returns true for the rest of the process,
 * and the volatile field makes that visible on every thread.
 */
package sms.app.messages.app.message.box.message.me.aam;

/**
 * Indexes the metadata of views for automatic event matching. Turned on once its remote switch allows it.
 */
public final class MetadataIndexer {
    private static volatile boolean enabled;

    private MetadataIndexer() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
