/*
 * Loads a thread's conversation into the activity and finishes the activity if a pending load
 * found no conversation. When there is entered text, it appends the thread's messages that match
 * it. It then launches ComposeTitleUpdater on the main dispatcher. The repository calls run on the
 * dispatcher that launched this body, and the title work is handed to the main dispatcher only
 * after they finish.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.support.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ConversationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final long threadId;

    public ConversationLoader(ComposeActivity composeActivity, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
        this.threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationLoader(this.activity, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity activity = this.activity;
        ComposeActivity.setConversation(activity, activity.getMessageRepo().getConversation(this.threadId));
        // finish() does not end this method, so the message search and the title update below
        // still run afterwards.
        if (ComposeActivity.isLoadPending(activity) && ComposeActivity.getConversation(activity) == null) {
            activity.finish();
        }
        // With empty entered text no search is made, and the message list, count and position stay
        // as they were.
        if (ComposeActivity.getEnteredText(activity).length() > 0) {
            ComposeActivity.getMessages(activity).addAll(activity.getSmsRepo().getMessagesForThread(this.threadId, ComposeActivity.getEnteredText(activity)));
            // addAll appends, so the count and last position follow the whole list: 3 existing
            // messages plus 2 found gives 5 for both.
            ComposeActivity.setMessageCount(activity, ComposeActivity.getMessages(activity).size());
            ComposeActivity.setLastPosition(activity, ComposeActivity.getMessages(activity).size());
        }
        CoroutineLauncher.launch(sms.app.messages.app.message.box.message.me.billing2.Dispatchers.getMain(), null, new ComposeTitleUpdater(activity, null), 3);
        return Unit.INSTANCE;
    }
}
