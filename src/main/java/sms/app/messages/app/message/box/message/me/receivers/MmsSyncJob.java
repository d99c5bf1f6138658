/*
 * Coroutine body that has an MmsSendReceiver's ConversationSyncer sync a message and then deletes
 * the file at tempFilePath. It parses the stored URI string and passes it, with the thread id, the
 * recipients and a SwitchFunction0 callback, to syncConversations. The file is deleted only after
 * that call returns. create copies all six captured fields into a new instance for a fresh
 * continuation, and invoke runs it at once.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationSyncer;

public final class MmsSyncJob  extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsSendReceiver mmsSendReceiver;
    public final Context context;
    public final String uriString;
    public final long threadId;
    public final List recipients;
    public final String tempFilePath;

    public MmsSyncJob(MmsSendReceiver syncJob, Context context, String uriString, long threadId, List recipients, String tempFilePath, Continuation boxAndTryFinally) {
        // Arity 2 for the scope and continuation arguments of Function2.
        super(2, boxAndTryFinally);
        this.mmsSendReceiver = syncJob;
        this.context = context;
        this.uriString = uriString;
        this.threadId = threadId;
        this.recipients = recipients;
        this.tempFilePath = tempFilePath;
    }

    @Override
    public final Continuation create(Object obj, Continuation boxAndTryFinally) {
        return new MmsSyncJob(this.mmsSendReceiver, this.context, this.uriString, this.threadId, this.recipients, this.tempFilePath, boxAndTryFinally);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object resultType) {
        return ((MmsSyncJob)this.create((CoroutineScope)coroutineScope, (Continuation)resultType)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws any failure carried by the resumed result; on a first run the result is Unit.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        Uri uri = Uri.parse(this.uriString);
        long threadId = this.threadId;
        List recipients = this.recipients;
        ConversationSyncer syncMessage = this.mmsSendReceiver.mmsSender;
        // mmsSender is filled by injection. If it is still null, this throws
        // UninitializedPropertyAccessException naming syncMessage, and the file is not deleted.
        if (syncMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncMessage");
            throw null;
        }

        // The file is deleted only if syncConversations returns normally; if it throws, the file
        // stays. The boolean result of delete() is ignored.
        syncMessage.syncConversations(context, uri, threadId, recipients, new SwitchFunction0(0));
        (new File(this.tempFilePath)).delete();
        return Unit.INSTANCE;
    }
}
