package sms.app.messages.app.message.box.message.me.receivers;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.text.StringNumberConversions;

public final class ObserveSmsUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final MessageContentObserver owner;

    public ObserveSmsUri(Uri uri, MessageContentObserver owner, Continuation completionObj) {
        super(2, completionObj);
        this.uri = uri;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completionObj) {
        return new ObserveSmsUri(this.uri, this.owner, completionObj);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completionObj) {
        return ((ObserveSmsUri) create(coroutineScope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long newValue;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String lastSegment = null;

        if (this.uri != null) {
            lastSegment = this.uri.getLastPathSegment();
            // The early return keeps a run with a segment from reaching the null-id path below.
            // Both branches pass the same owner, uri and callback and differ only in the id.
            if (lastSegment != null) {
                // The conversion's result is passed on unchecked, so processChange receives
                // whatever it yields.
                newValue = StringNumberConversions.toLongOrNull(lastSegment);
                final MessageContentObserver owner = this.owner;
                MessageContentObserver.processChange(owner, this.uri, newValue, new AnimeCallback(owner, 4));
                return Unit.INSTANCE;
            }
        }
        // Reached when uri is null or has no last segment. processChange still receives the uri as
        // it is, even if it is null.
        newValue = null;
        final MessageContentObserver owner = this.owner;
        MessageContentObserver.processChange(owner, this.uri, newValue, new AnimeCallback(owner, 4));
        return Unit.INSTANCE;
    }
}
