/*
 * Coroutine body for the owning MmsUpdatedReceiver. It parses the captured URI string with
 * Uri.parse and calls the receiver's ConversationSyncer with the context, that URI, the message id
 * and the recipient list. It also hands over a SyncConversationAction built from the same id. When
 * run, that action launches ConversationReadCoroutine, which posts a ConversationReadEvent
 * carrying the id. create copies the five captures into a fresh instance for the given
 * continuation.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsUpdatedReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationSyncer;

public final class SyncMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsUpdatedReceiver this$0;
    public final Context $context;
    public final String $getUri;
    public final long $getMessageId;
    public final List $getRecipients;

    public SyncMessageCoroutine(MmsUpdatedReceiver mmsUpdatedReceiver, Context context, String str, long j, List list, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = mmsUpdatedReceiver;
        this.$context = context;
        this.$getUri = str;
        this.$getMessageId = j;
        this.$getRecipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncMessageCoroutine(this.this$0, this.$context, this.$getUri, this.$getMessageId, this.$getRecipients, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // If the receiver's mmsSender field is null, an UninitializedPropertyAccessException is
        // thrown and nothing is synced.
        ConversationSyncer conversationSyncer = this.this$0.mmsSender;
        if (conversationSyncer != null) {
            Context context = this.$context;
            String str = this.$getUri;
            long j = this.$getMessageId;
            List list = this.$getRecipients;
            // j is passed twice: once as the message id and once as the id that
            // SyncConversationAction posts in its read event.
            conversationSyncer.syncConversations(context, Uri.parse(str), j, list, new SyncConversationAction(j));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("syncMessage");
            throw null;
        }
    }
}
