/*
 * Wraps a ComposeActivity and a stored long id as a Runnable, so it can be posted to a handler or
 * executor. The action code chosen at construction decides which activity routine runs with that
 * id.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeTask implements Runnable {
    public final int action;
    public final ComposeActivity activity;
    public final long threadId;

    public ComposeTask(ComposeActivity composeActivity, long j, int i) {
        this.action = i;
        this.activity = composeActivity;
        this.threadId = j;
    }

    // action selects which activity callback is run with the stored id
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ComposeActivity.runPostedTask(this.activity, this.threadId);
                return;
            default:
                long j = this.threadId;
                ComposeActivity activity = this.activity;
                int i = ComposeActivity.classInitMarker;
                // This fails fast if the activity reference is null, before the send is started
                // with the stored id.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ComposeActivity.sendMessageDefault(activity, j, false, false, false, false, null, 62);
                return;
        }
    }
}
