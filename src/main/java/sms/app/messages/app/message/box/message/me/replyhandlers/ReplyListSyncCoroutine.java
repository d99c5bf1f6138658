/*
 * Applies a freshly loaded message list to a MessagesReplyActivity in one coroutine step that
 * never suspends. ReplyLoadCoroutine builds it with the mark-read flag, the latest message and the
 * reversed list, then launches it on the scope from MainScopeProvider.getMainScope(). It either
 * refreshes only the last visible message in the adapter, or replaces the activity's shared
 * messages list, resubmits it and notifies the activity.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyListSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $markRead;
    public final MessagesReplyActivity this$0;
    public final Message $lastVisibleMessage;
    /**
     * Arrives in the reverse of the repository's date order and replaces the activity's list as a
     * whole rather than being merged into it.
     */
    public final List<Message> $syncedMessages;

    public ReplyListSyncCoroutine(boolean z, MessagesReplyActivity messagesReplyActivity, Message message, List<Message> list, Continuation continuation2) {
        super(2, continuation2);
        this.$markRead = z;
        this.this$0 = messagesReplyActivity;
        this.$lastVisibleMessage = message;
        this.$syncedMessages = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; each run gets a fresh instance with the same captured
        // values and the supplied continuation.
        return new ReplyListSyncCoroutine(this.$markRead, this.this$0, this.$lastVisibleMessage, this.$syncedMessages, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as the resume value, and because the body never suspends
        // the result is always Unit.INSTANCE.
        return ((ReplyListSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to ResultUtils.throwOnFailure before any activity state is
        // touched.
        ResultUtils.throwOnFailure(obj);
        // The short path needs markRead true and needsFullReload false; every other case,
        // including markRead false, falls through to the full replacement below.
        if (this.$markRead) {
            MessagesReplyActivity messagesReplyActivity = this.this$0;
            if (!MessagesReplyActivity.needsFullReload(messagesReplyActivity)) {
                // Only the single message needs updating; the list itself stays as it is
                Message message = this.$lastVisibleMessage;
                // A null last message or a missing adapter leaves the screen unchanged, but the
                // method still returns here without reloading the list.
                if (message != null) {
                    MessageListAdapter messageListAdapter = MessagesReplyActivity.getMessageAdapter(messagesReplyActivity);
                    if (messageListAdapter != null) {
                        messageListAdapter.updateMessage(message, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Clear followed by addAll keeps the activity's list instance, so anything holding it sees
        // the new content, and the list is complete before submitMessages reads it.
        MessagesReplyActivity.getMessages(this.this$0).clear();
        MessagesReplyActivity.getMessages(this.this$0).addAll((Collection) this.$syncedMessages);
        MessageListAdapter messageListAdapter2 = MessagesReplyActivity.getMessageAdapter(this.this$0);
        if (messageListAdapter2 != null) {
            messageListAdapter2.submitMessages(MessagesReplyActivity.getMessages(this.this$0));
        }
        // Both callbacks run even when the adapter is null, after the list has been replaced.
        MessagesReplyActivity.onReplyMessagesShown(this.this$0);
        this.this$0.updateReplyViews();
        return Unit.INSTANCE;
    }
}
