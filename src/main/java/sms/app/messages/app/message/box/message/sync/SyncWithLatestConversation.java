/*
 * Brings the stored conversation list up to date with the system conversation cursor. It gathers
 * stored conversations, a snapshot, cached contacts, and recipients mapped from a
 * canonical-address cursor. It then passes all of these working lists to ConversationCursorMapper,
 * which fills the new, updated and deleted lists as it walks the conversation cursor. Afterwards
 * it saves the stored plus new conversations, applies the updates and deletions, runs the
 * completion callback, and logs the three counts with the elapsed seconds.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.feedback.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.incoming.ContactQuery;
import sms.app.messages.app.message.box.message.me.incoming.ConversationQuery;

public final class SyncWithLatestConversation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SmsSyncRepository repository;

    public final Function0 onSyncCompleted;

    public final Function1 onSyncedConversation;

    public SyncWithLatestConversation(Continuation continuation2, Function0 function0, Function1 function1, SmsSyncRepository smsSyncRepository) {
        super(2, continuation2);
        this.repository = smsSyncRepository;
        this.onSyncCompleted = function0;
        this.onSyncedConversation = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncWithLatestConversation(continuation2, this.onSyncCompleted, this.onSyncedConversation, this.repository);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncWithLatestConversation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long startTime = System.currentTimeMillis();
        SmsSyncRepository repo = this.repository;
        ArrayList storedConversations = new ArrayList<>(SmsSyncRepository.getConversationRepository(repo).getStoredConversations());
        ArrayList conversationsToSave = new ArrayList<>();
        // The save list starts with every stored conversation. The final save therefore writes
        // them together with the new ones, and savedCount in the log includes both.
        conversationsToSave.addAll(storedConversations);
        ArrayList newConversations = new ArrayList<>();
        ArrayList conversationSnapshot = SmsSyncRepository.getConversationRepository(repo).getConversationSnapshot();
        Cursor conversationCursor = ((ContactQuery) SmsSyncRepository.getCursorToConversation(repo)).queryConversations();
        ArrayList updatedConversations = new ArrayList<>();
        ArrayList deletedConversations = new ArrayList<>();
        ArrayList cursorItems = new ArrayList<>();
        List cachedEntries = SmsSyncRepository.loadContacts(repo);
        ArrayList pendingEntries = new ArrayList<>();
        // The mapper below receives this copy of the cached contacts, so changes it makes do not
        // touch the list returned by loadContacts.
        pendingEntries.addAll((Collection) cachedEntries);
        Cursor secondaryCursor = ((ConversationQuery) SmsSyncRepository.getCursorToRecipient(repo)).queryCanonicalAddresses();
        ArrayList mappedItems;
        // With no address cursor, mappedItems is null and cursorItems stays an empty list. The
        // conversation mapper always receives a non-null list.
        if (secondaryCursor != null) {
            mappedItems = CoroutineLauncher.mapCursor(secondaryCursor, new RecipientContactMapper(repo, pendingEntries, 2));
            secondaryCursor.close();
        } else {
            mappedItems = null;
        }
        cursorItems.addAll(mappedItems == null ? new ArrayList() : mappedItems);
        LinkedHashMap conversationCache = SmsSyncRepository.loadConversationMessages(repo);
        // With no conversation cursor the mapper never runs. The new, updated and deleted lists
        // stay empty, and only the stored conversations are saved again.
        if (conversationCursor != null) {
            Function1 callback = this.onSyncedConversation;
            SmsSyncRepository syncRepository = this.repository;
            // The cursor is always closed, also when mapping throws
            try {
                // The mapper receives all the mutable lists and fills them in place; the steps
                // after the try block read its results from those lists.
                sms.app.messages.app.message.box.message.me.feedback.ConversationCursorMapper mapper = new sms.app.messages.app.message.box.message.me.feedback.ConversationCursorMapper(conversationsToSave, conversationCache, storedConversations, callback,
                        updatedConversations, conversationSnapshot, newConversations, syncRepository, cursorItems, deletedConversations);
                CoroutineLauncher.mapCursor(conversationCursor, mapper);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the cursor and attaches any exception from close to the
                    // original one as suppressed, so the mapping error is the one that propagates.
                    CloseableKt.closeFinally(conversationCursor, e);
                }
            }
            // On the normal path the cursor is closed with no cause.
            CloseableKt.closeFinally(conversationCursor, null);
        }
        conversationsToSave.addAll(newConversations);
        // Each repository write is skipped when its list is empty.
        if (!conversationsToSave.isEmpty()) {
            SmsSyncRepository.getConversationRepository(repo).saveConversations(conversationsToSave);
        }
        if (!updatedConversations.isEmpty()) {
            SmsSyncRepository.getConversationRepository(repo).updateConversations(updatedConversations);
        }
        if (!deletedConversations.isEmpty()) {
            SmsSyncRepository.getConversationRepository(repo).deleteConversations(deletedConversations);
        }
        // The callback runs only after all the saves, updates and deletions.
        this.onSyncCompleted.invoke();
        long endTime = System.currentTimeMillis();
        // Whole seconds, truncated: 1,999 ms logs as 1.
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);
        int savedCount = conversationsToSave.size();
        int updatedCount = updatedConversations.size();
        int deletedCount = deletedConversations.size();
        // The message reads saved==updated==deleted=====seconds. For example, 40 saved, 3 updated,
        // 1 deleted in 2 s gives "syncWithLatestConversation: 40==3==1=====2".
        Logger.log("Morgan",
                new StringBuilder("syncWithLatestConversation: ").append(savedCount).append("==").append(updatedCount).append("==").append(deletedCount).append("=====")
                        .append(elapsedSeconds).toString());
        return Unit.INSTANCE;
    }
}
