/*
 * Synchronized first-in-first-out queue of pending posts, linked through each entry's next field;
 * head and tail are either both null or both set.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

public final class PendingPostQueue {
    private PendingPost head;
    private PendingPost tail;

    public synchronized void enqueue(PendingPost pendingPost) {
        if (tail != null) {
            tail.next = pendingPost;
            tail = pendingPost;
        } else if (head == null) {
            tail = pendingPost;
            head = pendingPost;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        // Wakes any thread blocked in take's wait.
        notifyAll();
    }

    public synchronized PendingPost poll() {
        PendingPost pendingPost;
        pendingPost = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return pendingPost;
    }

    /**
     * Waits once, for at most one second, and may still return null if nothing was enqueued
     * meanwhile.
     */
    public synchronized PendingPost take() throws InterruptedException {
        if (head == null) {
            wait(1000);
        }
        return poll();
    }
}
