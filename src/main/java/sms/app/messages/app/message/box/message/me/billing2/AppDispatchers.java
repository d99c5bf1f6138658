/*
 * Gives callers the shared coroutine scopes from AppScopes under several getter names and runs
 * work on new worker threads. It also holds two conversation helpers: one clears the unread state
 * on the in-memory object, and the other hands the object to Dispatchers.postConversationUpdate.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.jvm.functions.Function0;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;

/**
 * Scopes for background and main-thread work, and plain worker threads
 * ({@code thread(start) { ... }}).
 */
public final class AppDispatchers {
    /**
     * Copies the reference once when the class initialises; it is the same scope object AppScopes
     * exposes.
     */
    public static final CoroutineScope backgroundScope = AppScopes.backgroundScope;

    private AppDispatchers() {
    }

    /** Marks the loaded conversation read: no unread flag and no unread messages. */
    public static void markConversationRead(Conversation conversation) {
        // Only the object in memory is changed; nothing is written to any store here.
        conversation.setUnread(false);
        conversation.setUnReadMessageCount(0);
    }

    public static CoroutineScope getBackgroundScope() {
        return AppScopes.backgroundScope;
    }

    public static CoroutineScope getScope() {
        return AppScopes.backgroundScope;
    }

    /**
     * The background scope runs on the IO dispatcher, so getIO and getBackgroundScope return the
     * same object.
     */
    public static CoroutineScope getIO() {
        return AppScopes.backgroundScope;
    }

    public static CoroutineScope getMain() {
        return AppScopes.getMainScope();
    }

    public static CoroutineScope getMainScope() {
        return AppScopes.getMainScope();
    }

    /** Runs {@code action} on a new worker thread, started at once when {@code start} is true. */
    public static Thread dispatch(boolean start, Function0<?> action) {
        // The action's return value is discarded; the thread only runs it.
        Thread thread = new Thread(action::invoke);
        // With start false the thread is only created, and the caller must call start() on the
        // returned Thread for the action to run.
        if (start) {
            thread.start();
        }
        return thread;
    }

    /** Tells the open screens that this conversation changed (posts its update event). */
    public static void handleConversation(Conversation conversation) {
        Dispatchers.postConversationUpdate(conversation);
    }
}
