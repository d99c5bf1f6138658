/*
 * Pairs a thread id with a message string; the constructor takes the id first, then the string.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadIdEvent extends BaseAction {

    private String message;
    private long threadId;

    public ThreadIdEvent(long threadId, String message) {
        super();
        // A null message throws at construction, so getMessage never yields null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.threadId = threadId;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final long getThreadId() {
        return this.threadId;
    }

}
