/*
 * Holds the resumable state for AppUtilsKt.scrollToEndOffset: a label, a layout manager, a loader
 * and the last result. On resume it stores the result, sets the sign bit of label, and calls that
 * function again with itself as the last argument.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import androidx.recyclerview.widget.LinearLayoutManager;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.ContinuationImpl;

public final class AdLoadContinuation extends ContinuationImpl {
    public int label;
    public LinearLayoutManager layoutManager;
    public AdRequestLoader loader;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtilsKt.scrollToEndOffset(null, 0, 0.0f, this);
    }

    public AdLoadContinuation(Continuation2 continuation) {
        super(continuation);
    }
}
