/*
 * Suspend lambda that finishes a message action in a single pass without suspending. It posts a
 * ConversationReadEvent for the message id, writes a status, the current send time, the read flag
 * and the given error code to the row at uri through the content resolver, then runs the callback.
 * create copies the captured values with a new completion, and invoke runs that copy at once.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;

public final class ApplyMessageActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long messageId;
    public final int errorCode;
    public final MessageActionDeps contextHolder;
    public final Uri uri;
    public final Function0 callback;

    public ApplyMessageActionCoroutine(long messageId, int errorCode, MessageActionDeps contextHolder, Uri uri, Function0 callback, Continuation completion) {
        super(2, completion);
        this.messageId = messageId;
        this.errorCode = errorCode;
        this.contextHolder = contextHolder;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ApplyMessageActionCoroutine(messageId, errorCode, contextHolder, uri, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplyMessageActionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any event is posted or any
        // write happens.
        ResultKt.throwOnFailure(result);
        // The event is posted before the update, so it goes out even if the write below fails.
        AppEventBus.getInstance().post(new ConversationReadEvent(messageId, false));
        ContentValues values = new ContentValues();
        values.put("status", new Integer(64));
        long currentTimeMillis = System.currentTimeMillis();
        values.put("date_sent", new Long(currentTimeMillis));
        values.put("read", Boolean.TRUE);
        values.put("error_code", new Integer(errorCode));
        ContentResolver contentResolver = MessageActionDeps.getContext(contextHolder).getContentResolver();
        Uri uri = this.uri;
        // A null uri throws here, so no row is written and the callback never runs.
        Intrinsics.checkNotNull(uri);
        contentResolver.update(uri, values, null, null);
        // Runs only after update returns; an exception from the update skips it.
        callback.invoke();
        return Unit.INSTANCE;
    }
}
