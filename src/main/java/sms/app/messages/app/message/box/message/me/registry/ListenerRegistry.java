/*
 * Singleton facade whose getListeners reads SessionRegistry's read-only subscriber view on each
 * call, so later changes show through.
 */
package sms.app.messages.app.message.box.message.me.registry;

import java.util.Collection;

/**
 * The report tasks' view of the ad sessions that SessionRegistry holds.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry instance = new ListenerRegistry();

    public static ListenerRegistry getInstance() {
        return instance;
    }

    public final Collection getListeners() {
        return SessionRegistry.getInstance().getSubscribers();
    }
}
