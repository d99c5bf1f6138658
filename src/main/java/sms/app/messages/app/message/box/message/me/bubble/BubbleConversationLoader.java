/*
 * Coroutine body that calls setConversationRead on the activity's message repository, with the
 * activity's thread id and false. It then launches ConversationListUpdater on the main dispatcher
 * to refresh the conversation list and the view. There is no suspension point, so one pass of
 * invokeSuspend does all the work.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BubbleConversationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity bubbleActivity;

    public BubbleConversationLoader(MessagesBubbleActivity bubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.bubbleActivity = bubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BubbleConversationLoader(this.bubbleActivity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create binds a new instance to the given continuation, and that instance runs at once
        // with Unit as its resume value. Each invocation therefore works on its own copy rather
        // than on this one.
        return ((BubbleConversationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here, before the repository is
        // touched. COROUTINE_SUSPENDED is never returned because nothing below suspends.
        ResultUtils.throwOnFailure(obj);
        this.bubbleActivity.getMessageRepo().setConversationRead(CoroutineLauncher.boxLong(new Long(MessagesBubbleActivity.getThreadId(this.bubbleActivity))), false);
        // The follow-up touches views, so it goes to the main dispatcher. It starts only after
        // setConversationRead has returned, so the list event is posted after the repository call.
        CoroutineLauncher.launch$default(Dispatchers.getMain(), null, new ConversationListUpdater(this.bubbleActivity, null), 3);
        return Unit.INSTANCE;
    }
}
