/*
 * Brings the compose screen's recipient controls in line with the activity's state. It first
 * passes the recipients, then the send-as-group flag, to the recipient actions helper when one
 * exists. It then sets the tertiaryGroup view's visibility from shouldShowSendAsGroup. With no
 * helper, both updates are skipped, but the visibility is still applied.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.attachments.RecipientActions;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateSendAsGroup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity this$0;

    public UpdateSendAsGroup(ComposeActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new UpdateSendAsGroup(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSendAsGroup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The helper is fetched and null-checked separately for each update. If it is absent, that
        // call is skipped without an error.
        RecipientActions recipientActions = ComposeActivity.getRecipientActions(this.this$0);
        if (recipientActions != null) {
            // Recipients are pushed before the group flag, so the flag update sees the current
            // recipient list.
            recipientActions.updateRecipients(ComposeActivity.getRecipients(this.this$0));
        }
        RecipientActions recipientActions2 = ComposeActivity.getRecipientActions(this.this$0);
        if (recipientActions2 != null) {
            recipientActions2.updateSendAsGroup(ComposeActivity.getSendAsGroup(this.this$0));
        }
        ConversationItemBinding binding = ComposeActivity.getBinding(this.this$0);
        if (binding != null) {
            View sendAsGroup = binding.tertiaryGroup;
            Intrinsics.checkNotNullExpressionValue(sendAsGroup, "sendAsGroup");
            // 0 is View.VISIBLE and 8 is View.GONE, so hiding the view also removes its layout
            // space.
            sendAsGroup.setVisibility(ComposeActivity.shouldShowSendAsGroup(this.this$0) ? 0 : 8);
            return Unit.INSTANCE;
        }
        // Reached only when the binding is null. The throw happens after the helper updates have
        // already been applied.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
