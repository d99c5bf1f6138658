/*
 * One class serving as both Callable and Transformer. call switches on kind to wrap a reply proxy,
 * release a resource, flush pending reply state under its lock, or just return the stored value.
 * apply ignores its argument and always returns the stored value.
 */
package sms.app.messages.app.message.box.message.me.webview;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import sms.app.messages.app.message.box.message.me.closeables.Releasable;
import sms.app.messages.app.message.box.message.me.replystate.ReplyState;
import sms.app.messages.app.message.box.message.me.functions.Transformer;

public final class DispatchingCallable implements Callable<Object>, Transformer {
    public final Object value;
    public final int kind;

    public DispatchingCallable(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public Object call() throws IOException {
        switch (kind) {
            case 0:
                return new JsReplyProxyAdapter((JsReplyProxyBoundaryInterface) value);
            case 1:
                ((Releasable) value).release();
                return null;
            case 2:
                ReplyState state = (ReplyState) value;
                // The pending check, flush, ready check and disposal happen under the state's own
                // monitor, so a concurrent caller cannot dispose it between these steps.
                synchronized (state) {
                    if (ReplyState.getPending((ReplyState) value) != null) {
                        ((ReplyState) value).flush();
                        if (((ReplyState) value).isReady()) {
                            ((ReplyState) value).markSent();
                            // Disposal happens only after markSent and only when the state reports
                            // ready; state without pending data is left untouched.
                            ReplyState.dispose((ReplyState) value);
                        }
                    }
                }
                return null;
            default:
                // Any kind other than 0, 1 or 2 returns value unchanged.
                return value;
        }
    }

    @Override
    public Object apply(Object obj) {
        return value;
    }
}
