/*
 * Gives conversation tasks the shared scopes from AppScopes, runs actions inline on the calling
 * thread, and posts refresh events to the EventBus default instance. Screens subscribed to that
 * bus either reload everything (RefreshEvent) or only the listed thread ids (ThreadsRefreshEvent).
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.actions.ThreadsRefreshEvent;
import sms.app.messages.app.message.box.message.me.event.RefreshEvent;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;

/**
 * Scopes and worker threads for the conversation tasks.
 */
public final class AppTasks {
    private AppTasks() {
    }

    public static CoroutineScope backgroundScope() {
        return AppScopes.backgroundScope;
    }

    public static CoroutineScope mainScope() {
        return AppScopes.getMainScope();
    }

    /** Runs {@code action} at once on the calling thread when {@code start} is true. */
    public static Thread execute(boolean start, Function0<?> action) {
        // No thread is created: with start false this method doesn't run the action, and the
        // Thread returned is the caller's own, not a worker.
        if (start) {
            action.invoke();
        }
        return Thread.currentThread();
    }

    /** Tells the open screens that this conversation's row changed. */
    public static void updateConversation(Conversation conversation) {
        // The event carries a list holding the single conversation id, so subscribers refresh only
        // that thread.
        ArrayList<Long> threadIds = new ArrayList<>();
        threadIds.add(conversation.getId());
        EventBus.getDefault().post(new ThreadsRefreshEvent(threadIds));
    }

    /** Tells the open screens to reload what they show. */
    public static void refresh() {
        // A new event object is posted on every call.
        EventBus.getDefault().post(new RefreshEvent());
    }
}
