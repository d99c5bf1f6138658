/*
 * Static entry points over SmsSyncRepository. clearExpired passes a completion callback that does
 * nothing, so callers get no signal when the message sync ends. loadWithCallbacks passes the
 * caller's callbacks and a fixed false flag to the conversation sync unchanged.
 */
package sms.app.messages.app.message.box.message.me.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

/**
 * Sync steps run once the app became the default SMS app: messages first, then conversations.
 */
public final class ExpiryStore {

    private ExpiryStore() {
    }

    /** Syncs the system messages into the local database. */
    public static void clearExpired(SmsSyncRepository repository) {
        repository.syncMessages((Function0<Unit>) () -> Unit.INSTANCE);
    }

    /** Syncs the conversations, telling each one to onConversation and onFinish at the end. */
    public static void loadWithCallbacks(SmsSyncRepository repository, Function1 onConversation, Function0 onFinish) {
        repository.syncConversations(false, onConversation, onFinish);
    }
}
