/*
 * Gives each thread its own PostingThreadState, created lazily on that thread's first get.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

public final class PostingThreadLocal extends ThreadLocal<PostingThreadState> {
    @Override
    public final PostingThreadState initialValue() {
        return new PostingThreadState();
    }
}
