/*
 * Maps every row of the message cursor with ContactCallbackFunction1, which receives the
 * repository, the cursor, a CursorWrapper around it and the stored messages keyed by content id.
 * It runs as a coroutine body that never suspends, and invoke creates a fresh instance per call.
 * After the rows are handled, the cursor is closed and onComplete is called.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.ContactCallbackFunction1;
import sms.app.messages.app.message.box.message.me.incoming.CursorSource;

public final class SyncMessagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsSyncRepository repository;
    public final Function0 onComplete;

    public SyncMessagesAction(SmsSyncRepository smsSyncRepository, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.repository = smsSyncRepository;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored; the repository and callback are copied into a new instance bound to the
        // given continuation.
        return new SyncMessagesAction(this.repository, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncMessagesAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Cursor cursor = ((CursorSource) SmsSyncRepository.getCursorToMessage(this.repository)).query();
        ArrayList messages = SmsSyncRepository.getConversationRepository(this.repository).getMessages();
        // Presizing from the message count avoids rehashing, with a minimum capacity of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(messages, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object message : messages) {
            // Keyed by content id; when two stored messages share one, the later one wins the
            // slot.
            linkedHashMap.put(Long.valueOf(((Message) message).getContentId()), message);
        }
        if (cursor != null) {
            try {
                CursorWrapper wrapper = new CursorWrapper(cursor);
                // CursorWrapper and the raw cursor refer to the same rows, so the callback reads
                // each row through the wrapper while forEachRow advances the cursor.
                CoroutineLauncher.forEachRow(cursor, new ContactCallbackFunction1(this.repository, cursor, wrapper, linkedHashMap, 1));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        // onComplete runs even when the cursor is null, but not when the row mapping throws,
        // because the rethrow leaves the method first.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
