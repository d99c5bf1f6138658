/*
 * Picks a title for the bubble screen from its current conversation, stores it on the activity and
 * refreshes the title view. A non-empty conversation title wins. Otherwise the address of the
 * conversation's last message is used, and with neither, the stored title is null.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class UpdateTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public UpdateTitleCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new UpdateTitleCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((UpdateTitleCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(rawResult);
        MessagesBubbleActivity messageActivity = activity;
        // The title stays null unless a branch below finds a value. For example, a title of Work
        // gives Work, an empty title with a last message gives that message's address, and no
        // conversation at all gives null.
        String title = null;
        Conversation conversation = MessagesBubbleActivity.getConversation(messageActivity);
        // Without a conversation title the address of the last message is shown
        if (conversation == null || conversation.getTitle() == null || conversation.getTitle().length() <= 0) {
            // The conversation is read again from the activity in each branch, and each read is
            // checked for null on its own.
            Conversation conv = MessagesBubbleActivity.getConversation(messageActivity);
            if (conv != null) {
                Message message = conv.getLastMessage();
                if (message != null) {
                    title = message.getAddress();
                }
            }
        } else {
            Conversation conv = MessagesBubbleActivity.getConversation(messageActivity);
            if (conv != null) {
                title = conv.getTitle();
            }
        }
        // The value is stored first, and the view refresh follows.
        MessagesBubbleActivity.setTitleText(messageActivity, title);
        MessagesBubbleActivity.updateTitleView(messageActivity);
        return Unit.INSTANCE;
    }
}
