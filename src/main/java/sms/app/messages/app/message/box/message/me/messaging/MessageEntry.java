/*
 * Immutable holder that pairs a notification conversation entry with its sender settings, whose
 * own fields stay writable.
 */
package sms.app.messages.app.message.box.message.me.messaging;

/**
 * One conversation entry of a message notification, holding its sender settings.
 */
public final class MessageEntry {
    private final NotificationConfig settings;

    public MessageEntry(NotificationConfig settings) {
        this.settings = settings;
    }

    public NotificationConfig getSettings() {
        return settings;
    }
}
