/*
 * Function1 that passes a Message, along with the captured handler, thread id, owner, subId and
 * timestamp, to one of two static LoadingDialog methods. kind 0 routes to onMessageReceived and
 * any other value to onMessageStored, so one class serves both callbacks.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter;

public final class MessageReceiveCallback implements Function1 {
    public final int kind;
    public final Function1 handler;
    public final long threadId;
    public final LoadingDialog owner;
    public final int subId;
    public final long timestamp;

    public MessageReceiveCallback(CallbackAdapter callbackAdapter, long threadId, LoadingDialog owner, int subId, long timestamp, int kind) {
        this.kind = kind;
        // The CallbackAdapter is kept as a plain Function1 and passed on as the first handler
        // argument.
        this.handler = callbackAdapter;
        this.threadId = threadId;
        this.owner = owner;
        this.subId = subId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Message, so any other type throws ClassCastException
                // before LoadingDialog runs.
                return LoadingDialog.onMessageReceived(this.handler, this.threadId, this.owner, this.subId, this.timestamp, (Message) obj);
            default:
                return LoadingDialog.onMessageStored(this.handler, this.threadId, this.owner, this.subId, this.timestamp, (Message) obj);
        }
    }
}
