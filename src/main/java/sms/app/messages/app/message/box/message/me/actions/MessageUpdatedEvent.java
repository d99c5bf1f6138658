/*
 * Bundles a thread id with a Message; the constructor takes the thread id first and stores the
 * message reference without a null check, so getMessage may return null.
 */
package sms.app.messages.app.message.box.message.me.actions;

import sms.app.messages.app.message.box.message.base_module.model.Message;

public final  class MessageUpdatedEvent extends BaseAction {

    private Message message;
    private long threadId;

    public MessageUpdatedEvent(long threadId, Message message) {
        this.threadId = threadId;
        this.message = message;
    }

    public final Message getMessage() {
        return this.message;
    }

    public final long getThreadId() {
        return this.threadId;
    }

}
