package sms.app.messages.app.message.box.message.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sync repository as screens see it (SmsSyncRepository implements the syncing).
 */
public interface MessageSyncListener {

    /**
     * Copies the phone's contacts into the local database in the background; successAddDatabase
     * runs once they are stored, function (may be null) gets the sync's outcome.
     */
    void syncContacts(Function0<Unit> successAddDatabase, Function1<Object, Unit> function);

    /** Contact sync with only a completion callback. */
    default void syncContacts(Function0<Unit> successAddDatabase) {
        syncContacts(successAddDatabase, null);
    }
}
