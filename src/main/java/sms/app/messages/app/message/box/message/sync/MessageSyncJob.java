/*
 * Coroutine body that seeds the conversation repository from the device when, after a refresh, it
 * holds no conversations. It reads the canonical addresses and the loaded contacts and maps the
 * address rows against the contacts. It then reports the mapped list through onLoaded, stores the
 * contacts and numbers, and signals onFinished. When the repository is not empty, nothing is read
 * or stored and neither callback runs.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.incoming.ConversationQuery;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsSyncRepository syncContext;
    public final Function1 onLoaded;
    public final Function0 onFinished;

    public MessageSyncJob(Continuation continuation, Function0 onFinished, Function1 onLoaded, SmsSyncRepository syncContext) {
        super(2, continuation);
        this.syncContext = syncContext;
        this.onLoaded = onLoaded;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Function1 function = this.onLoaded;
        return new MessageSyncJob(completion, this.onFinished, function, this.syncContext);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageSyncJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SmsSyncRepository context = syncContext;
        // The count is taken after the refresh, so the emptiness check reflects the refreshed
        // state.
        SmsSyncRepository.getConversationRepository(context).refresh();
        if (SmsSyncRepository.getConversationRepository(context).count() == 0) {
            Cursor cursor = ((ConversationQuery) SmsSyncRepository.getCursorToRecipient(context)).queryCanonicalAddresses();
            List numbers = SmsSyncRepository.loadContacts(context);
            // The contacts are copied into a fresh list, and that copy is what the mapper and
            // insertNumbers receive.
            ArrayList copy = new ArrayList();
            Collection collection = (Collection) numbers;
            copy.addAll(collection);
            Function0 onFinished = this.onFinished;
            // Both emptiness tests agree, since copy holds the same elements. Mapping needs an
            // address cursor and at least one contact.
            if (cursor != null && !collection.isEmpty() && !copy.isEmpty()) {
                ArrayList result2 = CoroutineLauncher.mapCursor(cursor, new RecipientContactMapper(context, copy, 0));
                // An empty mapping result stores nothing, and onFinished is not called.
                if (!result2.isEmpty()) {
                    // onLoaded receives the mapped list before anything is inserted.
                    this.onLoaded.invoke(result2);
                    SmsSyncRepository.getConversationRepository(context).insertContacts(result2);
                    SmsSyncRepository.getConversationRepository(context).insertNumbers(copy);
                    onFinished.invoke();
                }
            } else if (!copy.isEmpty()) {
                SmsSyncRepository.getConversationRepository(context).insertNumbers(copy);
                onFinished.invoke();
            }
            // The address cursor is closed after either branch, including when no contacts were
            // loaded.
            if (cursor != null) {
                cursor.close();
            }
        }
        return Unit.INSTANCE;
    }
}
