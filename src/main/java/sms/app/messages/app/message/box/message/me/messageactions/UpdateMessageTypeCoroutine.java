/*
 * Prepares one message in the repository and, when the address is "sms", also writes to its
 * provider row before handing off to MarkReadAndNotifyCoroutine on the scope from
 * Dispatchers.getIO(). The context and repository come from the MessageActionDeps2 captured at
 * construction. The hand-off coroutine is what calls onDone, so onDone is reached once for each
 * body that completes, on either branch.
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

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
/**
 * Prepares the repository row, then sets the provider row to type 2 only when address is "sms".
 * Every other value only posts the read event; both then run onDone.
 */
public final class UpdateMessageTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActionDeps2 deps;
    public final long messageId;
    public final String address;
    public final Uri messageUri;
    public final Function0 onDone;

    public UpdateMessageTypeCoroutine(MessageActionDeps2 deps, long messageId, String address, Uri messageUri, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.deps = deps;
        this.messageId = messageId;
        this.address = address;
        this.messageUri = messageUri;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateMessageTypeCoroutine(this.deps, this.messageId, this.address, this.messageUri, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateMessageTypeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs for every address, before the branch, so even non-"sms" messages go through the
        // repository.
        MessageActionDeps2.getMessagesRepository(this.deps).prepareUpdate(this.messageId);
        // Intrinsics.areEqual accepts a null address without throwing, and a null address takes
        // the else branch.
        if (Intrinsics.areEqual((Object) this.address, (Object) "sms")) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("type", new Integer(2));
            ContentResolver contentResolver = MessageActionDeps2.getContext(this.deps).getContentResolver();
            Uri uri = this.messageUri;
            // On this branch messageUri must be non-null. A null value throws NullPointerException
            // here, before the update and the hand-off, so onDone is not called.
            Intrinsics.checkNotNull(uri);
            // A null selection and null arguments apply the new type to whatever rows the URI
            // addresses.
            contentResolver.update(uri, contentValues, null, null);
            CoroutineLauncher.launch(Dispatchers.getIO(), null, new MarkReadAndNotifyCoroutine(this.messageId, this.onDone, null), 3);
        } else {
            CoroutineLauncher.launch(Dispatchers.getIO(), null, new MarkReadAndNotifyCoroutine(this.messageId, this.onDone, null), 3);
        }
        return Unit.INSTANCE;
    }
}
