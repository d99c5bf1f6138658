/*
 * A Function0 callback that resumes a suspended coroutine with false and returns Unit. Every
 * branch of its nested switch makes the same resumeWith call, so the index never changes the
 * outcome.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
public final class ResumeFalseAction implements Function0 {
    public final int index;
    public final CancellableContinuation continuation;

    /**
     * The argument order is continuation first, then index, unlike the other callbacks here.
     */
    public ResumeFalseAction(CancellableContinuation resumableResult, int i) {
        this.index = i;
        this.continuation = resumableResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CancellableContinuation resumableCallback = this.continuation;
        Unit result = Unit.INSTANCE;
        // Whatever the index, whether 0 or 7, control reaches resumeWith(Boolean.FALSE) exactly
        // once.
        switch (this.index) {
            case 0:
                switch (this.index) {
                    case 0:
                        resumableCallback.resumeWith(Boolean.FALSE);
                        break;
                    default:
                        resumableCallback.resumeWith(Boolean.FALSE);
                        break;
                }
                break;
            default:
                switch (this.index) {
                    case 0:
                        resumableCallback.resumeWith(Boolean.FALSE);
                        break;
                    default:
                        resumableCallback.resumeWith(Boolean.FALSE);
                        break;
                }
                break;
        }
        return result;
    }
}
