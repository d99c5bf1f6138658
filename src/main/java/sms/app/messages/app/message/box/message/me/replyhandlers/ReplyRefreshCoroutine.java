/*
 * Pushes the activity's current messages list to its adapter and then signals that compose
 * messages are shown. ReplyLoadCoroutine refills that list before launching this on the scope from
 * MainScopeProvider.getMainScope(), so this step only displays what is already there.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity this$0;

    public ReplyRefreshCoroutine(MessagesReplyActivity messagesReplyActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MessagesReplyActivity messagesReplyActivity = this.this$0;
        // Each run gets a new instance that carries the same activity and the supplied
        // continuation.
        ReplyRefreshCoroutine replyRefreshCoroutine = new ReplyRefreshCoroutine(messagesReplyActivity, continuation2);
        return replyRefreshCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the result is always Unit.INSTANCE.
        return ((ReplyRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MessageListAdapter messageListAdapter = MessagesReplyActivity.getMessageAdapter(this.this$0);
        // With no adapter, the submit is skipped but onComposeMessagesShown still runs, so the
        // callback does not show that the list reached the screen.
        if (messageListAdapter != null) {
            messageListAdapter.submitMessages(MessagesReplyActivity.getMessages(this.this$0));
        }
        MessagesReplyActivity.onComposeMessagesShown(this.this$0);
        return Unit.INSTANCE;
    }
}
