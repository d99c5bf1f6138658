/*
 * Runs as a coroutine body that finishes in one pass and returns Unit. It reads the conversation
 * from the SMS repository, takes its title and derives the thread's channel id from the helper. It
 * then hands these to a newly launched coroutine without waiting for it.
 */
package sms.app.messages.app.message.box.message.me.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;

/**
 * Looks up the thread's current title and passes it to ChannelSetupCoroutine on the IO dispatcher for
 * the thread's channel.
 */
public final class ConversationTitleNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;

    public final long threadId;

    public ConversationTitleNotifier(NotificationHelper notificationHelper, long threadId, Continuation continuation) {
        super(2, continuation);
        this.context = notificationHelper;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConversationTitleNotifier conversationTitleNotifier = new ConversationTitleNotifier(this.context, this.threadId, completion);
        return conversationTitleNotifier;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a copy bound to the caller's continuation and runs it at once; the result is
        // Unit on every path.
        return ((ConversationTitleNotifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A thread missing from the repository gives a null title rather than an error, and the
        // launch below still happens with that null.
        Conversation conversationById = NotificationHelper.getSmsRepository(this.context).getConversationById(this.threadId);
        String title = conversationById != null ? conversationById.getTitle() : null;
        long threadId = this.threadId;
        // The channel id is derived from the thread id here, before the launch, so the launched
        // coroutine receives a ready string.
        String channelIdForThread = this.context.getChannelIdForThread(threadId);
        CoroutineLauncher.launch$default(Dispatchers.getIO(), null, new ChannelSetupCoroutine(channelIdForThread, title, this.context, threadId, null), 3);
        return Unit.INSTANCE;
    }
}
