/*
 * Mutable, unsynchronized state meant for one thread only; EventBus keeps one per thread through
 * PostingThreadLocal and fills event and subscription during each delivery.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-thread posting state: the events queued on this thread and whether a post is running.
 */
public final class PostingThreadState {
    public final List<Object> eventQueue = new ArrayList<>();
    public boolean isPosting;
    public boolean isMainThread;
    public Subscription subscription;
    public Object event;
    public boolean canceled;
}
