/*
 * Bridges to ConversationNotifier. Each run loads the thread's conversation from the SMS
 * repository on the thread running this coroutine, then launches ConversationNotifier on the IO
 * dispatcher with that conversation, the message list and both flags. It finishes at once with
 * Unit and does not wait for the launched work.
 */
package sms.app.messages.app.message.box.message.me.notification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;

public final class ReplyNotificationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;
    public final boolean isQuickReply;
    public final boolean isSilent;

    public final List messages;

    public final long threadId;

    public ReplyNotificationLoader(NotificationHelper notificationHelper, long threadId, List messages, boolean isQuickReply, boolean isSilent, Continuation continuation) {
        super(2, continuation);
        this.context = notificationHelper;
        this.threadId = threadId;
        this.messages = messages;
        this.isQuickReply = isQuickReply;
        this.isSilent = isSilent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every captured field is copied into the new instance, and the incoming value is unused.
        ReplyNotificationLoader replyNotificationLoader = new ReplyNotificationLoader(this.context, this.threadId, this.messages, this.isQuickReply, this.isSilent, completion);
        return replyNotificationLoader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReplyNotificationLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The conversation lookup happens here, before the launch, so ConversationNotifier
        // receives whatever the repository returned for this thread id, together with the original
        // list and flags.
        CoroutineLauncher.launch$default(Dispatchers.getIO(), null, new ConversationNotifier(this.context, this.threadId, NotificationHelper.getSmsRepository(this.context).getConversationById(this.threadId), this.messages, this.isQuickReply, this.isSilent, null), 3);
        return Unit.INSTANCE;
    }
}
