/*
 * Adapts four MessagesBubbleActivity callbacks to one single-argument function, and the kind given
 * at construction picks which one runs. Each call passes the stored function and activity to that
 * callback.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BubbleActionDispatcher implements Function1 {
    public final int kind;
    public final Function0 function;
    public final MessagesBubbleActivity bubbleActivity;

    public BubbleActionDispatcher(Function0 function0, MessagesBubbleActivity messagesBubbleActivity, int i) {
        this.kind = i;
        this.function = function0;
        this.bubbleActivity = messagesBubbleActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to String and passes it on. Kinds 1 and 2, and any other
        // value, cast it to Long and then ignore the value. A non-Long argument for those kinds
        // throws ClassCastException before the callback runs.
        switch (this.kind) {
            case 0:
                return MessagesBubbleActivity.onQueryInput(this.function, this.bubbleActivity, (String) obj);
            case 1:
                ((Long) obj).longValue();
                return MessagesBubbleActivity.onInstallBubble(this.function, this.bubbleActivity);
            case 2:
                ((Long) obj).longValue();
                return MessagesBubbleActivity.onShowResizeWindow(this.function, this.bubbleActivity);
            default:
                ((Long) obj).longValue();
                return MessagesBubbleActivity.onStartUrlIntent(this.function, this.bubbleActivity);
        }
    }
}
