/*
 * Coroutine body that resolves the conversation for a message being sent and then starts the
 * failed-message notification for it. It reads the thread id from the MessageSendParams and looks
 * the conversation up in the helper's SMS repository. It then launches a
 * FailedNotificationCoroutine in the ScopeProvider scope. The lookup runs in this coroutine, and
 * the notification is posted by a separately launched one.
 */
package sms.app.messages.app.message.box.message.me.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.messageactions.MessageSendParams;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class ConversationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper helper;
    /**
     * Used only for its thread id, which selects the conversation to look up.
     */
    public final MessageSendParams conversationIdSource;

    public ConversationLoadCoroutine(NotificationHelper helper,
                                     MessageSendParams conversationIdSource,
                                     Continuation completion) {
        super(2, completion);
        this.helper = helper;
        this.conversationIdSource = conversationIdSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The lookup may return null; FailedNotificationCoroutine handles a null conversation by
        // falling back to an empty name.
        Conversation conversation = NotificationHelper.getSmsRepository(this.helper).getConversation(this.conversationIdSource.getThreadId());
        // Launches a new coroutine instead of posting the notification here, so this body returns
        // as soon as the launch is queued.
        CoroutineLauncher.launch(ScopeProvider.scope(), null,
                new FailedNotificationCoroutine(this.helper, conversation, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Rebuilds the coroutine from the same helper and params, tied to the new completion.
        return new ConversationLoadCoroutine(this.helper, this.conversationIdSource, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationLoadCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
