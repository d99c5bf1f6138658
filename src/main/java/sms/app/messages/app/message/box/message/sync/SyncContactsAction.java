/*
 * Walks every row of the cursor returned by queryParts and hands each row to a SwitchedLambda
 * built from the repository and that cursor. It runs as a coroutine body that never suspends.
 * invoke creates a fresh instance per call, and the cursor is closed whether or not the iteration
 * fails.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import android.database.Cursor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.incoming.CursorQuery;

public final class SyncContactsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsSyncRepository repository;

    public SyncContactsAction(SmsSyncRepository smsSyncRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = smsSyncRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncContactsAction(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncContactsAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null cursor skips the loop entirely, and the method returns Unit.
        Cursor cursor = ((CursorQuery) SmsSyncRepository.getCursorToPart(this.repository)).queryParts(null);
        if (cursor != null) {
            try {
                Function1 function1 = new SwitchedLambda(7, this.repository, cursor);
                try {
                    // Rewinding to before the first row lets moveToNext visit every row, even if
                    // the cursor was moved earlier.
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        function1.invoke(cursor);
                    }
                } catch (Exception ignored) {
                    // A failing row ends the iteration without reporting
                }
                cursor.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On an unexpected throwable the cursor is closed and the throwable is
                    // rethrown.
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        if (cursor != null) {
            cursor.close();
        }
        return Unit.INSTANCE;
    }
}
