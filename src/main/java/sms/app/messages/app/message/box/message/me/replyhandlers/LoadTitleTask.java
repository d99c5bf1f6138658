/*
 * Loads the thread's conversation, works out the title to show, then starts the screen refresh. A
 * missing conversation finishes the activity with no title and no refresh. Otherwise the title is
 * the conversation's own non-empty title, or else the address of its last message. After
 * setContactTitle, RefreshReplyTask is launched on the IO dispatcher.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class LoadTitleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity label;

    public LoadTitleTask(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.label = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadTitleTask(this.label, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTitleTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Stored on the activity first, because every later step reads the conversation back
        // through getConversation.
        MessagesReplyActivity.setConversation(this.label, this.label.getConversationRepository().getConversation(MessagesReplyActivity.getThreadId(this.label)));
        // Finishing here skips the title and the refresh launch.
        if (MessagesReplyActivity.getConversation(this.label) == null) {
            this.label.finish();
        } else {
            // Stays null when the title is empty and there is no last message or its address is
            // null, and in that case setContactTitle receives null.
            String title = null;
            String currentTitle;
            // Falls back to the last message's address when the conversation has no title.
            if (MessagesReplyActivity.getConversation(this.label) == null || (currentTitle = MessagesReplyActivity.getConversation(this.label).getTitle()) == null || currentTitle.length() <= 0) {
                Conversation conversation = MessagesReplyActivity.getConversation(this.label);
                if (conversation != null) {
                    Message lastMessage = conversation.getLastMessage();
                    if (lastMessage != null) {
                        title = lastMessage.getAddress();
                    }
                }
            } else {
                Conversation conversation = MessagesReplyActivity.getConversation(this.label);
                if (conversation != null) {
                    title = conversation.getTitle();
                }
            }
            MessagesReplyActivity.setContactTitle(this.label, title);
            // Launched only after the title has been stored, and only for a non-null conversation.
            CoroutineLauncher.launch(Dispatchers.io(), null, new RefreshReplyTask(this.label, null), 3);
        }
        return Unit.INSTANCE;
    }
}
