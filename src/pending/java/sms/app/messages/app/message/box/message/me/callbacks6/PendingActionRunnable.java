/*
 * Runnable bound to a FeedbackHost that refreshes its options menu for type 0 and dispatches a
 * back press for any other type. The back-press path swallows exactly two exceptions, matched by
 * their full message text, and rethrows all others.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.jvm.internal.Intrinsics;

public final class PendingActionRunnable implements Runnable {
    public final int type;
    public final FeedbackHost target;

    public PendingActionRunnable(FeedbackHost feedbackHost, int i) {
        this.type = i;
        this.target = feedbackHost;
    }

    @Override
    public final void run() {
        int i = this.type;
        FeedbackHost feedbackHost = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(feedbackHost, "this$0");
                feedbackHost.invalidateOptionsMenu();
                return;
            default:
                Intrinsics.checkNotNullParameter(feedbackHost, "this$0");
                try {
                    FeedbackHost.dispatchBackPressed(feedbackHost);
                } catch (IllegalStateException e) {
                    // A back press after state has been saved is dropped; an IllegalStateException
                    // with any other message still propagates.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    // Tolerated when the fragment host has no handler; the message must match
                    // character for character, so different text is rethrown.
                    if (!Intrinsics.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                return;
        }
    }
}
