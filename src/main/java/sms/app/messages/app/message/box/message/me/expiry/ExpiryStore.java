/*
 * Queries canonical addresses and matches them against the loaded device contacts. The resulting
 * recipient list goes to a callback on the sync dispatcher rather than being returned.
 * launchAfterSync reaches schedule by treating its listener as the repository, so both paths share
 * one query and one callback contract.
 */
package sms.app.messages.app.message.box.message.me.expiry;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.contracts.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.platform.SyncDispatcher;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.sync.RecipientContactMapper;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

/**
 * Background steps of the provider sync that hand their result to a callback instead of
 * returning it.
 */
public final class ExpiryStore {
    private ExpiryStore() {
    }

    /**
     * Reads the provider's recipients (canonical addresses joined with the device contacts) on
     * the sync dispatcher, then gives the list to the callback there.
     */
    public static void schedule(SmsSyncRepository repository, Function1 callback) {
        // Kotlin's checks throw NullPointerException for a null repository or callback before any
        // work is dispatched.
        Intrinsics.checkNotNullParameter(repository, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        SyncDispatcher.get().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            List recipients = new ArrayList();
            CursorToRecipientMapper mapper = SmsSyncRepository.getCursorToRecipient(repository);
            Cursor cursor = mapper.queryCanonicalAddresses();
            // A null cursor leaves the list empty, so the callback is still called, with no
            // recipients.
            if (cursor != null) {
                try {
                    // The contacts are copied into a new list before each cursor row is mapped.
                    ArrayList contacts = new ArrayList(SmsSyncRepository.loadContacts(repository));
                    recipients = CoroutineLauncher.mapCursor(cursor, new RecipientContactMapper(repository, contacts, 1));
                } finally {
                    // The cursor is closed even when loading contacts or mapping throws; in that
                    // case the callback is not reached.
                    CloseableKt.closeFinally(cursor, null);
                }
            }
            callback.invoke(recipients);
        });
    }

    /** After a change of the device contacts: the recipients matched again, given to the callback as for schedule. */
    public static void launchAfterSync(MessageSyncListener listener, Function1 callback) {
        Intrinsics.checkNotNullParameter(listener, "<this>");
        // The listener must be an SmsSyncRepository, or the cast throws ClassCastException.
        schedule((SmsSyncRepository) listener, callback);
    }
}
