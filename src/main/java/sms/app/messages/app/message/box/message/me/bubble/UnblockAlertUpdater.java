/*
 * Runs on the main dispatcher with the conversation looked up by ConversationLoadLauncher. For a
 * non-null conversation whose getBlocked is true, it fills the error text with a message built
 * from the activity's display name and shows the bubble card. In every other case it hides the
 * card. Each branch reads the binding afresh and throws if it was never assigned.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class UnblockAlertUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null when the repository has no conversation for the thread id.
     */
    public final Conversation conversation;
    public final MessagesBubbleActivity bubbleActivity;

    public UnblockAlertUpdater(Conversation conversation, MessagesBubbleActivity bubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.bubbleActivity = bubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnblockAlertUpdater(this.conversation, this.bubbleActivity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UnblockAlertUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Only a non-null, blocked conversation reaches the else branch. A null conversation and
        // an unblocked one both hide the card.
        if (this.conversation == null || !this.conversation.getBlocked()) {
            ComposeScreenBinding composeScreenBinding = MessagesBubbleActivity.getBinding(this.bubbleActivity);
            if (composeScreenBinding == null) {
                // Always throws because the binding was never assigned, so the throw after it is
                // unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = composeScreenBinding.bubbleCard;
            Intrinsics.checkNotNullExpressionValue(view, "cvUnblockAlert");
            view.setVisibility(View.GONE);
        } else {
            ComposeScreenBinding composeScreenBinding2 = MessagesBubbleActivity.getBinding(this.bubbleActivity);
            if (composeScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The display name is the format argument of the string resource. The text is set
            // before the card becomes visible, so the card appears with the current name.
            string = this.bubbleActivity.getString(R.string.to_move_this_conversation_out_of_blocking, MessagesBubbleActivity.getDisplayName(this.bubbleActivity));
            composeScreenBinding2.errorText.setText(string);
            ComposeScreenBinding composeScreenBinding3 = MessagesBubbleActivity.getBinding(this.bubbleActivity);
            if (composeScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = composeScreenBinding3.bubbleCard;
            Intrinsics.checkNotNullExpressionValue(view2, "cvUnblockAlert");
            // VISIBLE undoes a GONE set by an earlier run or by ConversationListUpdater. The card
            // stays visible until one of those paths hides it again.
            view2.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
