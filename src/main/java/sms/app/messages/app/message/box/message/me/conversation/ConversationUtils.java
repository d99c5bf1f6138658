/*
 * Coroutine body in Kotlin's SuspendLambda shape. create makes a fresh copy bound to a completion,
 * and invoke makes that copy and runs invokeSuspend with Unit. invokeSuspend never suspends: it
 * filters the repository's unread messages down to threadId and returns them sorted by date.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;

/**
 * Coroutine body that loads the unread messages of one thread, oldest first, for its notification.
 */
public final class ConversationUtils extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageRepo repository;
    public final long threadId;

    public ConversationUtils(MessageRepo repository, long threadId) {
        this(repository, threadId, null);
    }

    public ConversationUtils(MessageRepo repository, long threadId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationUtils(this.repository, this.threadId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationUtils) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        List<Message> messages = new ArrayList<>();
        List<?> unread = this.repository.getUnreadMessages();
        // A null list gives an empty result, and entries that are not Message are skipped instead
        // of failing.
        if (unread != null) {
            for (Object item : unread) {
                if (item instanceof Message && ((Message) item).getThreadId() == this.threadId) {
                    messages.add((Message) item);
                }
            }
        }
        // Long.compare avoids the overflow that subtracting dates could cause. Dates 300 and 100
        // come back as 100, 300, and List.sort is stable, so equal dates keep the repository's
        // order.
        messages.sort((a, b) -> Long.compare(a.getDate(), b.getDate()));
        return messages;
    }
}
