/*
 * Wraps a raw list as a typed list of pairs without checking its elements, so a wrongly typed
 * element fails only later, when a subscriber reads it.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.util.List;

import kotlin.Pair;

/**
 * Posted after auto-delete: one (thread id, last remaining message or null) pair per deleted
 * message, so screens can refresh the affected conversations.
 */
public final class ConversationsUpdatedEvent {
    private final List<Pair<Long, Object>> updates;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ConversationsUpdatedEvent(List updates) {
        this.updates = updates;
    }

    public List<Pair<Long, Object>> getUpdates() {
        return updates;
    }
}
