/*
 * Removes one message from the system SMS provider and from the app's own stores, then repairs or
 * removes its conversation and announces the change. invokeSuspend has no suspension point, so one
 * call runs every step in order. It deletes the provider row, then makes two repository deletes.
 * It then looks up the thread's newest remaining message and its conversation, and either updates
 * that conversation or removes the thread. Event posting is handed to PostDeleteEvents on the main
 * dispatcher, so listeners hear of the deletion only after the stores have changed.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;

public final class DeleteMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured inputs. create copies all three into each new instance, so a fresh coroutine works
     * on the same message, holder and id.
     */
    public final Message $message;
    public final MediaCache $holder;
    public final long $messageId;

    public DeleteMessageCoroutine(Message message, MediaCache holder, long messageId, Continuation continuation) {
        super(2, continuation);
        this.$message = message;
        this.$holder = holder;
        this.$messageId = messageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteMessageCoroutine(this.$message, this.$holder, this.$messageId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once, with Unit
        // as the resumed value.
        return ((DeleteMessageCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any store is touched.
        ResultKt.throwOnFailure(obj);
        // The provider row is addressed by the message's content id, not by $messageId. For
        // content id 42, the URI is the SMS content URI with /42 appended.
        Uri uriWithAppendedId = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, this.$message.getContentId());
        Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
        try {
            // A failing provider delete is only logged, so the local stores are still cleaned even
            // if the system row stays.
            MediaCache.getContext(this.$holder).getContentResolver().delete(uriWithAppendedId, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MessageRepository messageRepository = this.$holder.messageRepository;
        if (messageRepository == null) {
            // Each repository field is checked before use. An unset one throws
            // UninitializedPropertyAccessException and ends the coroutine part-way, after any
            // earlier deletes have already run.
            Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
            throw null;
        }
        messageRepository.deleteMessage(this.$message.getContentId());
        MessageRepository messageRepository2 = this.$holder.messageRepository;
        if (messageRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
            throw null;
        }
        // The local store is cleaned twice: once by content id above, and once here by $messageId
        // wrapped in a one-element list.
        messageRepository2.deleteMessagesByIds(CoroutineLauncher.singletonList(new Long(this.$messageId)));
        MessageRepo messageRepo = this.$holder.messageRepo;
        if (messageRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        // Both look-ups run after the deletes, so the newest message found is the one that now
        // leads the thread.
        Message latestMessage = messageRepo.getLatestMessage(this.$message.getThreadId());
        MessageRepo messageRepo2 = this.$holder.messageRepo;
        if (messageRepo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        Conversation conversation = messageRepo2.getConversation(this.$message.getThreadId());
        // Without a remaining message the whole thread is removed
        if (conversation == null || latestMessage == null) {
            MessageRepository messageRepository3 = this.$holder.messageRepository;
            if (messageRepository3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
                throw null;
            }
            messageRepository3.removeThread(this.$message.getThreadId());
            MessageRepo messageRepo3 = this.$holder.messageRepo;
            if (messageRepo3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                throw null;
            }
            // Here the thread id, not a message id, is passed in a one-element list.
            messageRepo3.deleteMessagesByIds(CoroutineLauncher.singletonList(new Long(this.$message.getThreadId())));
        } else {
            // The conversation preview is rebuilt from the newest remaining message, and the
            // thread is marked read before it is saved.
            conversation.setSnippet(latestMessage.getBody());
            conversation.setDate(latestMessage.getDate());
            conversation.setLastMessage(latestMessage);
            conversation.setUnread(false);
            MessageRepo messageRepo5 = this.$holder.messageRepo;
            if (messageRepo5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                throw null;
            }
            messageRepo5.updateConversation(conversation);
        }
        // latestMessage may be null here when the thread was removed; PostDeleteEvents receives it
        // as is.
        CoroutineLauncher.launch(Dispatchers.getMain(), null, new PostDeleteEvents(this.$message, latestMessage, null), 3);
        return Unit.INSTANCE;
    }
}
