/*
 * Turns lifecycle events into one of three actions, chosen by an int type fixed at construction.
 * Type 0 cancels pending input events on a FeedbackHost's decor view when the owner stops. Type 1
 * hands the event to FeedbackHost.handleLifecycleEvent, and any other type passes it to
 * StateObserverHost.handleStateChange. The target must be of the class its type expects, or the
 * cast throws.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.observers.StateObserverHost;

public final class LifecycleActionObserver implements LifecycleEventObserver {
    public final int type;
    public final Object target;

    public LifecycleActionObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                FeedbackHost feedbackHost = (FeedbackHost) obj;
                Intrinsics.checkNotNullParameter(feedbackHost, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = feedbackHost.getWindow();
                    // peekDecorView returns null if the decor view has not been created yet, so no
                    // view is built just to cancel input; a missing window also yields null.
                    View peekDecorView = window == null ? null : window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                    }
                }
                return;
            case 1:
                FeedbackHost.handleLifecycleEvent((FeedbackHost) obj, lifecycleOwner, event);
                return;
            default:
                StateObserverHost.handleStateChange((StateObserverHost) obj, lifecycleOwner, event);
                return;
        }
    }
}
