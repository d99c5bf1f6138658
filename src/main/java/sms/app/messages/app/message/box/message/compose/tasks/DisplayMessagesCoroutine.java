/*
 * Runs as a coroutine body. create makes a fresh copy bound to a continuation, invoke creates one
 * and starts it, and invokeSuspend does all the work in one step with no suspension point. It
 * snapshots the activity's message list on whichever thread runs the coroutine, then posts the
 * display and optional scroll to the UI thread.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Shows the compose screen's loaded message list: the rows are handed to the list adapter on the
 * main thread and the list scrolls to the newest message when asked.
 */
public final class DisplayMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final long threadId;
    public final boolean isRetry;
    public final boolean isFirstLoad;
    public final List selectedItems;
    public final boolean isScrollToEnd;

    public DisplayMessagesCoroutine(ComposeActivity activity, long threadId, boolean isRetry, boolean isFirstLoad,
            List selectedItems, boolean isScrollToEnd, Continuation continuation) {
        // The arity of 2 matches the scope and continuation that Function2 receives.
        super(2, continuation);
        this.activity = activity;
        this.threadId = threadId;
        this.isRetry = isRetry;
        this.isFirstLoad = isFirstLoad;
        this.selectedItems = selectedItems;
        this.isScrollToEnd = isScrollToEnd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value, so each started body works from the same inputs.
        return new DisplayMessagesCoroutine(activity, threadId, isRetry, isFirstLoad, selectedItems, isScrollToEnd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisplayMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in on resumption before any work starts.
        ResultKt.throwOnFailure(obj);
        // A copy, because showMessages clears the activity's list before filling it.
        final ArrayList messages = new ArrayList(ComposeActivity.getMessageList(activity));
        // The snapshot is taken before posting, so the screen shows the list as it was here, even
        // if the activity's list changes before the runnable executes.
        activity.runOnUiThread(() -> {
            ComposeActivity.showMessages(activity, messages);
            // Scrolls after showMessages in the same runnable, so the scroll reaches the newly
            // shown last row.
            if (isScrollToEnd) {
                ComposeActivity.scrollToBottom(activity);
            }
        });
        // Returns at once; the UI work completes later on the main thread, not before this
        // coroutine finishes.
        return Unit.INSTANCE;
    }
}
