/*
 * Delivers each posted event to its subscriber on the bus's executor, away from the posting
 * thread. post wraps the pair in a pooled PendingPost, appends it to a private queue and schedules
 * this runnable once, so each run consumes exactly one queued entry.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

/**
 * Posts events in background.
 */
public final class AsyncPoster implements Runnable, Poster {

    private final PendingPostQueue queue;
    private final EventBus eventBus;

    public AsyncPoster(EventBus eventBus) {
        super();
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public void post(Object event, Subscription subscription) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(event, subscription);
        queue.enqueue(pendingPost);
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        // Event and subscription are copied out first because releasing hands the object back to
        // the pool for reuse.
        PendingPost.releasePendingPost(pendingPost);
        if (subscription.active) {
            eventBus.invokeSubscriber(event, subscription);
        }
    }
}
