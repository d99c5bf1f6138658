/*
 * Runs on the main dispatcher after the repository update. If the activity has a current
 * conversation, it posts a ConversationListUpdate event on the default EventBus carrying that one
 * conversation. It then hides the bubble card in the compose screen binding. The card is hidden
 * whether or not a conversation was posted.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.actions.ConversationListUpdate;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ConversationListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity bubbleActivity;

    public ConversationListUpdater(MessagesBubbleActivity bubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.bubbleActivity = bubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationListUpdater(this.bubbleActivity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Dispatchers.ensureInitialized();
        // The conversation is read twice. checkNotNull guards the second read and throws if that
        // read returns null. The event wraps the single conversation in a one-element ArrayList
        // with the flag set to true.
        if (MessagesBubbleActivity.getConversation(this.bubbleActivity) != null) {
            EventBus eventBusDefault = EventBus.getDefault();
            Conversation conversationConversation = MessagesBubbleActivity.getConversation(this.bubbleActivity);
            Intrinsics.checkNotNull(conversationConversation);
            eventBusDefault.post(new ConversationListUpdate(CoroutineLauncher.toArrayList(new Conversation[]{conversationConversation}), true));
        }
        ComposeScreenBinding composeScreenBinding = MessagesBubbleActivity.getBinding(this.bubbleActivity);
        // A null binding means the activity's view binding was never assigned.
        // throwUninitializedPropertyAccessException always throws, so the following throw is never
        // reached and is there only to end the branch for the compiler.
        if (composeScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = composeScreenBinding.bubbleCard;
        Intrinsics.checkNotNullExpressionValue(view, "cvUnblockAlert");
        // GONE removes the card from layout as well as hiding it, so surrounding views take its
        // space.
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
