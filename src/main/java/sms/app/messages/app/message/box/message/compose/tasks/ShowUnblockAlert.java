/*
 * Shows or hides the compose screen's unblock alert card, based on a conversation snapshot handed
 * in by LoadConversation. A blocked conversation gets a footnote formatted with the activity's
 * conversation title, and the card is made visible. A null or unblocked conversation hides the
 * card. Each branch reads the binding itself and throws if it is null, so the card is never left
 * untouched without an error.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowUnblockAlert extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Conversation captured when this step was launched. It may be null when the repository had no
     * match.
     */
    public final Conversation $this_run;
    public final ComposeActivity this$0;

    public ShowUnblockAlert(Conversation conversation, ComposeActivity activity, Continuation completion) {
        super(2, completion);
        this.$this_run = conversation;
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowUnblockAlert(this.$this_run, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowUnblockAlert) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Conversation conversation = this.$this_run;
        // A null conversation is handled like an unblocked one rather than throwing.
        if (conversation != null && conversation.getBlocked()) {
            ConversationItemBinding binding = ComposeActivity.getBinding(this.this$0);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ComposeActivity composeActivity = this.this$0;
            // The title is passed as the format argument of the string resource, and the resulting
            // text goes into the footnote.
            binding.footnoteText.setText(composeActivity.getString(R.string.to_move_this_conversation_out_of_blocking, ComposeActivity.getConversationTitle(composeActivity)));
            ConversationItemBinding binding2 = ComposeActivity.getBinding(this.this$0);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cvUnblockAlert = binding2.cardView;
            Intrinsics.checkNotNullExpressionValue(cvUnblockAlert, "cvUnblockAlert");
            // The card is shown only after the footnote text is set, so it never appears with
            // stale text.
            cvUnblockAlert.setVisibility(View.VISIBLE);
        } else {
            ConversationItemBinding binding3 = ComposeActivity.getBinding(this.this$0);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cvUnblockAlert2 = binding3.cardView;
            Intrinsics.checkNotNullExpressionValue(cvUnblockAlert2, "cvUnblockAlert");
            // GONE both hides the card and removes its layout space.
            cvUnblockAlert2.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
