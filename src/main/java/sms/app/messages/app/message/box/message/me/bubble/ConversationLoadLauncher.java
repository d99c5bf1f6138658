/*
 * Looks up the activity's conversation in the message repository by the activity's thread id. The
 * lookup runs in whatever context this coroutine was started in. The result goes to
 * UnblockAlertUpdater, launched on the main dispatcher, which shows or hides the
 * blocked-conversation card. Keeping the lookup here and the view change there means the card is
 * only touched on the main thread.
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

public final class ConversationLoadLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity bubbleActivity;

    public ConversationLoadLauncher(MessagesBubbleActivity bubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.bubbleActivity = bubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationLoadLauncher(this.bubbleActivity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationLoadLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // getConversationById may give null, for example when no conversation exists for the
        // thread. UnblockAlertUpdater treats null the same as a conversation that is not blocked
        // and hides the card.
        CoroutineLauncher.launch$default(Dispatchers.getMain(), null, new UnblockAlertUpdater(this.bubbleActivity.getMessageRepo().getConversationById(MessagesBubbleActivity.getThreadId(this.bubbleActivity)), this.bubbleActivity, null), 3);
        return Unit.INSTANCE;
    }
}
