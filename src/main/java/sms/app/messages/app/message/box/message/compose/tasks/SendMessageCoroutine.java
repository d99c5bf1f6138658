/*
 * Completes a send for one thread. It optionally sends the composer's pending items, then
 * refreshes the message list in one of three ways. If the composer has text, it makes the panel
 * non-clickable, sends the pending items for the thread and stores the result, and updates the
 * attachment counters. It then resets the composer and posts a MessageSentEvent. Simple mode
 * updates a single message and refreshes. The append path adds the given messages and schedules a
 * deferred action. Otherwise pending items are re-shown in the adapter. Each path reaches
 * onSendFinished(resetAfterSend) exactly once unless something throws.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.events.MessageSentEvent;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity this$0;
    /**
     * Thread id used both for sending pending items and for looking up the message to update in
     * simple mode.
     */
    public final long $threadId;
    public final boolean isSimpleMode;
    public final boolean appendMessages;
    public final List messages;
    public final boolean resetAfterSend;

    public SendMessageCoroutine(ComposeActivity activity, long threadId, boolean isSimpleMode, boolean appendMessages,
            List messages, boolean resetAfterSend, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = activity;
        this.$threadId = threadId;
        this.isSimpleMode = isSimpleMode;
        this.appendMessages = appendMessages;
        this.messages = messages;
        this.resetAfterSend = resetAfterSend;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SendMessageCoroutine(this.this$0, this.$threadId, this.isSimpleMode, this.appendMessages,
                this.messages, this.resetAfterSend, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.this$0;
        // Length is taken once here. An empty composer skips the whole send block, but the list
        // refresh below still runs.
        int length = ComposeActivity.getMessageText(composeActivity).length();
        long threadId = this.$threadId;
        if (length > 0) {
            ConversationItemBinding binding = ComposeActivity.getBinding(composeActivity);
            if (binding != null) {
                // Taps on the panel are blocked before the send starts.
                binding.panelLayout.setClickable(false);
                ComposeActivity.setSendResult(composeActivity, ComposeActivity.sendPendingItems(composeActivity, threadId, ComposeActivity.getPendingItems(composeActivity)));
                // With no attachments, both count and index go back to 0. Otherwise only the count
                // follows the list size and the index is kept. For example, 3 attachments set the
                // count to 3 and leave the index unchanged.
                if (ComposeActivity.getAttachments(composeActivity).size() == 0) {
                    ComposeActivity.setAttachmentCount(composeActivity, 0);
                    ComposeActivity.setAttachmentIndex(composeActivity, 0);
                } else {
                    ComposeActivity.setAttachmentCount(composeActivity, ComposeActivity.getAttachments(composeActivity).size());
                }
                composeActivity.resetComposer();
                EventBus.getDefault().post(new MessageSentEvent());
            } else {
                // A null binding throws before anything is sent.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (this.isSimpleMode) {
            Message message = composeActivity.getMessageRepo().getMessage(threadId);
            // A missing message or adapter just skips the single-item update. refreshMessages
            // still runs.
            if (message != null) {
                MessageListAdapter messageListAdapter = ComposeActivity.getMessageAdapter(composeActivity);
                if (messageListAdapter != null) {
                    messageListAdapter.updateMessage(message, false);
                }
            }
            composeActivity.refreshMessages();
        } else {
            // An empty list, or appendMessages false, falls through to the pending-items path
            // instead.
            if (this.appendMessages && !this.messages.isEmpty()) {
                MessageListAdapter messageListAdapter2 = ComposeActivity.getMessageAdapter(composeActivity);
                if (messageListAdapter2 != null) {
                    messageListAdapter2.addItems(this.messages);
                }
                // The deferred action is posted on the main looper to run after 2000 ms, that is 2
                // seconds.
                new Handler(Looper.getMainLooper()).postDelayed(new ComposeDeferredAction(composeActivity, 5), 2000L);
                // The early return stops onSendFinished from being called a second time at the
                // end.
                composeActivity.onSendFinished(this.resetAfterSend);
                return Unit.INSTANCE;
            }
            MessageListAdapter messageListAdapter3 = ComposeActivity.getMessageAdapter(composeActivity);
            if (messageListAdapter3 != null) {
                messageListAdapter3.setPendingItems(ComposeActivity.getPendingItems(composeActivity));
            }
            // The text is read again here, after any composer reset above, instead of reusing the
            // earlier length.
            if (ComposeActivity.getMessageText(composeActivity).length() == 0) {
                composeActivity.updateEmptyState();
            }
        }
        composeActivity.onSendFinished(this.resetAfterSend);
        return Unit.INSTANCE;
    }
}
