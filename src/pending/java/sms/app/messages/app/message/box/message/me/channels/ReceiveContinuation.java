/*
 * Continuation frame for a SegmentChannel receive. When resumed, it stores the value, marks label
 * and calls SegmentChannel.suspendReceive again with itself. A suspension marker is returned as
 * is, and any other outcome is wrapped in ResultWrapper.
 */
package sms.app.messages.app.message.box.message.me.channels;

import sms.app.messages.app.message.box.message.me.coroutine.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;

public final class ReceiveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SegmentChannel this$0;

    public ReceiveContinuation(SegmentChannel channel, Continuation2 continuation) {
        super(continuation);
        this.this$0 = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        Object outcome = SegmentChannel.suspendReceive(this.this$0, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper(outcome);
    }
}
