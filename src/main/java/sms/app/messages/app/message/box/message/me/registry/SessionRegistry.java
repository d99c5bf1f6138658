/*
 * Singleton that holds two ad-session lists: subscribers, which receive payloads, and sync
 * targets, whose obstructions ObstructionFlusher prunes.
 */
package sms.app.messages.app.message.box.message.me.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import sms.app.messages.app.message.box.message.me.adsession.SyncTarget;

/**
 * The app-wide list of ad sessions that view-state payloads are sent to; the active ones are
 * those being measured.
 */
public final class SessionRegistry {
    private static final SessionRegistry instance = new SessionRegistry();
    private final ArrayList<SyncTarget> subscribers = new ArrayList<>();
    private final ArrayList<SyncTarget> syncTargets = new ArrayList<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    /**
     * Returns a live read-only view, so callers see later changes but cannot modify the list
     * through it.
     */
    public final Collection<SyncTarget> getSubscribers() {
        return Collections.unmodifiableCollection(subscribers);
    }

    public final Collection<SyncTarget> getSyncTargets() {
        return Collections.unmodifiableCollection(syncTargets);
    }
}
