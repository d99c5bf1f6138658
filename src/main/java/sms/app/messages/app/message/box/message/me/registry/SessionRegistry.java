package sms.app.messages.app.message.box.message.me.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import sms.app.messages.app.message.box.message.me.target.SyncTarget;

/**
 * The app-wide list of sessions that view-state payloads are sent to.
 */
public final class SessionRegistry {
    private static final SessionRegistry instance = new SessionRegistry();
    private final ArrayList<SyncTarget> subscribers = new ArrayList<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    public final Collection<SyncTarget> getSubscribers() {
        return Collections.unmodifiableCollection(subscribers);
    }
}
