/*
 * One process-wide instance owns two lists, all sessions and the attached ones, and exposes each
 * only as an unmodifiable view.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import sms.app.messages.app.message.box.message.me.session.Subscriber;

/**
 * The app-wide list of tracked sessions; attached ones are those whose view is being watched.
 */
public final class SubscriberRegistry {
    private static final SubscriberRegistry instance = new SubscriberRegistry();
    private final ArrayList<Subscriber> subscribers = new ArrayList<>();
    private final ArrayList<Subscriber> attachedSubscribers = new ArrayList<>();

    public static SubscriberRegistry getInstance() {
        return instance;
    }

    public final Collection<Subscriber> getSubscribers() {
        // The view is live: it reflects later changes to the list but throws on any change made
        // through it. Neither list is synchronized.
        return Collections.unmodifiableCollection(subscribers);
    }

    public final Collection<Subscriber> getAttachedSubscribers() {
        return Collections.unmodifiableCollection(attachedSubscribers);
    }
}
