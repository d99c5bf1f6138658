/*
 * Picks the compose screen's title, stores it on the activity and refreshes the toolbar. For an
 * existing conversation it then launches LoadConversation on the IO dispatcher. It runs as a
 * coroutine body without suspending and touches the toolbar, which is why ConversationLoader
 * launches it on the main dispatcher.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.support.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public ComposeTitleUpdater(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComposeTitleUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComposeTitleUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Message lastMessage;
        String title;
        Conversation conversation;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity activity = this.activity;
        // The title falls back in order: the entered text if non-empty, else the conversation's
        // title if non-empty, else the address of the conversation's last message, else null. For
        // example, entered text "" with a conversation titled "Team" gives "Team". With an empty
        // title and a last message from "12345", it gives "12345".
        ComposeActivity.access$setTitle(activity, ComposeActivity.getEnteredText(activity).length() > 0 && !Intrinsics.areEqual(ComposeActivity.getEnteredText(activity), "") ? ComposeActivity.getEnteredText(activity) : ComposeActivity.getConversation(activity) != null && (title = ComposeActivity.getConversation(activity).getTitle()) != null && title.length() > 0 ? (ComposeActivity.getConversation(activity) != null ? ComposeActivity.getConversation(activity).getTitle() : null) : (conversation = ComposeActivity.getConversation(activity)) != null && (lastMessage = conversation.getLastMessage()) != null ? lastMessage.getAddress() : null);
        // Runs after the title is set, so the toolbar shows the value just chosen.
        ComposeActivity.access$refreshToolbar(activity);
        if (!ComposeActivity.isNewConversation(activity)) {
            // Skipped when the activity reports a new conversation.
            CoroutineLauncher.launch(sms.app.messages.app.message.box.message.me.billing2.Dispatchers.getIO(), null, new LoadConversation(activity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
