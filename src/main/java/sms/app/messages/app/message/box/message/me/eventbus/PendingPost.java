/*
 * Holds one event and its target subscription, with next linking instances into a queue. Instances
 * are recycled through a shared, synchronized pool: obtainPendingPost reuses the most recently
 * released instance when one is free, and releasePendingPost clears an instance and returns it to
 * the pool.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

import java.util.ArrayList;
import java.util.List;

/**
 * An event waiting for delivery to one subscription; instances are pooled.
 */
public final class PendingPost {
    private static final List<PendingPost> pendingPostPool = new ArrayList<>();

    public Object event;
    public Subscription subscription;
    public PendingPost next;

    private PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtainPendingPost(Object event, Subscription subscription) {
        synchronized (pendingPostPool) {
            int size = pendingPostPool.size();
            if (size > 0) {
                // Taking the last element keeps removal cheap for an ArrayList.
                PendingPost pendingPost = pendingPostPool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        return new PendingPost(event, subscription);
    }

    public static void releasePendingPost(PendingPost pendingPost) {
        // Clearing the references keeps pooled instances from holding events or subscribers alive;
        // a caller must not use an instance after releasing it, since a later obtain may hand it
        // out again.
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (pendingPostPool) {
            // Keeps the pool from growing without bound.
            if (pendingPostPool.size() < 10000) {
                pendingPostPool.add(pendingPost);
            }
        }
    }
}
